/*
 * Job lookup contract: returns the jobs whose named property equals the given value.
 */
package com.cyvonia.galsazo.gmc.service.job;

import com.cyvonia.galsazo.gmc.bean.system.job.GmcJobBean;

import java.util.List;

public interface GmcJobServiceI {
    List<GmcJobBean> findByProperty(String propertyName, Object value);
}
