// Stand-in for the B4A runtime's Map (wraps a java.util.Map, a LinkedHashMap when initialized here).
package anywheresoftware.b4a.objects.collections;

import java.util.LinkedHashMap;

/**
 * Holds only these members, unlike B4A's Map, which also has ContainsKey, Remove, Keys and Values.
 */
public class Map {
    private java.util.Map<Object, Object> map;

    public Map() { }

    public void Initialize() { map = new LinkedHashMap<>(); }

    @SuppressWarnings("unchecked")
    public void setObject(Object o) { map = (java.util.Map<Object, Object>) o; }
    public java.util.Map getObject() { return map; }
    public boolean IsInitialized() { return map != null; }

    public void Put(Object key, Object value) { map.put(key, value); }
    public Object Get(Object key) { return map.get(key); }
    public Object GetDefault(Object key, Object defaultValue) { return map.containsKey(key) ? map.get(key) : defaultValue; }
    public int getSize() { return map.size(); }
    public void Clear() { map.clear(); }
}
