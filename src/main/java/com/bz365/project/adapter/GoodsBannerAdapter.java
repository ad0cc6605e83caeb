/*
 * Endless banner pager over the images of a sale list. getCount reports a huge count, and
 * instantiateItem maps each page to an entry with position modulo list size; for example, with 3
 * entries page 7 shows entry 1. A click reports that same wrapped index to the listener. update
 * replaces the data without notifying the pager.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.bz365.project.R;
import com.bz365.project.beans.GoodsDescDetailBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class GoodsBannerAdapter extends PagerAdapter {

    private Context mContext;
    private List<GoodsDescDetailBean.SaleListBean> scroll = new ArrayList<>();
    private OnBannerClickListener clickListener;

    public GoodsBannerAdapter(Context context) {
        mContext = context;
    }

    public void setListener(OnBannerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * clear() empties the list previously passed in, which is the caller's own object, before the
     * reference is replaced. A null argument keeps that emptied list, so later pages have no
     * image.
     */
    public void update(List<GoodsDescDetailBean.SaleListBean> saleList) {
        if(this.scroll != null){
            this.scroll.clear();
        }
        if(saleList != null){
            this.scroll = saleList;
        }
    }

    /**
     * scroll starts non-null and is only ever assigned non-null lists, so this always returns
     * Integer.MAX_VALUE, even when the list is empty.
     */
    @Override
    public int getCount() {
        return scroll == null ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.goods_banner_item, null);
        SimpleDraweeView image = (SimpleDraweeView) view.findViewById(R.id.img);
        // With an empty list the page is added without an image or a click handler, which also
        // avoids a modulo by zero.
        if(scroll.size()!=0) {
            image.setImageURI(scroll.get(position % scroll.size()).appImgUrl);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        // The modulo is taken at click time against the current size, so it can
                        // differ from the shown entry if update changed the list since.
                        clickListener.onBannerClick(position % scroll.size());
                    }
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }


    public interface OnBannerClickListener{
        public void onBannerClick(int position);
    }
}
