/*
 * Room database over the ShiftLog and Jobs tables that hands out one shared instance through
 * getAppDatabase and exposes one DAO per table.
 */
package com.brabenor.shiftlog.helper;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.brabenor.shiftlog.dao.JobsDao;
import com.brabenor.shiftlog.dao.ShiftLogDao;
import com.brabenor.shiftlog.model.Jobs;
import com.brabenor.shiftlog.model.ShiftLog;
import com.brabenor.shiftlog.utils.Constants;

/**
 * The app database. Callers query on the main thread, so main-thread queries are allowed.
 */
@Database(entities = {ShiftLog.class, Jobs.class}, version = 1)
public abstract class AppDataBase extends RoomDatabase {
    private static AppDataBase INSTANCE;

    public abstract ShiftLogDao dao();

    public abstract JobsDao jobsDao();

    // Synchronized so that concurrent first calls build only one instance. Using the application
    // context keeps the singleton from holding a reference to a shorter-lived caller context.
    public static synchronized AppDataBase getAppDatabase(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class, Constants.APP_DB_NAME)
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
