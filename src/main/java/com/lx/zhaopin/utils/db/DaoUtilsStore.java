/*
 * Keeps one process-wide instance that wraps the SearchHistoryEntity DAO from the shared
 * DaoManager session in a CommonDaoUtils and hands it out through getSearchHistoryDaoUtils.
 */
package com.lx.zhaopin.utils.db;

import com.lx.zhaopin.db.SearchHistoryEntity;
import com.lx.zhaopin.db.SearchHistoryEntityDao;

public class DaoUtilsStore {
    /**
     * Volatile is needed for the double-checked locking below, so that another thread never sees a
     * reference to a partly built instance.
     */
    private static volatile DaoUtilsStore instance;

    public static DaoUtilsStore getInstance() {
        if (instance == null) {
            synchronized (DaoUtilsStore.class) {
                // The check is repeated inside the lock because two threads can both pass the
                // first check, and only the first of them may create the instance.
                if (instance == null) {
                    instance = new DaoUtilsStore();
                }
            }
        }
        return instance;
    }

    private CommonDaoUtils<SearchHistoryEntity> mSearchHistoryDaoUtils;

    private DaoUtilsStore() {
        Class<SearchHistoryEntity> entityClass = SearchHistoryEntity.class;
        // The DaoManager session must be usable when getInstance is first called, since the helper
        // is built here rather than on first use.
        SearchHistoryEntityDao searchHistoryEntityDao = DaoManager.getInstance().getDaoSession()
                .getSearchHistoryEntityDao();
        mSearchHistoryDaoUtils = new CommonDaoUtils<>(entityClass, searchHistoryEntityDao);
    }

    public CommonDaoUtils<SearchHistoryEntity> getSearchHistoryDaoUtils() {
        if (mSearchHistoryDaoUtils == null) {
            Class<SearchHistoryEntity> entityClass = SearchHistoryEntity.class;
            SearchHistoryEntityDao searchHistoryEntityDao = DaoManager.getInstance().getDaoSession()
                    .getSearchHistoryEntityDao();
            mSearchHistoryDaoUtils = new CommonDaoUtils<>(entityClass, searchHistoryEntityDao);
        }
        return mSearchHistoryDaoUtils;
    }
}
