// Local replacement for Bmob's cloud store: the base of a table row (table = class simple name).
// save and update write the row's JSON file; columns are the non-static, non-transient fields
// of the class and its superclasses up to BmobObject.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

public class BmobObject {
    /** The server's unique indexes: table → column. */
    private static final Map<String, String> UNIQUE = Collections.singletonMap("user", "openid");
    private static final String ID_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    private String objectId;
    private String createdAt;
    private String updatedAt;

    public String getObjectId() {
        return objectId;
    }

    /**
     * Inserts this row with a new objectId and timestamps; a null Integer id gets the table's
     * next number. A duplicate value in a unique column answers 401.
     */
    public void save(SaveListener<String> listener) {
        String table = getClass().getSimpleName();
        String saved = null;
        BmobException error = null;
        // All the file reading and writing runs on the calling thread before the answer is posted,
        // unlike Bmob, whose save sends a request to its server and answers once that returns.
        try {
            List<JSONObject> rows = Bmob.readTable(table);
            JSONObject row = toJson(this);
            String unique = UNIQUE.get(table);
            if (unique != null && !row.isNull(unique)) {
                for (JSONObject other : rows) {
                    if (row.get(unique).equals(other.opt(unique))) {
                        error = new BmobException(401, "unique index cannot has duplicate value: " + row.get(unique));
                        break;
                    }
                }
            }
            if (error == null) {
                Field id = column(getClass(), "id");
                if (id != null && id.getType() == Integer.class && row.isNull("id")) {
                    int max = 0;
                    for (JSONObject other : rows) {
                        max = Math.max(max, other.optInt("id"));
                    }
                    row.put("id", max + 1);
                }
                StringBuilder newId = new StringBuilder();
                while (newId.length() < 10) {
                    newId.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
                }
                String now = now();
                row.put("objectId", newId.toString()).put("createdAt", now).put("updatedAt", now);
                Bmob.writeRow(table, row);
                fill(this, row);
                saved = objectId;
            }
        } catch (Exception e) {
            error = new BmobException(9015, e.toString());
        }
        String result = saved;
        BmobException failure = error;
        new Handler(Looper.getMainLooper()).post(() -> listener.done(result, failure));
    }

    /** Writes this object's non-null columns into the row objectId; an unknown row answers 101. */
    public void update(String objectId, UpdateListener listener) {
        String table = getClass().getSimpleName();
        BmobException error = null;
        try {
            File file = new File(Bmob.tableDir(table), objectId + ".json");
            if (objectId == null || !file.isFile()) {
                error = new BmobException(101, "object not found for " + objectId + ".");
            } else {
                JSONObject row = Bmob.readRow(file);
                JSONObject changes = toJson(this);
                for (Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    if (!key.equals("objectId") && !key.equals("createdAt")) {
                        row.put(key, changes.get(key));
                    }
                }
                row.put("updatedAt", now());
                Bmob.writeRow(table, row);
            }
        } catch (Exception e) {
            error = new BmobException(9015, e.toString());
        }
        BmobException failure = error;
        new Handler(Looper.getMainLooper()).post(() -> listener.done(failure));
    }

    static <T> T fromJson(Class<T> type, JSONObject row) throws Exception {
        Constructor<T> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        T object = constructor.newInstance();
        fill(object, row);
        return object;
    }

    private static JSONObject toJson(Object object) throws Exception {
        JSONObject row = new JSONObject();
        for (Field field : columns(object.getClass())) {
            row.put(field.getName(), field.get(object));
        }
        return row;
    }

    /** Sets each column present in the row, typed as its field. */
    private static void fill(Object object, JSONObject row) throws Exception {
        for (Field field : columns(object.getClass())) {
            String key = field.getName();
            if (row.isNull(key)) {
                continue;
            }
            Class<?> type = field.getType();
            if (type == String.class) {
                field.set(object, row.getString(key));
            } else if (type == Integer.class || type == int.class) {
                field.set(object, row.getInt(key));
            } else if (type == Long.class || type == long.class) {
                field.set(object, row.getLong(key));
            } else if (type == Boolean.class || type == boolean.class) {
                field.set(object, row.getBoolean(key));
            } else {
                field.set(object, row.get(key));
            }
        }
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && BmobObject.class.isAssignableFrom(c); c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Field column(Class<?> type, String name) {
        for (Field field : columns(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
