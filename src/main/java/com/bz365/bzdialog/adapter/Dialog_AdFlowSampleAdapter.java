/*
 * Supplies a cover-flow widget with one rounded image card per ad entry, reusing card views
 * through a holder kept in each view's tag. The adapter stores the list it is given without
 * copying it, so setResh clears and refills that same list object before telling the widget to
 * redraw. Tapping a card passes the entry and its position to the shared ad-list listener.
 */
package com.bz365.bzdialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzcommon.widgets.imgcard.FancyCoverFlow;
import com.bz365.bzcommon.widgets.imgcard.FancyCoverFlowAdapter;
import com.bz365.bzdialog.R;
import com.bz365.bzdialog.bean.Dialog_AdListParser;
import com.bz365.bzdialog.listener.Dialog_OnAdListClickListener;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class Dialog_AdFlowSampleAdapter extends FancyCoverFlowAdapter {

    private List<Dialog_AdListParser.DataBean> mList;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private final Dialog_OnAdListClickListener mListener;


    /**
     * The list is stored as passed, so setResh's clear and addAll act on the caller's list object.
     */
    public Dialog_AdFlowSampleAdapter(Context context, List<Dialog_AdListParser.DataBean> list, Dialog_OnAdListClickListener listener) {
        this.mContext = context;
        this.mList = list;
        this.mListener = listener;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id stays tied to an entry only while the list
        // order is unchanged.
        return i;
    }

    @Override
    public View getCoverFlowItem(final int i, View reuseableView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        View view = reuseableView;
        if (view == null) {
            viewHolder = new ViewHolder();
            // Inflating with a null parent drops the XML root's layout params, which is why
            // explicit cover-flow params are set before the view is returned.
            view = mLayoutInflater.inflate(R.layout.dialog_adfancyadapter_item, null);
            viewHolder.img_content = view.findViewById(R.id.img_content);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final Dialog_AdListParser.DataBean bean = mList.get(i);
        String url =bean.appImgUrl;
        if (!StringUtil.isEmpty(url)) {
            FrescoUtil.setRoundPic(url,viewHolder.img_content,ScreenUtils.dp2px(mContext,3));
        } else {
            // An empty url clears the controller so that a recycled card does not keep showing the
            // previous entry's image.
            viewHolder.img_content.setController(null);
        }
        // The listener is set again on every bind so a recycled view reports the entry now at this
        // position, not the one it was first built for.
        viewHolder.img_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.adClick(bean,i);
            }
        });
        // Every card is 265 by 344 dp, converted to pixels for the current screen.
        view.setLayoutParams(new FancyCoverFlow.LayoutParams(ScreenUtils.dp2px(mContext, 265), ScreenUtils.dp2px(mContext, 344)));
        return view;
    }

    public void setResh(List<Dialog_AdListParser.DataBean> list) {
        // Null or empty input is ignored, so this method never empties the displayed cards.
        if(list!=null&&list.size()>0){
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    class ViewHolder {
        private SimpleDraweeView img_content;
    }
}
