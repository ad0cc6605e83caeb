package com.bz365.project.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bz365.bzutils.Util;
import com.bz365.project.R;
import com.bz365.project.listener.NoFastOnClickListener;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConsuletingServicesGridViewAdap extends BaseAdapter {
    private Context mContext;
    /**
     * Own copy of the items shown: the constructor and setDataChange fill it with addAll, so later
     * edits to the caller's list do not reach the grid until setDataChange runs again. Only
     * setDataChange adds the sentinel tile.
     */
    private List<LocalMedia> mList = new ArrayList<>();
    private ClaimClickListener mListener;
    /**
     * Add-tile image, decoded once in the constructor and reused for every sentinel cell.
     */
    private Bitmap endbitmap;
    private LayoutInflater mLayoutInflater;
    private Map<String, Bitmap> data = new HashMap<String, Bitmap>();
    private Util util;
    public ConsuletingServicesGridViewAdap(Context mycontext, List<LocalMedia> data, ClaimClickListener listener) {
        this.mContext = mycontext;
        this.mList.addAll(data);
        this.mListener = listener;
        endbitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.img_claim_add);
        util = new Util(mContext);
        mLayoutInflater = LayoutInflater.from(mContext);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.onlineclaims_gridview_item, null);
            viewHolder.mImageView = (ImageView) convertView.findViewById(R.id.imageview_onlineclaims_gridview_item);
            viewHolder.img_delete = (ImageView) convertView.findViewById(R.id.img_delete);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Clears a recycled cell to the background color first, so the previous picture does not
        // show while Glide loads the new one.
        viewHolder.mImageView.setImageResource(R.color.background);

        //使用glide：
        String url = "";
        // This is the same version choice as in getmList, so the tile test here and the stripping
        // there look at the same field.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
            url = mList.get(position).getAndroidQToPath();
        }else {
            url = mList.get(position).getPath();
        }
        String loadUrl = url;

        if(PictureMimeType.isContent(loadUrl)){
            Uri uri = Uri.parse(loadUrl);
            loadUrl = uri.getPath();
        }
        LogUtils.e("nnnnnnnnnn  url= " + url +"   loadUrl   =" +loadUrl);
        if (!"file://claimsaddpath".equals(url)) {
            // Content URIs are passed to Glide as Uri objects and anything else as the raw string.
            Glide.with(mContext).asBitmap()
                .load( PictureMimeType.isContent(url) ? Uri.parse(url) : url).into(viewHolder.mImageView);
        } else {
            Glide.with(mContext).asBitmap()
                    .load(endbitmap).into(viewHolder.mImageView);
        }

        // The delete icon is set in both branches because a recycled cell may come from the other
        // kind of item.
        if ("file://claimsaddpath".equals(url)) {
            viewHolder.img_delete.setVisibility(View.GONE);
        } else {
            viewHolder.img_delete.setVisibility(View.VISIBLE);
        }
        //条目的点击事件：
        final String finalUrl = url;
        // The listener receives the position with "0" for the add tile or "1" for a photo. With
        // three photos and the tile, tapping position 3 sends (3, "0").
        viewHolder.mImageView.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if ("file://claimsaddpath".equals(finalUrl)) {
                    //添加照片
                    mListener.setClickItem(position, "0");
                } else {
                    //查看照片
                    mListener.setClickItem(position, "1");
                }
            }
        });

        return convertView;
    }

    public class ViewHolder {
        public ImageView mImageView;
        public ImageView img_delete;

    }

    /**
     * Replaces the items and appends one sentinel when there is room. With MaxCount 9 and three
     * photos the grid gets four cells, the last being the add tile. With nine photos no tile is
     * added, and with an empty list the tile is the only cell.
     */
    public void setDataChange(List<LocalMedia> data, int MaxCount) {
        mList.clear();
        mList.addAll(data);
        if (this.data.size() > 60) {
            this.data.clear();
        }
        if (this.mList.size() < MaxCount) {
            //判断集合大小
            if (mList.size() >= 1) {
                LocalMedia bean = mList.get(mList.size() - 1);
                // A new tile is skipped only when the last item already has the sentinel in both
                // its path and its Q path.
                if (!("file://claimsaddpath".equals(bean.getPath()) && "file://claimsaddpath".equals(bean.getAndroidQToPath()))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath("file://claimsaddpath");
                    localMedia.setAndroidQToPath("file://claimsaddpath");
                    mList.add(localMedia);
                }
            } else if (mList.size() == 0) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath("file://claimsaddpath");
                localMedia.setAndroidQToPath("file://claimsaddpath");
                mList.add(localMedia);
            }
        }

        notifyDataSetChanged();

    }


    //点击事件的接口回调：
    public interface ClaimClickListener {
        void setClickItem(int position, String result);
    }

    /**
     * Returns a new list holding every real item in order, with the sentinel left out, so a grid
     * showing only the add tile yields an empty list.
     */
    public List<LocalMedia> getmList() {
        List<LocalMedia> list = new ArrayList<>();
        if(mList.size() > 0){
            //把已经装载在mlist里面去掉不需要的元素：
            for(int i = 0; i < mList.size(); i++){
                LocalMedia localMedia = mList.get(i);
                String mpath = "";
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q) {
                    mpath = localMedia.getAndroidQToPath();
                }else {
                    mpath = localMedia.getPath();
                }
                if("file://claimsaddpath".equals(mpath)){
                    continue;
                }
                list.add(localMedia);
            }
        }
        return  list;
    }

}
