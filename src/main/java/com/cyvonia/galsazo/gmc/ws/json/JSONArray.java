package com.cyvonia.galsazo.gmc.ws.json;

/** The comeclose JSONArray under the gmc client's name. */
public class JSONArray extends com.cyvonia.mobile.nigo.comeclose.json.JSONArray {

    public JSONArray() {
    }
}
