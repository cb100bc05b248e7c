package com.galsazo.oa.service.notice;

import com.galsazo.oa.bean.ajaxJson.AjaxJson;
import com.galsazo.oa.bean.common.DataGridBean;
import com.galsazo.oa.key.notice.OaNoticeKey;

/**
 * Paged notice query; the page comes back in AjaxJson's obj.
 */
public interface OaNoticePageServiceI {

	AjaxJson findNoticePageByPage(DataGridBean dataGrid, OaNoticeKey key);
}
