/*
 * Holds the JPUSH_MESSAGE permission name as a string constant inside a nested permission class.
 */
package com.dordanix.galsazo.government;

/**
 * 清单文件中的权限常量
 *
 */
public final class Manifest {
    public final static class permission {
        public static final String JPUSH_MESSAGE = "com.dordanix.galsazo.modulepackage.permission.JPUSH_MESSAGE";
    }

}
