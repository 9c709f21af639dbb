package de.amberhome.objects.appcompat;

public class ACToolbarLightWrapper {
    public void InitMenuListener() { throw new RuntimeException("stub"); }
    public int getHeight() { throw new RuntimeException("stub"); }
    public de.amberhome.objects.appcompat.ACMenuWrapper getMenu() { throw new RuntimeException("stub"); }
    public void setNavigationIconDrawable(android.graphics.drawable.Drawable p0) { throw new RuntimeException("stub"); }
    public void setTitle(java.lang.CharSequence p0) { throw new RuntimeException("stub"); }
    public ACToolbarLightWrapper() { }
}
