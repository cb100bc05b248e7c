package com.cyvonia.mobile.nigo.comeclose.manager;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 配置类的实现，用于自动生成动态代理
 * 
 * 
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ManagerAnnotation {
	/**
	 * 实现类
	 * 
	 * @return
	 */
	String implClass();

}
