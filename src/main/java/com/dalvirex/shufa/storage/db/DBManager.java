/*
 * Opens the app's greenDAO database once and keeps its MusicDao behind a single shared instance.
 * init must run with a Context before getMusicDao, which returns null until then.
 */
package com.dalvirex.shufa.storage.db;

import android.content.Context;

import com.dalvirex.shufa.storage.db.greendao.DaoMaster;
import com.dalvirex.shufa.storage.db.greendao.DaoSession;
import com.dalvirex.shufa.storage.db.greendao.MusicDao;

import org.greenrobot.greendao.database.Database;

public class DBManager {

	/**
	 * The holder class loads on the first get call, so the instance is created lazily and exactly
	 * once.
	 */
	private static class SingletonHolder {
		private static DBManager instance = new DBManager();
	}

	public static DBManager get() {
		return SingletonHolder.instance;
	}
	
	// 数据库名
    private static final String DB_NAME = "database";
	
	/**
	 * Each call opens a writable database and replaces musicDao with a DAO from a new session.
	 */
	public void init(Context context) {
		DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
		Database db = helper.getWritableDb();
		DaoMaster daoMaster = new DaoMaster(db);
		DaoSession daoSession = daoMaster.newSession();
		musicDao = daoSession.getMusicDao();
	}

	private MusicDao musicDao;

	private DBManager() {
		
	}

	public MusicDao getMusicDao() {
		return musicDao;
	}
}
