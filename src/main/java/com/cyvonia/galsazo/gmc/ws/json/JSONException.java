package com.cyvonia.galsazo.gmc.ws.json;

/**
 * JSON syntax or access error, on org.json's; the comeclose JSONException is the same error under
 * its own name (it extends this one).
 */
public class JSONException extends org.json.JSONException {

    public JSONException(String message) {
        super(message);
    }
}
