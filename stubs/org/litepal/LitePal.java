// Local replacement for the LitePal ORM: one SQLite database with a fixed name (no litepal.xml);
// a model's table is its class simple name lower-cased.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class LitePal {
    private static SQLiteDatabase database;
    private static Context databaseContext;

    /** The first value is the where clause with ? placeholders, the rest are its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions);
    }

    /** The database of the current application, opened on first use. */
    public static synchronized SQLiteDatabase getDatabase() {
        Context context = LitePalApplication.context;
        if (database == null || !database.isOpen() || databaseContext != context) {
            database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            databaseContext = context;
        }
        return database;
    }
}
