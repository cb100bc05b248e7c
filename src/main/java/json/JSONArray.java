package json;

/** The comeclose JSONArray under the plain json package name; nested values come out as json.* types. */
public class JSONArray extends com.cyvonia.mobile.nigo.comeclose.json.JSONArray {

    JSONArray(org.json.JSONArray copyFrom) {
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
    public JSONObject getJSONObject(int index) throws com.cyvonia.mobile.nigo.comeclose.json.JSONException {
        return (JSONObject) super.getJSONObject(index);
    }
}
