package com.dordanix.galsazo.modulepackage.check_version.widget;

import com.dordanix.galsazo.modulepackage.check_version.service.UpdateService;

/** Names the update parts are registered under. */
public class RegisterUtils {
    public static final String UpdateServiceName = UpdateService.class.getName();
}
