// Stand-in for the B4A runtime's SQL library (wraps android.database.sqlite.SQLiteDatabase and its cursors).
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;

public class SQL {
    private SQLiteDatabase db;
    private final ArrayList<Object[]> batch = new ArrayList<>();

    public SQL() { }

    public void Initialize(String dir, String fileName, boolean createIfNecessary) {
        int flags = SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.OPEN_READWRITE;
        if (createIfNecessary) flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, fileName).getPath(), null, flags);
    }

    public boolean IsInitialized() { return db != null && db.isOpen(); }

    public void Close() {
        if (db != null) db.close();
        db = null;
    }

    public Cursor ExecQuery(String query) { return db.rawQuery(query, null); }

    public Cursor ExecQuery2(String query, String[] args) { return db.rawQuery(query, args); }

    /** First column of the first row as a String, or null when there is no row. */
    public String ExecQuerySingleResult(String query) { return ExecQuerySingleResult2(query, null); }

    public String ExecQuerySingleResult2(String query, String[] args) {
        try (Cursor c = db.rawQuery(query, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    public void ExecNonQuery(String statement) { db.execSQL(statement); }

    public void ExecNonQuery2(String statement, anywheresoftware.b4a.objects.collections.List args) {
        db.execSQL(statement, toArgs(args));
    }

    public void BeginTransaction() { db.beginTransaction(); }

    public void TransactionSuccessful() { db.setTransactionSuccessful(); }

    public void EndTransaction() { db.endTransaction(); }

    /** Queues a statement (args may be an uninitialized List) for ExecNonQueryBatch. */
    public void AddNonQueryToBatch(String statement, anywheresoftware.b4a.objects.collections.List args) {
        batch.add(new Object[] {statement, toArgs(args)});
    }

    /**
     * Runs the queued statements in one transaction, then raises {@code <eventName>_NonQueryComplete(success)}
     * on the main looper with the returned object as the sender (the Wait For filter).
     */
    public Object ExecNonQueryBatch(final BA ba, String eventName) {
        final Object sender = new Object();
        final String event = eventName.toLowerCase(java.util.Locale.ROOT) + "_nonquerycomplete";
        boolean success = true;
        // The statements run here on the calling thread, and this returns only after they finish,
        // unlike B4A, which runs the batch in the background; only the NonQueryComplete event is
        // deferred to the main looper, so it is raised after the caller gets the sender object.
        db.beginTransaction();
        try {
            for (Object[] item : batch) db.execSQL((String) item[0], (Object[]) item[1]);
            db.setTransactionSuccessful();
        } catch (RuntimeException e) {
            Log.w("B4A", "NonQueryBatch failed", e);
            success = false;
        } finally {
            batch.clear();
            db.endTransaction();
        }
        final Boolean result = success;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { ba.raiseEvent(sender, event, result); }
        });
        return sender;
    }

    private static Object[] toArgs(anywheresoftware.b4a.objects.collections.List args) {
        if (args == null || args.getObject() == null) return new Object[0];
        return args.getObject().toArray();
    }

    public static class CursorWrapper {
        private Cursor cursor;

        public CursorWrapper() { }

        public void setObject(Object o) { cursor = (Cursor) o; }
        public Cursor getObject() { return cursor; }
        public boolean IsInitialized() { return cursor != null; }

        public int getRowCount() { return cursor.getCount(); }
        public int getPosition() { return cursor.getPosition(); }
        public void setPosition(int row) { cursor.moveToPosition(row); }

        public int GetInt(String column) { return cursor.getInt(cursor.getColumnIndexOrThrow(column)); }
        public long GetLong(String column) { return cursor.getLong(cursor.getColumnIndexOrThrow(column)); }
        public double GetDouble(String column) { return cursor.getDouble(cursor.getColumnIndexOrThrow(column)); }
        public String GetString(String column) { return cursor.getString(cursor.getColumnIndexOrThrow(column)); }
        public int GetInt2(int index) { return cursor.getInt(index); }
        public double GetDouble2(int index) { return cursor.getDouble(index); }

        public void Close() { cursor.close(); }
    }

    /** Forward-only view of a cursor: NextRow moves to the next row and says whether there was one. */
    public static class ResultSetWrapper {
        private Cursor cursor;

        public ResultSetWrapper() { }

        public void setObject(Object o) { cursor = (Cursor) o; }
        public Cursor getObject() { return cursor; }
        public boolean IsInitialized() { return cursor != null; }

        public boolean NextRow() { return cursor.moveToNext(); }
        public int GetInt(String column) { return cursor.getInt(cursor.getColumnIndexOrThrow(column)); }
        public String GetString(String column) { return cursor.getString(cursor.getColumnIndexOrThrow(column)); }
        public void Close() { cursor.close(); }
    }
}
