/*
 * Keeps one process-wide ORMLite SQLite helper, whose database file sits in a dbsdk folder under
 * the app's files directory, and caches Dao objects per entity class. The database name given on
 * the first getInstance call holds until close clears the singleton. Schema version 3 drives
 * onCreate and onUpgrade, which build, or drop and rebuild, every table in DbTables.tableClasses,
 * so an upgrade discards stored rows.
 */
package com.zenrelin.opendoor.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zenrelin.opendoor.util.DbTables;
import com.zenrelin.opendoor.util.StringUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class DbOpenHelper extends OrmLiteSqliteOpenHelper {

    private String databaseName;
    private Context context;
    private static DbOpenHelper instance = null;
    private Map daoCache = new HashMap();

    private DbOpenHelper(Context context, String databaseName) {
        // The 3 is the schema version, and a stored version below it makes the helper run
        // onUpgrade.
        super(context, getDatabasePath(context, databaseName), null, 3);
        this.databaseName = databaseName;
        this.context = context;
    }

    public static String getDatabasePath(Context context, String databaseName) {
        return new StringBuilder(String.valueOf(context.getFilesDir().getAbsolutePath())).append("/dbsdk/").append(databaseName).toString();
    }

    public static DbOpenHelper getInstance(Context context, String databaseName) {
        // Holding the application context keeps the singleton from pinning an Activity.
        context = context.getApplicationContext();
        if (instance == null) {
            synchronized (DbOpenHelper.class) {
                // The second check stops two threads that both saw null from each building a
                // helper, and once an instance exists a different databaseName is ignored.
                if (instance == null) {
                    if (StringUtils.isEmpty(databaseName)) {
                        instance = new DbOpenHelper(context, "database_defaultname");
                    } else {
                        instance = new DbOpenHelper(context, databaseName);
                    }
                }
            }
        }
        return instance;
    }

    public void close() {
        super.close();
        if (!(instance == null || this.daoCache == null)) {
            for (String key : (Set<String>) this.daoCache.keySet()) {
                Dao tmp = (Dao) this.daoCache.get(key);
            }
            // Clearing the static field lets the next getInstance build a fresh helper, but the
            // cache is nulled, so getDao must not be called on this closed object.
            instance = null;
            this.daoCache = null;
        }
    }

    public Dao getDao(Class clazz) throws SQLException {
        String className = clazz.getSimpleName();
        Dao dao = null;
        // The cache key is the simple class name: a class named Door is stored under "Door", and
        // later calls for it return that same Dao.
        if (this.daoCache.containsKey(className)) {
            dao = (Dao) this.daoCache.get(className);
        }
        if (dao == null) {
            dao = super.getDao(clazz);
            this.daoCache.put(className, dao);
        }
        return dao;
    }

    public void onCreate(SQLiteDatabase arg0, ConnectionSource connectionSource) {
        int i = 0;
        try {
            while (i < DbTables.tableClasses.length) {
                TableUtils.createTable(connectionSource, DbTables.tableClasses[i]);
                i++;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void onUpgrade(SQLiteDatabase arg0, ConnectionSource connectionSource, int arg2, int arg3) {
        int i = 0;
        try {
            while (i < DbTables.tableClasses.length) {
                // The true flag makes TableUtils ignore errors, so a table that is missing does
                // not stop the drop loop.
                TableUtils.dropTable(connectionSource, DbTables.tableClasses[i], true);
                i++;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        onCreate(arg0, connectionSource);
    }
}
