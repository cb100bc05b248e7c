package com.cyvonia.mobile.nigo.comeclose.manager.base;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据字典注解
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface DataDictionaryAnnotation {
    /**
     * <pre>
     *     返回mark
     * </pre>
     */
    int mark();

    /**
     * <pre>
     *     返回注释
     * </pre>
     */
    String comment() default "";

    /**
     * <pre>
     *     返回初始化字典时的数据
     * </pre>
     */
    String[] initNames() default {};
}
