/*
 * Declares nothing beyond NiGoBean's inherited guid and creation date.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.base;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class AuthorityBean extends NiGoBean {
}
