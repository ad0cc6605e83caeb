/*
 * Shows each image path as a thumbnail row of imgsitem with a check box. Each box's state is kept
 * in checkedPositions by position, so it survives row recycling. A tap on the row goes to
 * OnItemClickClass together with that row's box. When the screen ticks or clears the box, the
 * box's own listener records the change in the set.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.bz365.bzutils.ImgCallBack;
import com.bz365.bzutils.Util;
import com.bz365.project.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The images of one album in the local picker: a thumbnail with a check box each. A tap is handed
 * to the screen with the row's check box, which the screen ticks or clears.
 */
public class ImgsAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<String> paths;
    private final OnItemClickClass onItemClickClass;
    private final Util util;
    /**
     * Positions currently ticked; this set is the only record of the boxes' state, and getView
     * restores each box from it.
     */
    private final Set<Integer> checkedPositions = new HashSet<>();

    public ImgsAdapter(Context context, List<String> paths, OnItemClickClass onItemClickClass) {
        this.inflater = LayoutInflater.from(context);
        this.paths = paths;
        this.onItemClickClass = onItemClickClass;
        this.util = new Util(context);
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return paths.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            view = inflater.inflate(R.layout.imgsitem, parent, false);
        }
        ImageView image = view.findViewById(R.id.imgs_image);
        final CheckBox checkBox = view.findViewById(R.id.imgs_checkbox);
        // The listener is removed before setChecked, because a recycled box still carries the
        // listener of its previous position. Left in place, it would add or remove that old
        // position.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checkedPositions.contains(position));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkedPositions.add(position);
                } else {
                    // The position is boxed to an Integer here, and the set removes it by value.
                    checkedPositions.remove(position);
                }
            }
        });
        // Placeholder first, so a recycled row shows no stale thumbnail until the callback
        // delivers a bitmap; a null bitmap leaves the placeholder.
        image.setImageResource(R.mipmap.imgbg);
        util.imgExcute(image, new ImgCallBack() {
            @Override
            public void resultImgCall(ImageView imageView, Bitmap bitmap) {
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }, paths.get(position));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen gets the view, the position and the box. Ticking the box there runs
                // the listener above, which updates checkedPositions.
                onItemClickClass.OnItemClick(v, position, checkBox);
            }
        });
        return view;
    }

    /** A tap on the image at position; checkBox is its box. */
    public interface OnItemClickClass {
        void OnItemClick(View v, int position, CheckBox checkBox);
    }
}
