/*
 * Opens the app's single Room database lazily and exposes its DAOs through static getters. The
 * first call to getInstance builds the database from the application context that AppContext
 * supplies. It also registers the chain of migrations that brings an older on-disk schema up to
 * the version declared on RoomDaoProvider. Later calls return the same object. Every DAO getter
 * goes through getInstance, so whichever code first touches a DAO triggers the build.
 */
package com.calnelio.play.common.db;

import android.content.Context;

import androidx.room.Room;

import androidx.room.migration.Migration;

import com.calnelio.play.AppContext;
import com.calnelio.play.common.db.dao.BeautyConfigDao;
import com.calnelio.play.common.db.dao.IntimateDao;
import com.calnelio.play.common.db.dao.IntimateFriendDao;
import com.calnelio.play.common.db.dao.MyLikeUserDao;
import com.calnelio.play.common.db.dao.OnlinePeopleDao;
import com.calnelio.play.common.db.dao.UserInfoDayFirstDao;
import com.calnelio.play.common.db.dao.UserRecentContactDao;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Holds the single Room database instance and hands out its DAOs.
 */
public class DaoProvider {

    /**
     * Declared volatile so that a thread reading it outside the lock sees a fully built database
     * rather than a partly published reference.
     */
    private static volatile RoomDaoProvider INSTANCE;

    private final Context mContext;


    /**
     * Creating an instance forces the shared database to be built if it does not exist yet.
     */
    public DaoProvider(Context context) {
        super();
        mContext = context;
        getInstance();
    }

    private void init() {
    }

    public static RoomDaoProvider getInstance() {

        // Double-checked locking: the unlocked check keeps later calls free of the lock, and the
        // second check inside the lock stops two threads that both saw null from building two
        // databases.
        if (INSTANCE == null) {
            synchronized (RoomDaoProvider.class) {
                if (INSTANCE == null) {
                    // Queries are allowed on the main thread, so Room does not throw when a DAO is
                    // called from the UI thread. Migrations chain by version: a device stored at
                    // version 4 runs 4_5, 5_6 and 6_7 in that order. A fresh install creates every
                    // table directly at version 7 and runs no migrations.
                    INSTANCE = Room.databaseBuilder(AppContext.getInstance().getApplicationContext(),
                            RoomDaoProvider.class, "calnelio.db")
                            .allowMainThreadQueries()
                            .addMigrations(Migration_1_2, Migration_2_3, Migration_3_4, Migration_4_5, Migration_5_6, Migration_6_7)
                            .build();
                }
            }
        }

        return INSTANCE;

    }

    /**
     * Each migration's SQL must produce exactly the table Room expects for the matching entity,
     * because Room checks the schema after migrating and fails to open the database on a mismatch.
     */
    private static final Migration Migration_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `UserInfoDayFirstEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `userId` TEXT, `selfUserId` TEXT, `time` TEXT)");
        }
    };

    private static final Migration Migration_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `IntimateFriendEntity` (`userId` TEXT NOT NULL, `intimate` TEXT, `headImg` TEXT, `nickname` TEXT, `fromUserId` TEXT, PRIMARY KEY(`userId`))");
        }
    };

    private static final Migration Migration_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `MyLikeUserEntity` (`userId` TEXT NOT NULL, `fromUserId` TEXT, PRIMARY KEY(`userId`))");
        }
    };
    private static final Migration Migration_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `IntimateEntity` (`userId` TEXT NOT NULL, `fromUserId` TEXT, `intimate` TEXT, PRIMARY KEY(`userId`))");
        }
    };
    private static final Migration Migration_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Column names are backquoted, which lets a keyword such as `in` serve as a column
            // name.
            database.execSQL("CREATE TABLE IF NOT EXISTS `user_recent_contact` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `otherUserId` TEXT, `userId` TEXT, `out` INTEGER NOT NULL, `in` INTEGER NOT NULL, `interactive` INTEGER NOT NULL, `tag` INTEGER NOT NULL)");
        }
    };
    private static final Migration Migration_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each ADD COLUMN is a separate statement because SQLite's ALTER TABLE adds one column
            // at a time. Existing rows get NULL in each new column.
            database.execSQL("ALTER TABLE user_recent_contact  ADD COLUMN userName TEXT");
            database.execSQL("ALTER TABLE user_recent_contact  ADD COLUMN userHead TEXT");
            database.execSQL("ALTER TABLE user_recent_contact  ADD COLUMN updateTime TEXT");
            database.execSQL("ALTER TABLE user_recent_contact  ADD COLUMN intimate TEXT");

        }
    };


    /**
     * Each static getter resolves the shared database first, so every DAO a caller gets belongs to
     * that one instance.
     */
    public static OnlinePeopleDao getOnlinePeopleDao() {
        return getInstance().getOnlinePeopleDao();
    }
    public static MyLikeUserDao getMyLikeUserDao(){
        return getInstance().getMyLikeUserDao();
    }

    public static UserInfoDayFirstDao getUserInfoDayFirstDao() {
        return getInstance().getUserInfoDayFirstDao();
    }

    public static IntimateFriendDao getIntimateFriendDao() {
        return getInstance().getIntimateFriendDao();
    }

    public static IntimateDao getIntimateDao() {
        return getInstance().getIntimateDao();
    }

    public static BeautyConfigDao getBeautyConfigDao() {
        return getInstance().getBeautyConfigDao();
    }

    public static UserRecentContactDao getUserRecentContactDao() {
        return getInstance().getUserRecentContactDao();
    }
}
