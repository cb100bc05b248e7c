package com.cyvonia.galsazo.gmc.ws.json;

/** The comeclose JSONObject under the gmc client's name; nested objects come out as this type. */
public class JSONObject extends com.cyvonia.mobile.nigo.comeclose.json.JSONObject {

    public JSONObject() {
    }

    public JSONObject(String json) throws JSONException {
        super(json);
    }

    protected JSONObject(org.json.JSONObject copyFrom) {
        super(copyFrom);
    }

    @Override
    protected JSONObject newObject(org.json.JSONObject o) {
        return new JSONObject(o);
    }
}
