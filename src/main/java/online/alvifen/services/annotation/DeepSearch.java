package online.alvifen.services.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import online.alvifen.services.EnhanceService;

/**
 * 该注解结合{@link online.alvifen.services.EnhanceService}使用，在装配的时候返回的VO
 * 设置field的值为targetService的调用对应的selectById的结果。
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface DeepSearch {
    /**
     * 设置本方法操作的字段所引用的外键，是那个目标对象（也就是service在它的数据库表中）的主键。
     */
    String field() default "";

    /**
     * 要装载时查询的目标对象。
     */
    public Class<? extends EnhanceService> service();

    /**
     * 是否为非空字段，如果为非空，就直接报错
     */
    boolean notNull() default false;
}
