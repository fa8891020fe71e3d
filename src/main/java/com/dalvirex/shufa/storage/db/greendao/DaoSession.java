/*
 * Per-session holder: it clones MusicDao's shared config, gives the clone an identity scope of the
 * requested type, and builds the one MusicDao bound to this session.
 */
package com.dalvirex.shufa.storage.db.greendao;

import com.dalvirex.shufa.model.Music;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * greenDAO session holding the one DAO of this schema (MusicDao), as greenDAO's generator makes it.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig musicDaoConfig;

    private final MusicDao musicDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set below private to this session rather than shared
        // through daoConfigMap; a map without a MusicDao entry throws a NullPointerException here.
        musicDaoConfig = daoConfigMap.get(MusicDao.class).clone();
        musicDaoConfig.initIdentityScope(type);

        musicDao = new MusicDao(musicDaoConfig, this);

        registerDao(Music.class, musicDao);
    }

    public MusicDao getMusicDao() {
        return musicDao;
    }
}
