/*
 * Defines the SQLite schema of the dxbx.db file. The table names are exposed as constants for the
 * data classes, onCreate builds all six tables on a fresh install, and onUpgrade brings older
 * files to version 3. SQLiteOpenHelper calls these lazily, when a database is first opened.
 */
package com.bz365.project.util.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.apkfuns.logutils.LogUtils;

public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "dxbx.db";
    /**
     * Raising this makes onUpgrade run on existing installs with their stored version; the branch
     * there handles only versions under 3, so a later schema change needs its own branch.
     */
    private static final int VERSION = 3;
    /** 点赞 */
    public static final String LOVE_TABLE = "love";
    /** 心愿列表 */
    public static final String GOOD_LOVE_TABLE = "goods_love";
    public static final String MERCHANT_TABLE="merchant";
    public static final String PROFESSION_TABLE="profession";
    public static final String ADD_TABLE="address";
    /** 新手引导 */
    public static final String NOVICE_BOOT_TABLE = "novice_boot";
    public DBHelper(Context context ) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtils.e("onCreate----------------------------------------");
        String address="create table if not exists " + ADD_TABLE + " (id varchar(40), level varchar(4), " +
                "n varchar(30), name varchar(80), parentId varchar(80))";
        db.execSQL(address);

        // Unlike the address, merchant and love tables, profession and goods_love are created
        // without IF NOT EXISTS, so these statements throw if either table is already in the file.
        String profession="create table "+PROFESSION_TABLE+" (id varchar(40), level varchar(4), n varchar(30), " +
                "name varchar(80), parentId varchar(80), url varchar(120))";
        db.execSQL(profession);

        String query="create table if not exists "+ MERCHANT_TABLE +" (merchnatid varchar(40), merchantname varchar(40))";
        db.execSQL(query);
        
        // goods_id is the primary key, so there is one row per goods id; isupdate is declared
        // varchar, so the numeric 0 and 1 written into it are stored as text.
        String query1 = "CREATE TABLE IF NOT EXISTS "+ LOVE_TABLE
                +" (goods_id varchar(40) primary key, isupdate varchar(40), loves int)";
        db.execSQL(query1);

        String query2="CREATE TABLE "+ GOOD_LOVE_TABLE +" (goods_id varchar(40) primary key, detaloves int)";
        db.execSQL(query2);
        // 新手引导
        db.execSQL("CREATE TABLE IF NOT EXISTS "+ NOVICE_BOOT_TABLE +" (novice_id varchar(40) primary key, " +
                "user_id varchar(100) , look int(4) ,versionC int(4))");
    }

    /**
     * 旧版本低于3时补建新手引导表
     * @param sqLiteDatabase
     * @param oldVersion
     * @param newVersion
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        LogUtils.e("onUpgrade----------------------------------------");
        LogUtils.e("oldVersion="+oldVersion + "-------------newVersion="+ newVersion);

        // Databases upgrading from any version below 3 get novice_boot here. The definition must stay
        // identical to the one in onCreate, and IF NOT EXISTS makes a repeat harmless.
        if ( oldVersion < 3 ){  // 新手引导
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS "+ NOVICE_BOOT_TABLE +" (novice_id varchar(40) primary key, " +
                    "user_id varchar(100) , look int(4) ,versionC int(4))");
        }


    }
}
