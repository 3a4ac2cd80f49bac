// Stand-in for LitePal (org.litepal.android:core), not served: each subclass is a table of its fields in SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 表名为类名，列为类中的 String、数字和 boolean 字段（static / transient 除外），主键 id。
 * save() 首次插入，之后按 id 更新。
 */
public class DataSupport {

    /**
     * Unlike LitePal, which takes the database name, version and mapped classes from
     * assets/litepal.xml, this uses one fixed file name and keeps no version.
     */
    private static SQLiteDatabase db;
    private static Context dbContext;

    private transient long baseObjId;

    public boolean save() {
        try {
            Class<?> type = getClass();
            SQLiteDatabase database = table(type);
            ContentValues values = new ContentValues();
            for (Field f : columns(type)) {
                Object v = f.get(this);
                if (v == null) values.putNull(f.getName());
                else if (v instanceof Boolean) values.put(f.getName(), (Boolean) v ? 1 : 0);
                else values.put(f.getName(), v.toString());
            }
            if (baseObjId > 0 && database.update(type.getSimpleName(), values, "id = ?",
                    new String[]{String.valueOf(baseObjId)}) > 0) {
                return true;
            }
            baseObjId = database.insert(type.getSimpleName(), null, values);
            return baseObjId > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static <T> T findFirst(Class<T> type) {
        try (Cursor c = table(type).query(type.getSimpleName(), null, null, null, null, null, "id", "1")) {
            if (!c.moveToFirst()) return null;
            T row = type.newInstance();
            for (Field f : columns(type)) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0 || c.isNull(i)) continue;
                Class<?> t = f.getType();
                if (t == String.class) f.set(row, c.getString(i));
                else if (t == int.class || t == Integer.class) f.set(row, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(row, c.getLong(i));
                else if (t == double.class || t == Double.class) f.set(row, c.getDouble(i));
                else if (t == float.class || t == Float.class) f.set(row, c.getFloat(i));
                else if (t == boolean.class || t == Boolean.class) f.set(row, c.getInt(i) != 0);
            }
            ((DataSupport) row).baseObjId = c.getLong(c.getColumnIndex("id"));
            return row;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static int deleteAll(Class<?> type) {
        return table(type).delete(type.getSimpleName(), null, null);
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = type; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                Class<?> t = f.getType();
                if (Modifier.isStatic(m) || Modifier.isTransient(m)) continue;
                if (t == String.class || t.isPrimitive() || Number.class.isAssignableFrom(t) || t == Boolean.class) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        return list;
    }

    private static synchronized SQLiteDatabase table(Class<?> type) {
        Context context = LitePalApplication.getContext();
        if (db == null || !db.isOpen() || dbContext != context) {
            db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            dbContext = context;
        }
        // Tables are made on first use from the class's current fields; CREATE TABLE IF NOT EXISTS
        // leaves an existing table as it is, so a field added later gets no column, and there is
        // no version upgrade step as in LitePal.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(type.getSimpleName())
                .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : columns(type)) {
            Class<?> t = f.getType();
            sql.append(", ").append(f.getName()).append(t == String.class ? " TEXT"
                    : t == double.class || t == float.class || t == Double.class || t == Float.class ? " REAL" : " INTEGER");
        }
        db.execSQL(sql.append(')').toString());
        return db;
    }
}
