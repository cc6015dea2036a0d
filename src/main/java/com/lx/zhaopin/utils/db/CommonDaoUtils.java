package com.lx.zhaopin.utils.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

import java.util.List;

/**
 * Small insert/query/delete helper over one entity's DAO.
 */
public class CommonDaoUtils<T> {

    private final AbstractDao<T, Long> mDao;

    public CommonDaoUtils(Class<T> entityClass, AbstractDao<T, Long> dao) {
        mDao = dao;
    }

    /** True when the row was stored. */
    public boolean insert(T entity) {
        return mDao.insert(entity) != -1;
    }

    /** All rows, ordered by the property from highest to lowest. */
    public List<T> queryAllDesc(Property property) {
        return mDao.queryBuilder().orderDesc(property).list();
    }

    public boolean deleteAll() {
        mDao.deleteAll();
        return true;
    }
}
