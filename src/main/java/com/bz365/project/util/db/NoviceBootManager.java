/*
 * Records per user whether the new-user guide has been shown, in the novice_boot table. Both
 * operations are static and synchronized on the class, but they use the static helper that only
 * the constructor assigns, so getInstance must run once before either does anything. Each call
 * opens its own database handle and closes it before returning.
 */
package com.bz365.project.util.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bz365.bzbase.BZApplication;

/**
 * 新手引导
 */

public class NoviceBootManager {
    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile NoviceBootManager INSTANCE = null;
    private static DBHelper helper;
    public static final int HAVE_LOOK = 1; // 说明已经进行过新手接引导
    public NoviceBootManager() {
        helper = new DBHelper(BZApplication.getInstance().getApplicationContext());

    }
    public static NoviceBootManager getInstance() {
        if (INSTANCE == null) {
            synchronized (NoviceBootManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new NoviceBootManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 插入是否进行新手引导
     */
    public static synchronized void insertUserLook(String user_id,int look){
        // Each call adds a new row without checking for an existing one, and versionC is always
        // 151.
        SQLiteDatabase db=null;
        if (helper!=null){
            db = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("user_id", user_id);
            values.put("look", look);
            values.put("versionC", 151);
            db.insert(DBHelper.NOVICE_BOOT_TABLE, null, values);
        }
        if (db!=null && db.isOpen()){
            db.close();
        }

    }


    /**
     * 是否使用过
     */
    public static synchronized boolean isUsed(String userId){
        SQLiteDatabase db=null;
        Cursor cursor=null;
        if (helper!=null){
            db=helper.getReadableDatabase();
            cursor=db.rawQuery("select * from novice_boot where user_id = ?", new String[]{String.valueOf(userId)});
            // Only the first matching row is read, so when a user has several rows, whichever the
            // query returns first decides the result; no row, or no helper, gives false.
            if (cursor != null && cursor.getCount() > 0){
                while (cursor.moveToNext()){
                    int look = cursor.getInt(cursor.getColumnIndex("look"));
                    if (cursor!=null) {
                        cursor.close();
                    }
                    if (db!=null && db.isOpen()){
                        db.close();
                    }
                    return look == HAVE_LOOK;
                }
            }
        }
        if (cursor!=null) {
            cursor.close();
        }
        if (db!=null && db.isOpen()){
            db.close();
        }
        return false;
    }
}
