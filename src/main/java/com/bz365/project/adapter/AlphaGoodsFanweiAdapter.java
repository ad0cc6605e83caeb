/*
 * Supplies rows to a ListView-style view from a list of coverage entries, each showing a title and
 * an amount. The title view is widened to half the screen width less 32dp. A down-arrow icon is
 * shown only when the entry has a title. Callers push new data through setData, which triggers a
 * redraw.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.AlphaGoodsDetialParser;

import java.util.ArrayList;
import java.util.List;

public class AlphaGoodsFanweiAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * This starts as an empty list, so getCount returns 0 until setData supplies data.
     */
    private List<AlphaGoodsDetialParser.DataBean.CoverageListBean> data = new ArrayList<>();
    private Context context;



    public AlphaGoodsFanweiAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context=context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused without a holder, so its child views are looked up again on
        // every call.
        if (view == null) {
            view = inflater.inflate(R.layout.view_alpha_goods_fanwei_item, null);
        }
        AlphaGoodsDetialParser.DataBean.CoverageListBean feature= data.get(i);
        TextView goods_title= view.findViewById(R.id.goods_title);
        TextView goods_price= view.findViewById(R.id.goods_price);
        ImageView enterDown=view.findViewById(R.id.enterDown);
        // INVISIBLE rather than GONE keeps the arrow's space, so titles line up whether or not the
        // arrow shows.
        if (!StringUtil.isEmpty(feature.title)){
            enterDown.setVisibility(View.VISIBLE);
        }else {
            enterDown.setVisibility(View.INVISIBLE);
        }

        RelativeLayout.LayoutParams lp1=(RelativeLayout.LayoutParams)goods_title.getLayoutParams();
        // For example, a 1080px screen at density 3 gives (1080 - 96) / 2 = 492px for the title
        // width.
        lp1.width=(ScreenUtils.getScreenW(context)-ScreenUtils.dp2px(context,32))/2;
        lp1.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        goods_title.setLayoutParams(lp1);
        goods_title.setText(feature.title);
        goods_price.setText(feature.amount);
        return view;
    }

    /**
     * A null list is ignored and the current rows stay as they are. Otherwise the given list is
     * stored by reference, so later changes to it show up after the next notify.
     */
    public void setData(List<AlphaGoodsDetialParser.DataBean.CoverageListBean> data) {
        if (data!=null) {
            this.data = data;
            notifyDataSetChanged();
        }

    }
}
