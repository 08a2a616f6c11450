// Local replacement for the LitePal ORM: a where clause with its arguments, run by find. Values
// are passed to SQLite as arguments, never put into the SQL text.
package org.litepal;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class FluentQuery {
    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /** The matching rows in id order, each filled through the model's no-arg constructor. */
    public <T> List<T> find(Class<T> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        String table = modelClass.getSimpleName().toLowerCase(Locale.ROOT);
        List<T> list = new ArrayList<>();
        if (DatabaseUtils.queryNumEntries(db, "sqlite_master", "type = 'table' AND name = ?", new String[]{table}) == 0) {
            return list;
        }
        String clause = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        // Rows come back ordered by id, whereas LitePal's find applies no order unless order() is
        // called.
        try (Cursor cursor = db.query(table, null, clause, args, null, null, "id")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : modelClass.getDeclaredFields()) {
                    int i = cursor.getColumnIndex(field.getName());
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || i < 0 || cursor.isNull(i)) {
                        continue;
                    }
                    Class<?> type = field.getType();
                    field.setAccessible(true);
                    if (type == Integer.class || type == int.class) {
                        field.set(model, cursor.getInt(i));
                    } else if (type == Long.class || type == long.class) {
                        field.set(model, cursor.getLong(i));
                    } else if (type == Boolean.class || type == boolean.class) {
                        field.set(model, cursor.getInt(i) != 0);
                    } else {
                        field.set(model, cursor.getString(i));
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
