/*
 * Adds no members, so its state is NiGoBean's guid and creation date.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.file;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;

public class FileStatisticsBean extends NiGoBean {
}
