package com.cyvonia.galsazo.gmc.ws.json;

/**
 * The comeclose JSONConvertor2 (Gson {class,data} codec) under the gmc client's name; only the
 * argument array is built here, as this package's JSONArray.
 */
public class JSONConvertor2 extends com.cyvonia.mobile.nigo.comeclose.json.JSONConvertor2 {

    public static JSONArray serializableArray(Object... objs) {
        JSONArray array = new JSONArray();
        if (objs != null) {
            for (Object obj : objs) {
                array.put(serializable(obj));
            }
        }
        return array;
    }
}
