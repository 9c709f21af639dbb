package anywheresoftware.b4a.sql;

public class SQL {
    public void AddNonQueryToBatch(java.lang.String p0, anywheresoftware.b4a.objects.collections.List p1) { throw new RuntimeException("stub"); }
    public void ExecNonQuery(java.lang.String p0) { throw new RuntimeException("stub"); }
    public java.lang.Object ExecNonQueryBatch(anywheresoftware.b4a.BA p0, java.lang.String p1) { throw new RuntimeException("stub"); }
    public android.database.Cursor ExecQuery(java.lang.String p0) { throw new RuntimeException("stub"); }
    public android.database.Cursor ExecQuery2(java.lang.String p0, java.lang.String[] p1) { throw new RuntimeException("stub"); }
    public void Initialize(java.lang.String p0, java.lang.String p1, boolean p2) { throw new RuntimeException("stub"); }
    public boolean IsInitialized() { throw new RuntimeException("stub"); }
    public SQL() { }
    public static class CursorWrapper {
        public void Close() { throw new RuntimeException("stub"); }
        public double GetDouble2(int p0) { throw new RuntimeException("stub"); }
        public int GetInt(java.lang.String p0) { throw new RuntimeException("stub"); }
        public int GetInt2(int p0) { throw new RuntimeException("stub"); }
        public long GetLong(java.lang.String p0) { throw new RuntimeException("stub"); }
        public java.lang.String GetString(java.lang.String p0) { throw new RuntimeException("stub"); }
        public int getPosition() { throw new RuntimeException("stub"); }
        public int getRowCount() { throw new RuntimeException("stub"); }
        public void setObject(android.database.Cursor p0) { throw new RuntimeException("stub"); }
        public void setPosition(int p0) { throw new RuntimeException("stub"); }
        public CursorWrapper() { }
    }
    public static class ResultSetWrapper {
        public int GetInt(java.lang.String p0) { throw new RuntimeException("stub"); }
        public java.lang.String GetString(java.lang.String p0) { throw new RuntimeException("stub"); }
        public void NextRow() { throw new RuntimeException("stub"); }
        public ResultSetWrapper() { }
    }
}
