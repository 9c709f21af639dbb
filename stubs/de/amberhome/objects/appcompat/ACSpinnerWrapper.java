package de.amberhome.objects.appcompat;

public class ACSpinnerWrapper {
    public void Add(java.lang.CharSequence p0) { throw new RuntimeException("stub"); }
    public int getHeight() { throw new RuntimeException("stub"); }
    public int getLeft() { throw new RuntimeException("stub"); }
    public int getSelectedIndex() { throw new RuntimeException("stub"); }
    public int getTop() { throw new RuntimeException("stub"); }
    public int getWidth() { throw new RuntimeException("stub"); }
    public void setBackground(android.graphics.drawable.Drawable p0) { throw new RuntimeException("stub"); }
    public void setEnabled(boolean p0) { throw new RuntimeException("stub"); }
    public void setSelectedIndex(int p0) { throw new RuntimeException("stub"); }
    public void setTextColor(int p0) { throw new RuntimeException("stub"); }
    public ACSpinnerWrapper() { }
}
