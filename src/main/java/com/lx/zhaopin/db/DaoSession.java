/*
 * Builds the greenDAO session for the search-history table. The constructor copies that entity's
 * shared config, gives the copy an identity scope of the requested type, and registers the DAO so
 * the base session's generic entity calls can find it. clear() empties only this session's cache
 * of loaded entities.
 */
package com.lx.zhaopin.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * One session over the database, holding a DAO per entity.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchHistoryEntityDaoConfig;
    private final SearchHistoryEntityDao searchHistoryEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The shared config is cloned so that this session's identity scope and cache stay apart
        // from any other session built from the same map.
        searchHistoryEntityDaoConfig = daoConfigMap.get(SearchHistoryEntityDao.class).clone();
        searchHistoryEntityDaoConfig.initIdentityScope(type);
        searchHistoryEntityDao = new SearchHistoryEntityDao(searchHistoryEntityDaoConfig, this);
        // Registering maps SearchHistoryEntity to its DAO, so the base class's entity-typed
        // operations reach this DAO.
        registerDao(SearchHistoryEntity.class, searchHistoryEntityDao);
    }

    /**
     * Drops cached entity instances, so later loads read fresh rows instead of reusing objects
     * already in memory.
     */
    public void clear() {
        searchHistoryEntityDaoConfig.clearIdentityScope();
    }

    public SearchHistoryEntityDao getSearchHistoryEntityDao() {
        return searchHistoryEntityDao;
    }
}
