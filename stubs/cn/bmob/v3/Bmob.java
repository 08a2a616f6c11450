// Local replacement for Bmob's cloud store: keeps the app context and holds the rows as JSON
// files, one folder per table and one <objectId>.json per row, under the folder named by the
// system property bmob.store.dir (default <filesDir>/bmob). Nothing uses the network.
package cn.bmob.v3;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Bmob {
    private static Context appContext;

    public static void initialize(Context context, String appKey) {
        appContext = context.getApplicationContext();
    }

    /** Ignored: the store is local. */
    public static void resetDomain(String url) {
    }

    /** The running application, else the context kept by initialize. */
    public static Context getApplicationContext() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app != null) {
                return (Context) app;
            }
        } catch (ReflectiveOperationException ignored) {
        }
        return appContext;
    }

    static File tableDir(String table) {
        String dir = System.getProperty("bmob.store.dir");
        File root = dir != null && !dir.isEmpty() ? new File(dir) : new File(getApplicationContext().getFilesDir(), "bmob");
        return new File(root, table);
    }

    static JSONObject readRow(File file) throws IOException, JSONException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
        }
        JSONObject row = new JSONObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        String name = file.getName();
        row.put("objectId", name.substring(0, name.length() - ".json".length()));
        return row;
    }

    /** All rows of a table, in file name order; none when the folder does not exist. */
    static List<JSONObject> readTable(String table) throws IOException, JSONException {
        List<JSONObject> rows = new ArrayList<>();
        File[] files = tableDir(table).listFiles((dir, name) -> name.endsWith(".json"));
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                rows.add(readRow(file));
            }
        }
        return rows;
    }

    static void writeRow(String table, JSONObject row) throws IOException, JSONException {
        File dir = tableDir(table);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(new File(dir, row.getString("objectId") + ".json"))) {
            out.write(row.toString(2).getBytes(StandardCharsets.UTF_8));
        }
    }
}
