package com.fenvolor.drawing;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.sql.SQLException;

/**
 * Reward values of the home grid, one row per grid position (object id = position). A value of 2
 * or more means unlocked, 1 locked: positions 0 to 10 start at 2, 11 to 21 at 1. Its callers make
 * a new helper for each read or write, so each of those closes the database when done.
 */
public class SQLiteDBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "rewards.db";
    private static final int ITEMS = 22;
    private static final int FREE_ITEMS = 11;
    private SQLiteDatabase myDataBase;

    public SQLiteDBHelper(Context context) {
        super(context, DB_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE rewards (object_id INTEGER PRIMARY KEY, reward_value INTEGER NOT NULL)");
        for (int i = 0; i < ITEMS; i++) {
            db.execSQL("INSERT INTO rewards (object_id, reward_value) VALUES (?, ?)", new Object[]{i, i < FREE_ITEMS ? 2 : 1});
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Creates and fills the database on first use; later calls find it in place.
     */
    public void createDataBase() throws IOException {
        getWritableDatabase();
    }

    public void openDataBase() throws SQLException {
        myDataBase = getWritableDatabase();
    }

    /**
     * The value stored for objectId, 0 where there is none.
     */
    public int getRewardValue(int objectId) {
        Cursor cursor = myDataBase.rawQuery("SELECT reward_value FROM rewards WHERE object_id = ?", new String[]{String.valueOf(objectId)});
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            close();
        }
    }

    /**
     * Adds the reward's value to the value stored for its object id.
     */
    public void updateRewardsValue(Rewards rewards) {
        myDataBase.execSQL("UPDATE rewards SET reward_value = reward_value + ? WHERE object_id = ?", new Object[]{rewards.getRewardValue(), rewards.getObjectId()});
        close();
    }
}
