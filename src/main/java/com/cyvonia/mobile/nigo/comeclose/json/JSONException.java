/*
 * Exception type for this package's JSON classes; of turns an org.json error into it, keeping only
 * the message.
 */
package com.cyvonia.mobile.nigo.comeclose.json;

public class JSONException extends com.cyvonia.galsazo.gmc.ws.json.JSONException {

    public JSONException(String message) {
        super(message);
    }

    static JSONException of(org.json.JSONException e) {
        return e instanceof JSONException ? (JSONException) e : new JSONException(e.getMessage());
    }
}
