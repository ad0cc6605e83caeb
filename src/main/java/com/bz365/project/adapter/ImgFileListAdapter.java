/*
 * Shows each folder map as a row of imgfileadapter. The name and count go straight into their text
 * views, and the cover is loaded through Util.imgExcute from the map's "imgpath". Rows are
 * recycled, so every part of a row is set again on each getView.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bz365.bzutils.ImgCallBack;
import com.bz365.bzutils.Util;
import com.bz365.project.R;

import java.util.HashMap;
import java.util.List;

/**
 * The photo albums of the local picker: one row per folder with its cover image ("imgpath"),
 * name ("filename") and number of images ("filecount").
 */
public class ImgFileListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<HashMap<String, String>> data;
    private final Util util;

    public ImgFileListAdapter(Context context, List<HashMap<String, String>> data) {
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        // A single Util, made with the context passed in, loads every cover of this list.
        this.util = new Util(context);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.imgfileadapter, parent, false);
        }
        // A key missing from the map gives null for that text, which the TextView shows as empty.
        HashMap<String, String> folder = data.get(position);
        ((TextView) view.findViewById(R.id.filename)).setText(folder.get("filename"));
        ((TextView) view.findViewById(R.id.filecount)).setText(folder.get("filecount"));
        ImageView cover = view.findViewById(R.id.imgfile_cover);
        // The placeholder goes in first because a recycled row still shows the previous folder's
        // cover. The callback replaces it only when a bitmap comes back, so a failed load leaves
        // the placeholder.
        cover.setImageResource(R.mipmap.imgbg);
        util.imgExcute(cover, new ImgCallBack() {
            @Override
            public void resultImgCall(ImageView imageView, Bitmap bitmap) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }, folder.get("imgpath"));
        return view;
    }
}
