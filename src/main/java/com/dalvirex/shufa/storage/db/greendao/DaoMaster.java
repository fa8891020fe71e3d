/*
 * Entry point to the greenDAO schema. DevOpenHelper opens the SQLite database and creates or
 * recreates the MUSIC table. A DaoMaster wraps that database and registers MusicDao's
 * configuration, and newSession builds DaoSessions that share it. SCHEMA_VERSION ties these
 * together, since the helper compares it with the stored version to decide whether to upgrade.
 */
package com.dalvirex.shufa.storage.db.greendao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO master for schema version 1 (one table, MUSIC), as greenDAO's generator makes it.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Raising this number makes DevOpenHelper.onUpgrade drop and recreate MUSIC the next time the
     * database is opened.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        MusicDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        MusicDao.dropTable(db, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Builds the DaoConfig for MusicDao that each DaoSession later receives through
        // daoConfigMap.
        registerDaoClass(MusicDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses session identity scope, so loading the same row twice within one session returns
        // the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open; on a schema upgrade drops every table and creates them
     * again, so stored rows are lost.
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // No IF NOT EXISTS is needed here, because on a fresh database the table cannot exist
            // yet.
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
