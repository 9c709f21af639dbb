package de.amberhome.objects.appcompat;

public class ACMenuWrapper {
    public ACMenuWrapper(android.view.Menu p0) { }
    public de.amberhome.objects.appcompat.ACMenuItemWrapper Add(int p0, int p1, java.lang.CharSequence p2, android.graphics.Bitmap p3) { throw new RuntimeException("stub"); }
    public void Clear() { throw new RuntimeException("stub"); }
    public de.amberhome.objects.appcompat.ACMenuItemWrapper GetItem(int p0) { throw new RuntimeException("stub"); }
    public int Size() { throw new RuntimeException("stub"); }
}
