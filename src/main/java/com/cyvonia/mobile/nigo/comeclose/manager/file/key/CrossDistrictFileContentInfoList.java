/*
 * Holds one per-area row: an AdminAreaBean and three int tallies, read and written through plain
 * accessors with no checks and no derived values.
 */
package com.cyvonia.mobile.nigo.comeclose.manager.file.key;

import com.cyvonia.mobile.nigo.comeclose.bean.base.AdminAreaBean;

public class CrossDistrictFileContentInfoList {
	private AdminAreaBean adminArea;

	/**
	 * Each int tally starts at 0 and adminArea at null until its setter runs, so a row that was
	 * never filled reads as zeros.
	 */
	private int notHaveImage;

	private int havaImage;

	private int wordAndImage;

	public int getWordAndImage() {
		return wordAndImage;
	}

	public void setWordAndImage(int wordAndImage) {
		this.wordAndImage = wordAndImage;
	}

	public AdminAreaBean getAdminArea() {
		return adminArea;
	}

	public int getNotHaveImage() {
		return notHaveImage;
	}

	public int getHavaImage() {
		return havaImage;
	}

	public void setAdminArea(AdminAreaBean adminArea) {
		this.adminArea = adminArea;
	}

	public void setNotHaveImage(int notHaveImage) {
		this.notHaveImage = notHaveImage;
	}

	public void setHavaImage(int havaImage) {
		this.havaImage = havaImage;
	}

}
