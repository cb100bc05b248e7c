/*
 * Gathers fixed server addresses, a timeout, the page size, user-facing text and key strings that
 * the government screens share as static final values. Nothing here is computed; every value is
 * fixed at compile time.
 */
package com.dordanix.galsazo.government.data;

public class GovConstants {
    public final static String SERVER_URL = "http://gov.service.example/WebService.do?request";
    public final static String SERVER_OLD_GOV_URL = "http://oldgov.service.example:9762";
    public final static String SERVER_URL_PREFIX = "http://gov.service.example/";
    public final static String SERVER_URL_EMC_PREFIX = "http://emc.service.example:9770/";
    public final static int TIMEOUT = 10000;
    public final static int PAGE_SIZE = 15;
    public final static String NETWORK_STATE_ERROR = "网络连接出错啦";
    public final static String SJSB_INTENT_STR = "SjsbSchemeBean";
    public static final String SJSB_ANNUAL_ITEM1 = "机耕整地面积/机械耕地面积/机械耕整地面积";
    public static final String SJSB_ANNUAL_ITEM2 = "机械播种面积";
    public static final String SJSB_ANNUAL_ITEM3 = "机械收获面积";

    /**
     * The constant names and their string values differ (for example SJSB_SUBMIT_SHR holds
     * SBPUB_SPR), so search for the value when tracing where a key is used.
     */
    public static final String SJSB_SUBMIT_TBR = "PUB_TBR";
    public static final String SJSB_SUBMIT_LXR = "PUB_LXR";
    public static final String SJSB_SUBMIT_LXDH = "PUB_LXDH";
    public static final String SJSB_SUBMIT_TBSJ = "SBPUB_TBSJ";
    public static final String SJSB_SUBMIT_SHR = "SBPUB_SPR";
    public static final String SJSB_SUBMIT_TBDW = "PUB_TBDW";
    public static final String SJSB_IS_SUBMIT_TYPE = "PUB_STATUS";

    /**
     * These request codes, 2, 3 and 101, are distinct, so a result handler can tell them apart.
     */
    public static final int REQUEST_SINGELE_IMAGE = 2;
    public static final int REQUEST_MULTI_IMAGE = 3;

    public static final int REQUEST_STORAGE_READ_ACCESS_PERMISSION = 101;


    public final static String SOFTSET_SHEAREFILENAME="NjtSoftSet";
}
