/*
 * Adds nothing to SelectKey; it only gives this query key its own type.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.master;

import com.cyvonia.mobile.nigo.comeclose.bean.SelectKey;

public class SelectDealerSellKey extends SelectKey {
}
