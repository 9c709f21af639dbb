package de.amberhome.objects.appcompat;

public class ACMenuItemWrapper {
    public static int SHOW_AS_ACTION_ALWAYS;
    public java.lang.CharSequence getTitle() { throw new RuntimeException("stub"); }
    public void setIcon(android.graphics.drawable.Drawable p0) { throw new RuntimeException("stub"); }
    public void setShowAsAction(int p0) { throw new RuntimeException("stub"); }
    public ACMenuItemWrapper() { }
}
