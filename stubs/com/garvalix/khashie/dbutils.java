// Stand-in for the DBUtils code module (parameterized INSERT/UPDATE helpers on SQL; all members static).
package com.garvalix.khashie;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;
import java.util.ArrayList;

public class dbutils {
    public dbutils() { }

    /** Inserts one row per map (keys are the column names), all in one transaction. */
    public static void _insertmaps(BA ba, SQL sql, String table, List listOfMaps) {
        // Unlike DBUtils, this stub does not reject a list that holds the same map twice, and it
        // does not catch a failing insert, so the exception propagates after EndTransaction.
        sql.BeginTransaction();
        try {
            for (int i = 0; i < listOfMaps.getSize(); i++) {
                Object item = listOfMaps.Get(i);
                java.util.Map<?, ?> row = item instanceof Map ? ((Map) item).getObject() : (java.util.Map<?, ?>) item;
                StringBuilder columns = new StringBuilder();
                StringBuilder marks = new StringBuilder();
                List args = new List();
                args.Initialize();
                for (java.util.Map.Entry<?, ?> e : row.entrySet()) {
                    if (args.getSize() > 0) {
                        columns.append(", ");
                        marks.append(", ");
                    }
                    columns.append('[').append(e.getKey()).append(']');
                    marks.append('?');
                    args.Add(e.getValue());
                }
                sql.ExecNonQuery2("INSERT INTO [" + table + "] (" + columns + ") VALUES (" + marks + ")", args);
            }
            sql.TransactionSuccessful();
        } finally {
            sql.EndTransaction();
        }
    }

    /** Sets field to newValue in the rows whose columns equal every entry of where. */
    public static void _updaterecord(BA ba, SQL sql, String table, String field, Object newValue, Map where) {
        StringBuilder statement = new StringBuilder("UPDATE [" + table + "] SET [" + field + "] = ? WHERE ");
        List args = new List();
        args.Initialize();
        args.Add(newValue);
        for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) where.getObject()).entrySet()) {
            if (args.getSize() > 1) statement.append(" AND ");
            statement.append('[').append(e.getKey()).append("] = ?");
            args.Add(e.getValue());
        }
        sql.ExecNonQuery2(statement.toString(), args);
    }
}
