package online.alvifen.services.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import online.alvifen.services.EnhanceService;

/**
 * 标记在集合中的批量查询的注解（调用listByXxx这类型的方法）
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ListDeepSearch {
    /**
     * 所依赖的基础对象的id在哪个字段，比如先查所有department，然后根据每个department的id，联合搜索员工
     * 那么此时应当在放在员工的vo里面的deptIds字段上，去装配员工对象
     */
    public String baseId();

    /**
     * 我们要查的提供关联属性的id在哪个字段，也就是这里的department的id
     */
    public String targetId();

    /**
     * 牵线对象，对于员工和department而言，它没有手段直接建立联系，我们依赖一个桥梁，也就是empDept
     * 通过empDept合理地建立起关联，第一步我们要给出empDept这个对象
     */
    public Class<? extends EnhanceService> RelaService();

    /**
     * 要装载时查询的目标对象。
     */
    public Class<? extends EnhanceService> targetService();

    /**
     * 是否为非空字段，如果为非空，就直接报错
     */
    boolean notNull() default false;
}
