/*
 * Both non-empty constructors first flatten their source into a List that org.json then stores.
 * Reads go through get, which re-wraps plain nested values with the overridable newObject and
 * newArray factories. Every overridden getter catches org.json's exception and rethrows it through
 * JSONException.of.
 */
package com.cyvonia.mobile.nigo.comeclose.json;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * org.json's JSONArray under this package's name: errors come as this package's JSONException and
 * nested objects and arrays come out as this package's types (or a subclass's, see newObject).
 */
public class JSONArray extends org.json.JSONArray {

    public JSONArray() {
    }

    /** An array of any component type, each element wrapped as org.json does. */
    public JSONArray(Object array) throws JSONException {
        // list runs as the super argument, so a null or non-array input fails before any array is
        // built.
        super(list(array));
    }

    protected JSONArray(org.json.JSONArray copyFrom) {
        super(copy(copyFrom));
    }

    /**
     * Reflection reads primitive and object arrays alike: an int[]{1, 2} becomes a list holding
     * the boxed values 1 and 2.
     */
    private static List<Object> list(Object array) throws JSONException {
        if (array == null || !array.getClass().isArray()) {
            throw new JSONException("Not a primitive array: " + (array == null ? null : array.getClass()));
        }
        List<Object> list = new ArrayList<Object>();
        for (int i = 0; i < Array.getLength(array); i++) {
            list.add(Array.get(array, i));
        }
        return list;
    }

    private static List<Object> copy(org.json.JSONArray a) {
        List<Object> list = new ArrayList<Object>();
        // opt does not throw, so each position is copied in order and the copy has the same
        // length.
        for (int i = 0; i < a.length(); i++) {
            list.add(a.opt(i));
        }
        return list;
    }

    /**
     * Subclasses override this factory and newArray so that nested values come out as their own
     * types.
     */
    protected JSONObject newObject(org.json.JSONObject o) {
        return new JSONObject(o);
    }

    protected JSONArray newArray(org.json.JSONArray a) {
        return new JSONArray(a);
    }

    @Override
    public Object get(int index) throws JSONException {
        try {
            Object o = super.get(index);
            // Values that are already this package's type are returned as they are, and only plain
            // org.json values get wrapped.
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
    public int getInt(int index) throws JSONException {
        try {
            return super.getInt(index);
        } catch (org.json.JSONException e) {
            throw JSONException.of(e);
        }
    }

    @Override
    public long getLong(int index) throws JSONException {
        try {
            return super.getLong(index);
        } catch (org.json.JSONException e) {
            throw JSONException.of(e);
        }
    }

    @Override
    public JSONObject getJSONObject(int index) throws JSONException {
        try {
            return (JSONObject) super.getJSONObject(index);
        } catch (org.json.JSONException e) {
            throw JSONException.of(e);
        }
    }
}
