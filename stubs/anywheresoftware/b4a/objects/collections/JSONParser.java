// Stand-in for the B4A runtime's JSON library (JSONParser and JSONGenerator, on org.json).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Only NextObject is here, so only a top-level object can be read, unlike B4A's JSONParser, which
 * also offers NextArray and NextValue.
 */
public class JSONParser {
    private String text;

    public JSONParser() { }

    public void Initialize(String text) { this.text = text; }

    /** Parses the text as a JSON object into a Map (nested objects: java.util.Map, arrays: java.util.List). */
    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject(fromJson(new JSONTokener(text).nextValue()));
        return m;
    }

    private static Object fromJson(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject jo = (JSONObject) o;
            LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = jo.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, fromJson(jo.get(k)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            JSONArray ja = (JSONArray) o;
            ArrayList<Object> l = new ArrayList<>();
            for (int i = 0; i < ja.length(); i++) l.add(fromJson(ja.get(i)));
            return l;
        }
        return o == JSONObject.NULL ? null : o;
    }

    /**
     * Unlike B4A's JSONGenerator, this stub has no Initialize2 for a List root and no
     * ToPrettyString.
     */
    public static class JSONGenerator {
        private JSONObject root;

        public JSONGenerator() { }

        public void Initialize(Map map) throws JSONException { root = (JSONObject) toJson(map); }

        public String ToString() { return root.toString(); }


        private static Object toJson(Object o) throws JSONException {
            if (o instanceof Map) o = ((Map) o).getObject();
            if (o instanceof List) o = ((List) o).getObject();
            if (o instanceof java.util.Map) {
                JSONObject jo = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet())
                    jo.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return jo;
            }
            if (o instanceof java.util.Collection) {
                JSONArray ja = new JSONArray();
                for (Object item : (java.util.Collection<?>) o) ja.put(toJson(item));
                return ja;
            }
            if (o == null) return JSONObject.NULL;
            if (o instanceof Number || o instanceof Boolean || o instanceof String) return o;
            return String.valueOf(o);
        }
    }
}
