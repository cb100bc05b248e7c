/*
 * Parses and holds JSON objects the way org.json does, and rethrows each org.json error as this
 * package's JSONException via JSONException.of. Both constructors send their entries through copy,
 * which builds an insertion-ordered map for the superclass. On the way out, get wraps nested
 * objects and arrays using the overridable newObject and newArray. The typed getters and the put
 * overloads call the superclass inside the same catch-and-convert pattern.
 */
package com.cyvonia.mobile.nigo.comeclose.json;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * org.json's JSONObject under this package's name: errors come as this package's JSONException and
 * nested objects and arrays come out as this package's types (or a subclass's, see newObject).
 */
public class JSONObject extends org.json.JSONObject {

    public JSONObject() {
    }

    public JSONObject(String json) throws JSONException {
        // Parsing sits in a static helper because the super call must come first in a constructor
        // and cannot be wrapped in a try block.
        super(parse(json));
    }

    protected JSONObject(org.json.JSONObject copyFrom) {
        super(copy(copyFrom));
    }

    private static Map<String, Object> parse(String json) throws JSONException {
        try {
            // org.json parses the text and its entries are then copied; a syntax error comes back
            // as this package's exception.
            return copy(new org.json.JSONObject(json));
        } catch (org.json.JSONException e) {
            throw JSONException.of(e);
        }
    }

    /**
     * Copies the top-level entries in the order keys() yields them; nested values are the same
     * objects, not copies.
     */
    private static Map<String, Object> copy(org.json.JSONObject o) {
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        for (Iterator<String> it = o.keys(); it.hasNext(); ) {
            String key = it.next();
            map.put(key, o.opt(key));
        }
        return map;
    }

    /**
     * Subclasses override this and newArray so nested values come out as their own types; the
     * entries are copied, so a put on the result does not reach the stored object.
     */
    protected JSONObject newObject(org.json.JSONObject o) {
        return new JSONObject(o);
    }

    protected JSONArray newArray(org.json.JSONArray a) {
        return new JSONArray(a);
    }

    @Override
    public Object get(String name) throws JSONException {
        try {
            Object o = super.get(name);
            // A nested value already of this package's type is returned as it is; any other is
            // wrapped again on every call, so two gets of one key give two different objects.
            if (o instanceof org.json.JSONObject && !(o instanceof JSONObject)) {
                return newObject((org.json.JSONObject) o);
            }
            if (o instanceof org.json.JSONArray && !(o instanceof JSONArray)) {
                return newArray((org.json.JSONArray) o);
            }
            return o;
        } catch (org.json.JSONException e) {
            throw JSONException.of(e);
        }
    }

    @Override
    public JSONObject put(String name, Object value) throws JSONException {
        try {
            super.put(name, value);
            // Returns this so puts can be chained.
            return this;
        } catch (org.json.JSONException e) {
            throw JSONException.of(e);
        }
    }

    @Override
    public JSONObject put(String name, boolean value) throws JSONException {
        // Boxing routes the overloads through put(String, Object), so error conversion stays in
        // one place.
        return put(name, (Object) value);
    }

    @Override
    public JSONObject put(String name, long value) throws JSONException {
        return put(name, (Object) value);
    }

    @Override
    public boolean getBoolean(String name) throws JSONException {
        try {
            return super.getBoolean(name);
        } catch (org.json.JSONException e) {
            throw JSONException.of(e);
        }
    }

    @Override
    public String getString(String name) throws JSONException {
        try {
            return super.getString(name);
        } catch (org.json.JSONException e) {
            throw JSONException.of(e);
        }
    }

    @Override
    public JSONObject getJSONObject(String name) throws JSONException {
        try {
            return (JSONObject) super.getJSONObject(name);
        } catch (org.json.JSONException e) {
            throw JSONException.of(e);
        }
    }

    @Override
    public JSONArray getJSONArray(String name) throws JSONException {
        try {
            return (JSONArray) super.getJSONArray(name);
        } catch (org.json.JSONException e) {
            throw JSONException.of(e);
        }
    }
}
