package com.galsazo.oa.bean.ajaxJson;

import lombok.Data;

/** Reply of an ajax-style call; obj carries its data (null when there is none). */
@Data
public class AjaxJson {

    private Object obj;
}
