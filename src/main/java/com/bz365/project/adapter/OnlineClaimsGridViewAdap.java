package com.bz365.project.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bz365.bzutils.ImgCallBack;
import com.bz365.bzutils.Util;
import com.bz365.project.R;
import com.bz365.project.listener.NoFastOnClickListener;
import com.luck.picture.lib.config.PictureMimeType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlineClaimsGridViewAdap extends BaseAdapter {
    /**
     * Holds its own copy of the paths plus, after setDataChange, possibly the add-tile marker at
     * the end.
     */
    private List<String> mList = new ArrayList<>();
    private Context mContext;
    private ClaimClickListener mListener;
    private Util util;
    /**
     * Filled by ImgClallBackLisner. Both setDataChange overloads clear it once it holds more than
     * 60 entries.
     */
    private Map<String, Bitmap> data = new HashMap<>();
    /**
     * Count of real images. Positions below it get a delete icon, and the rest are treated as the
     * add tile.
     */
    private int imageSize = 0;
    private Bitmap endbitmap;
    private LayoutInflater mLayoutInflater;

    public OnlineClaimsGridViewAdap(Context mContext, List<String> mList, ClaimClickListener listener) {
        this.mContext = mContext;
        this.mList.addAll(mList);
        this.mListener = listener;
        // Decoded once and reused for the add tile. It is also stored for paths whose callback
        // returns no bitmap.
        endbitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.img_claim_add);
        util = new Util(mContext);
        mLayoutInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.onlineclaims_gridview_item, null);
            holder.mImageView = (ImageView) convertView.findViewById(R.id.imageview_onlineclaims_gridview_item);
            holder.img_delete = convertView.findViewById(R.id.img_delete);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Resets a recycled cell to the background colour before Glide replaces it.
        holder.mImageView.setImageResource(R.color.background);
        String mUri = mList.get(position);
        if (PictureMimeType.isContent(mUri)) {
            String mBuild = Uri.parse(mUri).getPath();
        }
        // The marker string gets the add icon, and any other entry is loaded as a photo.
        if (!"file://claimsaddpath".equals(mUri)) {
            Glide.with(mContext)
                    .asBitmap()
                    .load(PictureMimeType.isContent(mUri) ? Uri.parse(mUri) : mUri)
                    .into(holder.mImageView);
        } else {
            Glide.with(mContext)
                    .asBitmap()
                    .load(endbitmap)
                    .into(holder.mImageView);
        }
        // With 3 photos plus the marker, positions 0 to 2 show delete and report "1". Position 3
        // is the last one, so tapping its image reports "0".
        if (position < imageSize) {
            holder.img_delete.setVisibility(View.VISIBLE);
            holder.img_delete.setOnClickListener(new NoFastOnClickListener() {
                @Override
                public void doClick(View view) {
                    mListener.setClickItem(position, "1");
                }
            });
        } else {
            holder.img_delete.setVisibility(View.GONE);
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == mList.size() - 1) {
                        mListener.setClickItem(position, "0");
                    }
                }
            });
        }
        return convertView;
    }

    //重新 setData
    public void setDataChange(List<String> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        if (data.size() > 60) {
            data.clear();
        }
        this.imageSize = mList.size();
        if (this.mList.size() < 50) {
            this.mList.add("file://claimsaddpath");
        }
        notifyDataSetChanged();

    }

    /**
     * Same as above with a caller-chosen limit: with size 9 and 9 paths, no add tile is shown.
     */
    public void setDataChange(List<String> mList, int size) {
        this.mList.clear();
        this.mList.addAll(mList);
        if (data.size() > 60) {
            data.clear();
        }
        this.imageSize = mList.size();
        if (this.mList.size() < size) {
            this.mList.add("file://claimsaddpath");
        }
        notifyDataSetChanged();
    }


    /**
     * Stores a loaded bitmap under its path and refreshes the grid. A null result stores endbitmap
     * without a refresh.
     */
    public class ImgClallBackLisner implements ImgCallBack {
        String path = null;

        public ImgClallBackLisner(String path) {
            this.path = path;
        }

        @Override
        public void resultImgCall(ImageView imageView, Bitmap bitmap) {
            if (bitmap != null) {
                data.put(path, bitmap);
                notifyDataSetChanged();
            } else {
                data.put(path, endbitmap);
            }
        }
    }

    /**
     * type is "1" for a delete tap and "0" for an add-tile tap.
     */
    public interface ClaimClickListener {
        void setClickItem(int position, String type);
    }

    public class ViewHolder {
        public ImageView mImageView;
        public ImageView img_delete;
    }
}
