package com.lx.zhaopin.utils.db;

import android.content.Context;

import com.lx.zhaopin.db.DaoMaster;
import com.lx.zhaopin.db.DaoSession;

/**
 * Opens the app's database once and hands out its session. The application calls init once at
 * start.
 */
public class DaoManager {

    private static final String DB_NAME = "zhaopin.db";
    private static final DaoManager instance = new DaoManager();
    private Context mContext;
    private DaoSession mDaoSession;

    public static DaoManager getInstance() {
        return instance;
    }

    /** Sets the context; a session opened before is dropped and the next one opens anew. */
    public static void init(Context context) {
        instance.mContext = context.getApplicationContext();
        instance.mDaoSession = null;
    }

    public synchronized DaoSession getDaoSession() {
        if (mDaoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(mContext, DB_NAME);
            mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
        return mDaoSession;
    }
}
