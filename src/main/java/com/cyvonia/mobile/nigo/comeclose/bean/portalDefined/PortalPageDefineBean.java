/*
 * Describes one portal page: its template, whether it is the home page, and its top, body and
 * bottom parts. The top and bottom parts appear twice, once as a guid key and once as a bean, and
 * no setter keeps the two in step, so callers must keep them consistent. The page also keeps its
 * own sectionBeans array beside the one inside bodyDefinedBean, and each is set separately.
 */
package com.cyvonia.mobile.nigo.comeclose.bean.portalDefined;

import com.cyvonia.mobile.nigo.comeclose.bean.NiGoBean;
import com.cyvonia.mobile.nigo.comeclose.bean.base.DataDictionaryBean;
import com.cyvonia.mobile.nigo.comeclose.manager.base.DataDictionaryAnnotation;

public class PortalPageDefineBean extends NiGoBean {

	private static final long serialVersionUID = 4838432364169359918L;
	/**
	 * The annotation ties this field to a data dictionary entry. Nothing in this class reads the
	 * mark, comment or initNames values.
	 */
	@DataDictionaryAnnotation(mark = 100001, comment = "门户模板", initNames = "门户模板一")
	private DataDictionaryBean portalPageModel;// 门户模板
	private String topDefinedBeanguid;// 顶部 页面修饰图片 外键
	private String projectGuid;// 项目表外键
	/**
	 * Any int is accepted unchanged, since no setter here checks for the 1 or 0 that the note
	 * describes.
	 */
	private int isIndexPage;// 是否是首页 1 是 0否
	private BodyDefinedBean bodyDefinedBean;// 主体
	private String bottomDefinedBeanguid;// 底部外键

	private BottomDefinedBean bottomDefinedBean;

	private TopDefinedBean topDefinedBean;

	private String zjm;

	private String name;

	/**
	 * Independent of bodyDefinedBean's sectionBeans, so setting one array does not update the
	 * other.
	 */
	private SectionBean[] sectionBeans;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public DataDictionaryBean getPortalPageModel() {
		return portalPageModel;
	}

	public void setPortalPageModel(DataDictionaryBean portalPageModel) {
		this.portalPageModel = portalPageModel;
	}

	public String getTopDefinedBeanguid() {
		return topDefinedBeanguid;
	}

	public void setTopDefinedBeanguid(String topDefinedBeanguid) {
		this.topDefinedBeanguid = topDefinedBeanguid;
	}

	public TopDefinedBean getTopDefinedBean() {
		return topDefinedBean;
	}

	public void setTopDefinedBean(TopDefinedBean topDefinedBean) {
		this.topDefinedBean = topDefinedBean;
	}

	public String getZjm() {
		return zjm;
	}

	public void setZjm(String zjm) {
		this.zjm = zjm;
	}

	public String getProjectGuid() {
		return projectGuid;
	}

	public void setProjectGuid(String projectGuid) {
		this.projectGuid = projectGuid;
	}

	public int getIsIndexPage() {
		return isIndexPage;
	}

	public void setIsIndexPage(int isIndexPage) {
		this.isIndexPage = isIndexPage;
	}

	public BodyDefinedBean getBodyDefinedBean() {
		return bodyDefinedBean;
	}

	public void setBodyDefinedBean(BodyDefinedBean bodyDefinedBean) {
		this.bodyDefinedBean = bodyDefinedBean;
	}

	public String getBottomDefinedBeanguid() {
		return bottomDefinedBeanguid;
	}

	public void setBottomDefinedBeanguid(String bottomDefinedBeanguid) {
		this.bottomDefinedBeanguid = bottomDefinedBeanguid;
	}

	public BottomDefinedBean getBottomDefinedBean() {
		return bottomDefinedBean;
	}

	public void setBottomDefinedBean(BottomDefinedBean bottomDefinedBean) {
		this.bottomDefinedBean = bottomDefinedBean;
	}

	public SectionBean[] getSectionBeans() {
		return sectionBeans;
	}

	public void setSectionBeans(SectionBean[] sectionBeans) {
		this.sectionBeans = sectionBeans;
	}

}
