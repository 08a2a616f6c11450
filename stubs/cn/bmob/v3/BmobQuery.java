// Local replacement for Bmob's cloud store: a query over one table's JSON rows. The table is the
// type argument of the listener (new FindListener<user>() {...}); filters are equalities joined
// by AND; order("k") is ascending, order("-k") descending, nulls lowest; the default limit is 10.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.QueryListener;

public class BmobQuery<T> {
    private final Map<String, Object> where = new LinkedHashMap<>();
    private String order;
    private int limit = 10;

    public BmobQuery<T> addWhereEqualTo(String key, Object value) {
        where.put(key, value);
        return this;
    }

    public BmobQuery<T> order(String order) {
        this.order = order;
        return this;
    }

    public BmobQuery<T> setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    /** There is no cache. */
    public boolean hasCachedResult(Class<?> type) {
        return false;
    }

    public void findObjects(FindListener<T> listener) {
        List<T> found = null;
        BmobException error = null;
        // The table is read, filtered, sorted and cut to the limit on the calling thread before
        // the answer is posted, unlike Bmob, which sends the query to its server and answers
        // later.
        try {
            Class<T> type = tableOf(listener);
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : Bmob.readTable(type.getSimpleName())) {
                if (matches(row)) {
                    rows.add(row);
                }
            }
            boolean descending = order != null && order.startsWith("-");
            String key = order == null ? "createdAt" : descending ? order.substring(1) : order;
            Comparator<JSONObject> byKey = (a, b) -> compare(value(a, key), value(b, key));
            Collections.sort(rows, descending ? byKey.reversed() : byKey);
            found = new ArrayList<>();
            for (JSONObject row : rows.subList(0, Math.min(limit, rows.size()))) {
                found.add(BmobObject.fromJson(type, row));
            }
        } catch (Exception e) {
            found = null;
            error = new BmobException(9015, e.toString());
        }
        List<T> result = found;
        BmobException failure = error;
        new Handler(Looper.getMainLooper()).post(() -> listener.done(result, failure));
    }

    /** Reads one row; an unknown objectId answers 101. */
    public void getObject(String objectId, QueryListener<T> listener) {
        T found = null;
        BmobException error = null;
        try {
            Class<T> type = tableOf(listener);
            File file = new File(Bmob.tableDir(type.getSimpleName()), objectId + ".json");
            if (objectId == null || !file.isFile()) {
                error = new BmobException(101, "object not found for " + objectId + ".");
            } else {
                found = BmobObject.fromJson(type, Bmob.readRow(file));
            }
        } catch (Exception e) {
            error = new BmobException(9015, e.toString());
        }
        T result = found;
        BmobException failure = error;
        new Handler(Looper.getMainLooper()).post(() -> listener.done(result, failure));
    }

    private boolean matches(JSONObject row) {
        for (Map.Entry<String, Object> filter : where.entrySet()) {
            if (compare(value(row, filter.getKey()), filter.getValue()) != 0) {
                return false;
            }
        }
        return true;
    }

    /** The listener's type argument, e.g. user for new FindListener<user>() {...}. */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> tableOf(Object listener) {
        ParameterizedType type = (ParameterizedType) listener.getClass().getGenericSuperclass();
        return (Class<T>) type.getActualTypeArguments()[0];
    }

    private static Object value(JSONObject row, String key) {
        return row.isNull(key) ? null : row.opt(key);
    }

    /** Nulls lowest; numbers by value; anything else by its text. */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
