/*
 * Keeps the user's likes for goods in the local love table, one row per goods id with a loves flag
 * and an isupdate marker. Rows added by insert start with isupdate 0, getGoodsId(int) returns
 * those still at 0, and update sets them to 1; getNetToUpdate adds rows already at 1. Every method
 * reopens the shared connection if an earlier call closed it and closes it before returning, so
 * one instance can be reused across calls.
 */
package com.bz365.project.util.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.bz365.bzbase.BZApplication;

import java.util.ArrayList;
import java.util.List;

public class LoveDB {
    private DBHelper helper;
    private SQLiteDatabase db;

    public LoveDB() {
        helper = new DBHelper(BZApplication.getInstance().getApplicationContext());
        db = helper.getWritableDatabase();
    }

    public boolean isOpen() {
        // Checks only whether the field is set; close clears it, which is what triggers the reopen
        // in the other methods.
        return (db == null) ? false : true;
    }

    public void close() {
        if (db != null && db.isOpen()) {
            db.close();
            db = null;
        }
    }

    public boolean isZan(String id) {
        if (!isOpen()) {
            db = helper.getWritableDatabase();
        }
        Cursor cursor = db.rawQuery("SELECT * FROM love WHERE goods_id=?", new String[] {
                id
        });
        // Any row counts, so a goods id whose loves was set to 0 by updateforcancel still reports
        // true.
        if (cursor.moveToNext()){
            cursor.close();
            close();
            return true;
        }
        cursor.close();
        close();
        return false;
    }


    public List<String> getGoodsId(int love) {
        if (!isOpen()) {
            db = helper.getWritableDatabase();
        }
        List<String> data = new ArrayList<>();
        // The "0" matches because isupdate is a text column holding its numbers as text; love is
        // bound as its decimal string, e.g. 1 becomes "1".
        Cursor cursor = db.rawQuery("SELECT * FROM love WHERE isupdate=? AND loves = ?", new String[] {
                "0", love + ""
        });
        while (cursor.moveToNext()) {
            String loves = cursor.getString(cursor.getColumnIndex("goods_id"));
            data.add(loves);
        }
        cursor.close();
        close();
        return data;
    }
    /**
     * 检查点赞*/
    public List<String> getGoodsId() {
        if (!isOpen()) {
            db = helper.getWritableDatabase();
        }
        List<String> data = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM love WHERE loves = ?", new String[] {
               "1"
        });

        while (cursor.moveToNext()) {
            String loves = cursor.getString(cursor.getColumnIndex("goods_id"));
            data.add(loves);
        }
        cursor.close();
        close();
        return data;
    }

    public void update(List<String> list) {
        if (!isOpen()) {
            db = helper.getWritableDatabase();
        }
        // Runs one UPDATE per id; an empty list changes nothing but still closes the connection.
        for (int i = 0; i < list.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("isupdate", 1);
            db.update("love", values, "goods_id=?", new String[] {
                    list.get(i)
            });
        }
        close();

    }

    public void update(String id) {
        if (!isOpen()) {
            db = helper.getWritableDatabase();
        }
        ContentValues values = new ContentValues();
        values.put("isupdate", 1);
        db.update("love", values, "goods_id=?", new String[] {
                id
        });
        close();
    }

    public void updateforcancel(String id,int love){
        if (!isOpen()) {
            db = helper.getWritableDatabase();
        }
        ContentValues values = new ContentValues();
        // Only the like flag changes; isupdate keeps its value.
        values.put("loves", love);
        db.update("love", values, "goods_id=?", new String[] {
                id
        });
        close();
    }

    public void remove(String id) {
        if (!isOpen()) {
            db = helper.getWritableDatabase();
        }
        db.delete("love", "goods_id=?", new String[] {
                id
        });
        close();

    }

    public void insert(String id) {
        if (!isOpen()) {
            db = helper.getWritableDatabase();
        }

        Cursor cursor = db.rawQuery("SELECT * FROM love WHERE goods_id=?", new String[] {
                id
        });
        //表内有数据 将点赞状态设置为1
        if (cursor.moveToNext()){
            updateforcancel(id, 1);
        }else {
            ContentValues values = new ContentValues();
            values.put("goods_id", id);
            values.put("isupdate", 0);
            values.put("loves", 1);
            db.insert("love", null, values);
            close();
        }
        cursor.close();
        close();
    }

    public void getNetToUpdate(String id){
        if (!isOpen()) {
            db = helper.getWritableDatabase();
        }

        Cursor cursor = db.rawQuery("SELECT * FROM love WHERE goods_id=?", new String[] {
                id
        });
        //表内有数据 将点赞状态设置为1，否则插入已同步的点赞记录
        if (cursor.moveToNext()){
            updateforcancel(id, 1);
        }else {
            // Same as insert except that a new row gets isupdate 1, so getGoodsId(int) never
            // returns it.
            ContentValues values = new ContentValues();
            values.put("goods_id", id);
            values.put("isupdate", 1);
            values.put("loves", 1);
            db.insert("love", null, values);
        }
        cursor.close();
        close();
    }
}
