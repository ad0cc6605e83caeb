/*
 * Feeds a ListView of contacts' purchase or participation entries. getView reuses a holder kept in
 * the row's tag and fills in the time, the name with a suffix chosen by `type`, and the avatar. It
 * then rebuilds the row's FlowLayout around a fresh FriendLayout whose labels come from `goods`
 * when `type` is 0 or from `sales` when it is 1. The listener given to the constructor is never
 * called here; it is only passed on to each FriendLayout, together with the mode string "0" or
 * "1". reshListView swaps in a new backing list, but only when that list is non-empty.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.beans.GoodBean;
import com.bz365.project.beans.SalesBean;
import com.bz365.project.beans.phoneBookBuyListBean;
import com.bz365.project.widgets.FlowLayout;
import com.bz365.project.widgets.fillview.FriendLayout;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class FriendListViewAdapter extends BaseAdapter {
    /**
     * Backing list that getCount, getItem and getView index directly, so it must not be null; only
     * reshListView replaces it after construction.
     */
    private List<phoneBookBuyListBean> mList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    /**
     * Passed unchanged to every FriendLayout built in creatLable and creatHlable.
     */
    private FriendListener mitemChangeListtener;

    public FriendListViewAdapter(Context context, List<phoneBookBuyListBean> list,FriendListener itemChangeListtener) {
        this.mList = list;
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mitemChangeListtener=itemChangeListtener;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    /**
     * Ids are plain positions, so they do not follow an entry when reshListView replaces the list.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final MyViewHolder mViewHolder;
        // A new row is inflated without a parent and its holder is stored in the tag, so recycled
        // rows skip the findViewById lookups.
        if (view == null) {
            view = mLayoutInflater.inflate(R.layout.list_friend_item, null);
            mViewHolder = new MyViewHolder();
            mViewHolder.framelayout = (FlowLayout) view.findViewById(R.id.framelayout);
            mViewHolder.img = (SimpleDraweeView) view.findViewById(R.id.img);
            mViewHolder.txt_name = (TextView) view.findViewById(R.id.txt_name);
            mViewHolder.txt_time = (TextView) view.findViewById(R.id.txt_time);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (MyViewHolder) view.getTag();
        }

        phoneBookBuyListBean item = mList.get(position);
        String createTime = item.createTime;
        // The time is set to an empty string rather than left alone, because a recycled row still
        // shows the previous entry's time.
        if (!StringUtil.isEmpty(createTime)) {
            mViewHolder.txt_time.setText(createTime);
        } else {
            mViewHolder.txt_time.setText("");
        }

        String headImgUrl;

        String phoneUserName = item.phoneUserName;
        Integer type = item.type;
        // The name is cleared first, so a null type, a type other than 0 or 1, or an empty
        // phoneUserName leaves the row blank instead of showing a recycled name.
        mViewHolder.txt_name.setText("");
        if (type != null) {
            if (type == 0) {
                if (!StringUtil.isEmpty(phoneUserName)) {
                    mViewHolder.txt_name.setText(phoneUserName + "购买了");
                }
            } else if (type == 1){
                if (!StringUtil.isEmpty(phoneUserName)) {
                    mViewHolder.txt_name.setText(phoneUserName + "参与了");
                }
            }
        }

        headImgUrl = item.headImgUrl;
        if (!StringUtil.isEmpty(headImgUrl)) {
            Uri uri = Uri.parse(headImgUrl);
            mViewHolder.img.setImageURI(uri);
        } else {
            mViewHolder.img.setImageURI((Uri) null);
        }

        // The layout is tagged with the raw createTime, which may be null or empty; nothing in
        // this class reads the tag back.
        mViewHolder.framelayout.setTag(createTime);

        // The same `type` test as for the name decides whether goods or sales labels are built.
        if (type != null) {
            if (type == 0) {
                creatLable(item.goods, mViewHolder.framelayout);
            } else if (type == 1){
                creatHlable(item.sales, mViewHolder.framelayout);
            }
        }

        return view;
    }

    /**
     * Converts each GoodBean into a FillviewBean, with Grade set to the index as text ("0", "1",
     * ...). An empty list leaves the layout cleared and adds no FriendLayout, and the list itself
     * must not be null.
     */
    private void creatLable(List<GoodBean> bean, FlowLayout layout){
        layout.removeAllViews();
        if (bean.size() == 0) return;

        List<FillviewBean> lable = new ArrayList<>();    // 流布局数据
        for (int i = 0; i < bean.size(); i++){
            GoodBean goodBean = bean.get(i);
            FillviewBean fillviewBean = new FillviewBean();
            // Concatenating with "" turns a null field into the text "null"; for example, a null
            // goodsMemo gives the title "null".
            fillviewBean.title = goodBean.goodsMemo + "";
            fillviewBean.Grade = i+"";
            fillviewBean.titleid = goodBean.rootGoodsId + "";
            fillviewBean.templateId = goodBean.templateId;
            fillviewBean.goodsStatus = goodBean.goodsStatus;
            lable.add(fillviewBean);
        }

        // A new FriendLayout is created on every bind, including rebinds of recycled rows; mode
        // "0" marks goods labels.
        FriendLayout tfl = new FriendLayout(mContext);
        tfl.setData("","", mitemChangeListtener,lable,"0");
        layout.removeAllViews();
        layout.addView(tfl);
    }

    /**
     * Mirrors creatLable for SalesBean entries, but leaves templateId unset and passes mode "1".
     */
    private void creatHlable(List<SalesBean> bean, FlowLayout layout){
        layout.removeAllViews();
        if (bean.size() == 0) return;

        List<FillviewBean> lable = new ArrayList<>();    // 流布局数据
        for (int i = 0; i < bean.size(); i++){
            SalesBean salesBean = bean.get(i);
            FillviewBean fillviewBean = new FillviewBean();
            fillviewBean.title = salesBean.saleName + "";
            fillviewBean.Grade = i+"";
            fillviewBean.titleid = salesBean.targetUrl + "";    // titleid 存放 targetUrl 链接
            fillviewBean.goodsStatus = salesBean.shareKey;      // goodsStatus 存放 shareKey
            lable.add(fillviewBean);
        }

        FriendLayout tfl = new FriendLayout(mContext);
        tfl.setData("","", mitemChangeListtener,lable,"1");
        layout.removeAllViews();
        layout.addView(tfl);
    }

    /**
     * A null or empty list is ignored, so the adapter keeps showing the old entries and cannot be
     * emptied through this method.
     */
    public void reshListView(List<phoneBookBuyListBean> data){
        if (data != null){
            if (data.size() != 0){
                this.mList = data;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Caches the four row views so that recycled rows can be rebound without lookups.
     */
    public class MyViewHolder {
        private FlowLayout framelayout;
        private TextView txt_name;
        private TextView txt_time;
        private SimpleDraweeView img;
    }

    /**
     * Callback type handed through to FriendLayout; this adapter never invokes it itself.
     */
    public interface FriendListener {
        void setItemContent(String saleid, String title, int Position, String content, String imgUrl, String phoneUserName, String createTime);
    }
}
