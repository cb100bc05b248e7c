/*
 * Audit record for an MMS mass message, linking the message bean, the auditing user, an audit
 * flag, an audit time and a directory path. getMmsText flattens the message into an ordered list
 * of MmsAuditUtil entries. The subject comes first as type 0, then the top image as type 1. Then
 * each comma-separated sendMsg item follows: text items are read from path plus the item name as
 * type 0, and other items are kept as names with type 1. isNameInsideBase screens the names before
 * they are read.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.app.msg;

import com.cyvonia.mobile.nigo.comeclose.bean.ConvertHelper;
import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.UserBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MmsAuditBean extends NiGoBean {
	private String mmsGuid;
	private MmsMassBean mms;
	private UserBean auditerGuid;
	private int audited;
	private String info;
	private long auditTime;
	private String path;

	public String getMmsGuid() {
		return mmsGuid;
	}

	public void setMmsGuid(String mmsGuid) {
		this.mmsGuid = mmsGuid;
	}

	public MmsMassBean getMms() {
		return mms;
	}

	public void setMms(MmsMassBean mms) {
		this.mms = mms;
	}

	public UserBean getAuditerGuid() {
		return auditerGuid;
	}

	public void setAuditerGuid(UserBean auditerGuid) {
		this.auditerGuid = auditerGuid;
	}

	public int getAudited() {
		return audited;
	}

	public void setAudited(int audited) {
		this.audited = audited;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	/**
	 * Builds a new Date on each call. An unset auditTime of 0 gives the epoch here, while
	 * getAuditTimeStr returns "" for it.
	 */
	public Date getAuditTime() {
		return new Date(auditTime);
	}

	public void setAuditTime(long auditTime) {
		this.auditTime = auditTime;
	}

	public String getAuditTimeStr() {
		if (auditTime == 0L)
			return "";
		return ConvertHelper.dateTimeToString(new Date(auditTime));
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public List<MmsAuditUtil> getMmsText() {
		List<MmsAuditUtil> list = new ArrayList<MmsAuditUtil>();
		// mms and its sendMsg must be non-null, or split throws a NullPointerException.
		String[] attArray = this.getMms().getSendMsg().split(",");
		
		String top = this.getMms().getTopImg();
		String sub = this.getMms().getSubject();
		
		if(sub!=null&&!"".equals(sub))
		{
			MmsAuditUtil util = new MmsAuditUtil(0, sub);
			list.add(util);
		}
		
		if(top!=null&&!"".equals(top))
		{
			MmsAuditUtil util = new MmsAuditUtil(1, top);
			list.add(util);
		}
		
		for (String sim : attArray) {
			if (sim == null || "".equals(sim))
				continue;
      // This is a substring test, so any item whose name contains "txt", not only one ending in
      // ".txt", is read from disk as text.
      if (sim.contains("txt")) {
    	  if (!isNameInsideBase(path, sim))
    		  continue;
    	  // Concatenates with no separator, so path must end with one; for example "/data/mms/" +
    	  // "a.txt". A read failure gives an empty text entry rather than an exception.
    	  String str = FileUtil.getFile(path +sim);
    	  MmsAuditUtil util = new MmsAuditUtil(0, str);
    		list.add(util);
      } else {
    	  MmsAuditUtil util = new MmsAuditUtil(1, sim);
  		list.add(util);
      }
		}
		return list;
	}

	/**
	 * Returns false for an absolute name when base is null or empty, and for any name with a
	 * segment that trims to "..", splitting on / or \. So "x/../y.txt" is rejected and "..a.txt"
	 * passes. Rejected items are silently left out of the list.
	 */
	private static boolean isNameInsideBase(String base, String name) {
		if ((base == null || base.length() == 0) && new File(name).isAbsolute())
			return false;
		for (String part : name.split("[/\\\\]")) {
			if ("..".equals(part.trim()))
				return false;
		}
		return true;
	}
	
}
