/*
 * Returns the Spring bean of the requested type from the injected ApplicationContext, so
 * EnhanceService can call whichever service an annotation names.
 */
package online.alvifen.services.utils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * 代理工具，从Spring容器取bean
 */
public class ProxyUtil {
    /**
     * Spring容器
     */
    @Autowired
    private ApplicationContext applicationContext;

    /**
     * 取容器中该类型的bean
     */
    public <T> T getProxy(Class<T> clazz) {
        return applicationContext.getBean(clazz);
    }
}
