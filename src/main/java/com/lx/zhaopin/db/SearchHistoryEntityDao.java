/*
 * Maps SearchHistoryEntity onto the SEARCH_HISTORY_ENTITY SQLite table for greenDAO. createTable
 * and dropTable manage the schema. bindValues copies an entity's fields into insert and update
 * statements. readKey and readEntity turn cursor rows back into keys and entities, and
 * updateKeyAfterInsert stores the generated row id on the entity. Every part depends on one fixed
 * column order: _id at ordinal 0 and SEARCH_TITLE at ordinal 1. That is bind positions 1 and 2 and
 * cursor offsets offset+0 and offset+1. So adding a column means changing Properties, createTable
 * and every mapper together.
 */
package com.lx.zhaopin.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class SearchHistoryEntityDao
        extends
        AbstractDao<SearchHistoryEntity, Long> {
    public static final String TABLENAME = "SEARCH_HISTORY_ENTITY";
    /**
     * Each Property lists the ordinal, Java type, field name, primary-key flag and column name,
     * and its ordinal must match the cursor offsets used below.
     */
    public static class Properties {
        public final static Property Id = new Property(
                0,
                Long.class,
                "id",
                true,
                "_id"
        );
        public final static Property SearchTitle = new Property(
                1,
                String.class,
                "searchTitle",
                false,
                "SEARCH_TITLE"
        );
    }

    public SearchHistoryEntityDao(DaoConfig config) {
        super(
                config
        );
    }

    public SearchHistoryEntityDao(
            DaoConfig config, DaoSession daoSession) {
        super(
                config,
                daoSession
        );
    }

    public static void createTable(
            Database db,
            boolean ifNotExists) {
        String constraint = ifNotExists
                ? "IF NOT EXISTS "
                : "";
        // AUTOINCREMENT lets SQLite assign _id whenever an insert leaves it unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_ENTITY\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                // 0: id
                "\"SEARCH_TITLE\" TEXT);");
                // 1: searchTitle
    }

    public static void dropTable(
            Database db,
            boolean ifExists) {
        String sql = "DROP TABLE "
                + (ifExists
                ? "IF EXISTS "
                : "")
                + "\"SEARCH_HISTORY_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(
            DatabaseStatement stmt,
            SearchHistoryEntity entity) {
        // Clearing first ensures a reused statement carries no value from the previous entity, so
        // a null field is stored as NULL.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves position 1 unbound, so on insert SQLite generates the key.
        if (id != null) {
            stmt.bindLong(
                    1,
                    id
            );
        }

        String searchTitle = entity.getSearchTitle();
        if (searchTitle != null) {
            stmt.bindString(
                    2,
                    searchTitle
            );
        }
    }

    @Override
    protected final void bindValues(
            SQLiteStatement stmt,
            SearchHistoryEntity entity) {
        // This overload binds exactly as the DatabaseStatement one does, and the two must stay
        // identical.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(
                    1,
                    id
            );
        }

        String searchTitle = entity.getSearchTitle();
        if (searchTitle != null) {
            stmt.bindString(
                    2,
                    searchTitle
            );
        }
    }

    @Override
    public Long readKey(
            Cursor cursor,
            int offset) {
        // offset is where this table's columns begin in the cursor, for example 0 for a plain
        // query on this table; a NULL _id yields a null key.
        return cursor.isNull(offset + 0)
                ? null
                : cursor.getLong(offset + 0);
    }

    @Override
    public SearchHistoryEntity readEntity(
            Cursor cursor,
            int offset) {
        SearchHistoryEntity entity = new SearchHistoryEntity(
                cursor.isNull(offset + 0)
                        ? null
                        : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1)
                        ? null
                        : cursor.getString(offset + 1)
        );
        return entity;
    }

    @Override
    public void readEntity(
            Cursor cursor,
            SearchHistoryEntity entity,
            int offset) {
        // Refills an existing entity in place, using the same offsets and NULL handling as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0)
                ? null
                : cursor.getLong(offset + 0));
        entity.setSearchTitle(cursor.isNull(offset + 1)
                ? null
                : cursor.getString(offset + 1));
    }

    @Override
    protected final Long updateKeyAfterInsert(
            SearchHistoryEntity entity,
            long rowId) {
        // The row id returned by the insert becomes the entity's id, so later updates or deletes
        // of this object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(SearchHistoryEntity entity) {
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SearchHistoryEntity entity) {
        // True once the entity has an id, which is the case after an insert or when it is loaded
        // from a cursor.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
