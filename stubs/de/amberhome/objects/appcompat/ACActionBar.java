package de.amberhome.objects.appcompat;

public class ACActionBar {
    public void Initialize(anywheresoftware.b4a.BA p0) { throw new RuntimeException("stub"); }
    public void setShowUpIndicator(boolean p0) { throw new RuntimeException("stub"); }
    public ACActionBar() { }
}
