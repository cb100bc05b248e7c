package com.cyvonia.galsazo.gmc.bean.ajaxJson;

/** The oa AjaxJson under the gmc bean package's name. */
public class AjaxJson extends com.galsazo.oa.bean.ajaxJson.AjaxJson {
}
