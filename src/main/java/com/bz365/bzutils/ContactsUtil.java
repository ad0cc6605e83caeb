/*
 * Reads the device address book through the contacts content provider and returns one entry per
 * contact, either as beans or as a JSON array. Both methods first query the contact ids. They then
 * run a second query for each id over that contact's data rows, take the name and phone from rows
 * whose mimetype matches, and ignore the rest. The Context comes from init on the shared instance
 * and must be set before either read. Each cursor is closed in a finally block, so an exception
 * inside the loop does not leave it open.
 */
package com.bz365.bzutils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.bz365.bzcommon.bean.ContactsBean;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContactsUtil {
    private Context mContext;
    private static ContactsUtil mContactsUtil;
    public void init(Context context){
        this.mContext = context;
    }
    /**
     * Creates the shared instance on first use, without locking.
     */
    public static ContactsUtil getContactsUtil(){
        if (mContactsUtil==null){
            mContactsUtil = new ContactsUtil();
        }
        return mContactsUtil;
    }
    public List<ContactsBean> getContact() throws Exception{
        List<ContactsBean> contacts = new ArrayList<>();
        Uri uri = Uri.parse("content://com.android.contacts/contacts");
        ContentResolver resolver = mContext.getContentResolver();
        Cursor cursor = resolver.query(uri, new String[]{"_id"}, null, null, null);
        if (cursor != null) {
            try {
            while (cursor.moveToNext()) {
                ContactsBean contactsBean = new ContactsBean();
                int contactid = cursor.getInt(0);
                // The data path for each contact is built from its id, so every contact costs one
                // extra query.
                Uri Dataurl = Uri.parse("content://com.android.contacts/contacts/" + contactid + "/data");
                Cursor Datacursor = resolver.query(Dataurl, new String[]{"mimetype", "data1", "data2"}, null, null, null);
                try {
                if (Datacursor != null) {
                    while (Datacursor.moveToNext()) {
                        String data1 = Datacursor.getString(Datacursor.getColumnIndex("data1"));
                        String mimetype = Datacursor.getString(Datacursor.getColumnIndex("mimetype"));
                        switch (mimetype) {
                            case "vnd.android.cursor.item/name":
                                // If a contact has several rows of one kind, each later row
                                // overwrites the earlier value, so the last phone read wins.
                                contactsBean.setName(data1);
                                break;
                            case "vnd.android.cursor.item/phone_v2":
                                // 过长的号码只保留末尾11位
                                int phoneLength = data1.length();
                                // Values longer than 13 characters keep only their last 11: a
                                // 15-character value keeps characters 4 to 14, while a
                                // 13-character value is kept whole.
                                if (phoneLength>13){
                                    data1 = data1.substring(phoneLength-11, phoneLength);
                                }
                                contactsBean.setPhone(data1);
                                break;
                            default: break;
                        }
                    }
                }
                // The bean is added even when no name or phone row matched, so the list has one
                // entry for each id row the first query returns.
                contacts.add(contactsBean);
                } finally {
                if (Datacursor != null) {
                    Datacursor.close();
                }
                }
            }
            } finally {
            cursor.close();
            }
        }

        return contacts;
    }
    public JSONArray getContactbyArray() throws Exception{
        JSONArray jsonArray = new JSONArray();
        Uri uri = Uri.parse("content://com.android.contacts/contacts");
        ContentResolver resolver = mContext.getContentResolver();
        Cursor cursor = resolver.query(uri, new String[]{"_id"}, null, null, null);
        if (cursor != null) {
            try {
            while (cursor.moveToNext()) {
                int contactid = cursor.getInt(0);
                Uri Dataurl = Uri.parse("content://com.android.contacts/contacts/" + contactid + "/data");
                Cursor Datacursor = resolver.query(Dataurl, new String[]{"mimetype", "data1", "data2"}, null, null, null);
                try {
                // A new object is made for each contact; if no rows match, it goes into the array
                // empty.
                JSONObject json = new JSONObject();
                if (Datacursor != null) {
                    while (Datacursor.moveToNext()) {
                        String data1 = Datacursor.getString(Datacursor.getColumnIndex("data1"));
                        String mimetype = Datacursor.getString(Datacursor.getColumnIndex("mimetype"));
                        switch (mimetype) {
                            case "vnd.android.cursor.item/name":
                                json.put("name",data1);
                                break;
                            case "vnd.android.cursor.item/phone_v2":
                                // 过长的号码只保留末尾11位
                                int phoneLength = data1.length();
                                if (phoneLength>13){
                                    data1 = data1.substring(phoneLength-11, phoneLength);
                                }
                                // As in getContact, put replaces an earlier phone, so the last
                                // phone row is kept.
                                json.put("phone",data1);
                                break;
                            default: break;
                        }
                    }
                }
                jsonArray.put(json);
                } finally {
                if (Datacursor != null) {
                    Datacursor.close();
                }
                }
            }
            } finally {
            cursor.close();
            }
        }

        return jsonArray;
    }
}
