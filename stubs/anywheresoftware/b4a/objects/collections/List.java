// Stand-in for the B4A runtime's List (wraps a java.util.List, an ArrayList when initialized here).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

/**
 * Holds only these members, unlike B4A's List, which also has AddAll, RemoveAt, Sort and others.
 */
public class List implements anywheresoftware.b4a.BA.IterableList {
    private java.util.List<Object> list;

    public List() { }

    public void Initialize() { list = new ArrayList<>(); }

    @SuppressWarnings("unchecked")
    public void setObject(Object o) { list = (java.util.List<Object>) o; }
    public java.util.List getObject() { return list; }
    public boolean IsInitialized() { return list != null; }

    public void Add(Object item) { list.add(item); }
    public Object Get(int index) { return list.get(index); }
    public int getSize() { return list.size(); }
    public int IndexOf(Object item) { return list.indexOf(item); }
    public void Clear() { list.clear(); }
}
