package com.cyvonia.galsazo.gmc.service.oa.notice;

/**
 * 类名：Package_Info
 * 描述：用于讲述文件夹的情况
 * 包名：com.cyvonia.galsazo.gmc.service.oa.notice
 */
public class Package_Info {

/*
*
*   信息管理中的 通知公告对应的manger 文件夹
*
* */
}
