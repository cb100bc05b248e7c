package com.cyvonia.mobile.nigo.comeclose.json;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 该属性忽略序列化和非序列化
 *
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Miss {
	/**
	 * 默认为true，即默认忽略该字段
	 * @return 是否忽略该字段
	 */
	boolean value() default true;
}
