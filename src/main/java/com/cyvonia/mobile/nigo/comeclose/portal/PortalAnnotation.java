/*
 * Kept at runtime on types, so PortalManagerFactory can read implClass through reflection.
 */
package com.cyvonia.mobile.nigo.comeclose.portal;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface PortalAnnotation {
	/**
	 * 实现类的名字
	 * 
	 * @return
	 */
	String implClass();
}
