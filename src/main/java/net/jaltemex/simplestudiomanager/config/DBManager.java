/*
 * Opens the app's local SQLite database through ORMLite and keeps one table per class listed in
 * mModelClasses. A new database gets every table created. Any version change drops all of them and
 * recreates them empty, so stored rows do not survive an upgrade. DAOs come from getDao, which
 * caches one per class simple name, and cleanData deletes every row from each table while keeping
 * the tables.
 */
package net.jaltemex.simplestudiomanager.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;

import javax.inject.Inject;

import net.jaltemex.simplestudiomanager.model.entity.AcceptMessageCount;
import net.jaltemex.simplestudiomanager.model.entity.Messages;
import net.jaltemex.simplestudiomanager.model.entity.Notices;

/**
 * 数据库管理
 */

public class DBManager extends OrmLiteSqliteOpenHelper {

    private static final String DB_NAME = "cg-soft.db";

    /**
     * Raising this value makes the next open run onUpgrade, which wipes all three tables.
     */
    private static final int DB_VERSION = 4;

    /**
     * Every table this helper owns; onCreate, onUpgrade and cleanData all loop over this array, so
     * a new table class must be added here.
     */
    private static final Class<?>[] mModelClasses = new Class<?>[]{AcceptMessageCount.class, Messages.Message.class, Notices.Notice.class};

    private HashMap<String, Dao> mDao = new HashMap<>();

    @Inject
    public DBManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> clazz : mModelClasses) {
                // The IfNotExists form keeps a rerun from failing on a table that is still
                // present.
                TableUtils.createTableIfNotExists(connectionSource, clazz);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> clazz : mModelClasses) {
                // Passing true ignores drop errors such as a missing table; onCreate below then
                // rebuilds every table empty.
                TableUtils.dropTable(connectionSource, clazz, true);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        onCreate(database, connectionSource);
    }

    @Override
    public synchronized Dao getDao(Class clazz) {
        Dao dao = null;
        try {
            String className = clazz.getSimpleName();

            if (mDao.containsKey(className)) {
                dao = mDao.get(className);
            }

            if (dao == null) {
                dao = super.getDao(clazz);
                mDao.put(className, dao);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return dao;
    }

    @Override
    public void close() {
        super.close();

        for (String key : mDao.keySet()) {
            Dao dao = mDao.get(key);
        }
    }

    /**
     * Empties each table but keeps its schema, unlike onUpgrade; a failure on one table is printed
     * and the loop goes on to the next.
     */
    public void cleanData() {
        for (Class<?> clazz : mModelClasses) {
            try {
                getDao(clazz).deleteBuilder().delete();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }
}
