/*
 * Adds nothing to SelectKey; it only gives this query key its own type.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.app;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectSearchSmsKey extends SelectKey {
}
