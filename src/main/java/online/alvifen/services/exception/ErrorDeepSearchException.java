/*
 * Unchecked exception that carries only a message and is raised for faulty nested-query
 * conditions, so callers need not declare it.
 */
package online.alvifen.services.exception;

/**
 * 嵌套查询时查询条件出错时抛出的异常
 */
public class ErrorDeepSearchException extends RuntimeException{

    private static final long serialVersionUID = -1649864766769091376L;

    public ErrorDeepSearchException(String message) {
        super(message);
    }
}
