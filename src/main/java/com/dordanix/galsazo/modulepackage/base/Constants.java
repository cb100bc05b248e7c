/*
 * Holds shared values for the app: service endpoints, preference keys, activity request codes,
 * fixed UI texts, intent parameter names, and paging and timeout settings.
 */
package com.dordanix.galsazo.modulepackage.base;

/**
 * 描述：常量类
 */
public class Constants {
	// EMC接口
    public static final String SERVER_URL = "http://emc.agriservice.example/WebService/request";
    /**
     * MyUploadLogTask uses this endpoint when it requests its log service manager.
     */
    public static final String EMC_SERVER_URL = "http://emc.agriservice.example/WebService/request";
	public static final String GMC_SERVER_URL = "http://zwcs.agriservice.example/WebService.do?request";
    public static final String SERVER_UC_URL = "http://uc.agriservice.example:9759/wsController/req";
	public static final String SERVER_URL_EMC = "http://emc.agriservice.example";

	// UC地址
	public static final String LOGINFORCOMPUTER = "http://kt.agriservice.example";

	// LBS定位
	/**
	 * 描述：经度
	 */
	public static final String PREFERENCE_KEY_LONGITUDE = "PREFERENCE_KEY_LONGITUDE";
	/**
	 * 描述：纬度
	 */
	public static final String PREFERENCE_KEY_LATITUDE = "PREFERENCE_KEY_LATITUDE";
	/**
	 * 描述：雷达地图访问码
	 */
	public static final int REQUEST_MAP_CODE = 1;
	/**
	 * 描述：定位访问码
	 */
	public static final int REQUEST_MAP_LOCATE_CODE = 0;

	/**
	 * Message text for a failed server request.
	 */
	public static final String EXCEPTION_ERROR = "请求服务器异常";
	// 软件分享存储路径
	public static final String SHARE_FILES = "XNJT_FILES";
	//拍照图片存储路径
	public static final String USERIMAGEPATH = "imagepath";

	// 软件分享url
	public static final String APP_SHARE_URL = "http://www.agriservice.example/d";
	/**
	 * 描述：微信登录
	 */
	public static final String TENCENT_APP_KEY = "YOUR_WECHAT_APP_ID";

	/**
	 * Three role labels kept in a non-final array, so callers can replace it or change its
	 * entries.
	 */
	public static String[] TITLES = new String[] { "职员", "社员", "客户" };

	public static final String SINA_WEIBO_PACKAGE = "com.sina.weibo";


	public static final String READNOTICE = "weatherReadNotice";

	public static final String RECEIVERNOTICE = "weatherReceiverNotice";


	public static final String NETWORK_STATE_ERROR = "网络连接出错啦";

	// 取消文字
	public static final String CANCEL_TEXT = "取消";

	public static String TYPE_TEXT = "text";

	public static String TYPE_INPUT = "input";


	public static final String PHONE = "phone";

	public static final String MONEY = "money";

    /**
     * Key names for values passed between screens, such as the page title, URL, level, province
     * and selected region.
     */
    public static final String PARAM_TITLE = "title";
    public static final String PARAM_BTNLEFT_TITLE = "btnLeftTitle";
    public static final String PARAM_URL = "url";
    public static final String PARAM_LEVEL = "level";
    public static final String PARAM_PROVINCE = "province";
    public static final String PARAM_XZQH = "xzqh";
    public static final String PARAM_ENDPOINT = "endpoint";
    /**
     * This shares the value 1 with REQUEST_MAP_CODE.
     */
    public static final int REQUEST_XZQH_CODE = 1;
    public static final String SELECTED_XZQH_CODE = "selectedXzqh";

	// 设置形式
	public static final String SOFTSET_SHEAREFILENAME = "NjtSoftSet";
	/**
	 * Keys under the settings file named by SOFTSET_SHEAREFILENAME.
	 */
	public static final String CLZ_WORKSHEET = "clz_WorkSheet";
	public static final String CLZ_RESERVE = "clz_Reserve";

	public final static String ACTIVITY_BACK_FLAG = "content";

	public static final String SAVECITYDATA = "savecitydata";


	//扫描二维码
	public final static int SCAN_REQUEST_CODE = 997;

	/**
	 * Upper limit on the number of characters in a text input.
	 */
	public final static int TEXT_INPUT_MAX_LENGTH = 100;

	/** 主页标题 */
	public static final String MAINPAGE_TITLE_TEXT = "首页";

	/** 分页条数 */
	public final static int PAGE_SIZE = 15;
	/** 超时时间 */
	public final static int TIMEOUT = 6000;

	public final static String SAVEADMINAREADATA = "saveadminareadata";

	public final static String SYSURL = "http://www.agriservice.example/SYS?id=";



	// list请求正常
	public final static int LIST_TRUE = 0;
	/**
	 * 描述：list为空,看无数据布局
	 */
	public final static int LIST_NULL = 1;
	/**
	 * 描述：list请求异常
	 */
	public final static int LIST_EXPECTION = 2;

	/** 结束日期比开始日期多7天*/
	public final static int ENDDATE_MORE_THAN_STARTDATE = 7;
}
