package com.cyvonia.galsazo.gmc.bean.oa.feedback;

/**
 * oa意见箱回复数据
 */
public class Package_Info {
}
