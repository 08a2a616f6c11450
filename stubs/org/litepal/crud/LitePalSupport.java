// Local replacement for the LitePal ORM: the base of a model. save() creates the table on first
// use (id INTEGER PRIMARY KEY AUTOINCREMENT plus one column per declared non-static field) and
// inserts this object as a new row.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Locale;

public class LitePalSupport {
    public boolean save() {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = getClass().getSimpleName().toLowerCase(Locale.ROOT);
        StringBuilder create = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        ContentValues values = new ContentValues();
        try {
            for (Field field : getClass().getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                Class<?> type = field.getType();
                boolean integer = type == Integer.class || type == int.class || type == Long.class || type == long.class
                        || type == Boolean.class || type == boolean.class;
                create.append(", ").append(field.getName()).append(integer ? " INTEGER" : " TEXT");
                field.setAccessible(true);
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Number) {
                    values.put(field.getName(), ((Number) value).longValue());
                } else {
                    values.put(field.getName(), value.toString());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        db.execSQL(create.append(")").toString());
        // Always inserts a new row and leaves the object's id unset; LitePal's save updates the
        // existing row for an object saved before and records the new id.
        return db.insert(table, null, values) != -1;
    }
}
