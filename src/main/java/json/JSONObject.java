package json;

/** The comeclose JSONObject under the plain json package name; nested values come out as json.* types. */
public class JSONObject extends com.cyvonia.mobile.nigo.comeclose.json.JSONObject {

    public JSONObject(String json) throws com.cyvonia.mobile.nigo.comeclose.json.JSONException {
        super(json);
    }

    JSONObject(org.json.JSONObject copyFrom) {
        super(copyFrom);
    }

    @Override
    protected JSONObject newObject(org.json.JSONObject o) {
        return new JSONObject(o);
    }

    @Override
    protected JSONArray newArray(org.json.JSONArray a) {
        return new JSONArray(a);
    }

    @Override
    public JSONArray getJSONArray(String name) throws com.cyvonia.mobile.nigo.comeclose.json.JSONException {
        return (JSONArray) super.getJSONArray(name);
    }
}
