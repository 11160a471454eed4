/*
 * A Room database with the single AiDetailInfo entity at schema version 1, stored in the file
 * draw.db. Callers reach it through getInstance and get their DAO from aiDetailDao. The instance
 * is built lazily from the application context, so no activity context is held.
 */
package com.evnelia.common.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.evnelia.common.bean.AiDetailInfo;

import unnamed.AiDetailDao;

/**
 * The app's local database: the AI chat history. One instance per process.
 */
@Database(entities = {AiDetailInfo.class}, version = 1, exportSchema = false)
public abstract class DrawDatabase extends RoomDatabase {
    private static volatile DrawDatabase instance;

    public abstract AiDetailDao aiDetailDao();

    public static DrawDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (DrawDatabase.class) {
                // Second check inside the lock: another thread may have built the database while
                // this one waited.
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), DrawDatabase.class, "draw.db")
                            .build();
                }
            }
        }
        return instance;
    }
}
