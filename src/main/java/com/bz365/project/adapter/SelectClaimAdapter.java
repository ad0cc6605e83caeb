/*
 * Binds claim list entries into item_selectclaim rows: a policy image shown by Fresco's
 * SimpleDraweeView, plus insurance name, insured name, start time and end time. The base adapter
 * creates the custom ViewHolder, which looks up the row's views once in its constructor. convert
 * then fills those cached views for each row, setting or clearing every field so recycled rows
 * carry nothing over.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.api.claim.GetClaimListParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SelectClaimAdapter extends BaseQuickAdapter<GetClaimListParser.DataBean, SelectClaimAdapter.ViewHolder> {

    public SelectClaimAdapter(List<GetClaimListParser.DataBean> dataList) {
        super(R.layout.item_selectclaim, dataList);
    }

    @Override
    protected void convert(SelectClaimAdapter.ViewHolder helper, GetClaimListParser.DataBean item) {
        String url = item.policyPic;
        if(!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            helper.simpleDraweeView.setImageURI(uri);
        } else {
            // A null Uri clears the drawee so a recycled row does not keep the previous policy
            // image.
            helper.simpleDraweeView.setImageURI((Uri) null);
        }

        String goodsMemo = item.goodsMemo;
        // Each text field shows its value, or is cleared when the value is empty.
        if(!TextUtils.isEmpty(goodsMemo))
            helper.txt_insurancename.setText(goodsMemo);
        else
            helper.txt_insurancename.setText("");

        String insureName = item.name;
        if(!TextUtils.isEmpty(insureName))
            helper.txt_insuredname.setText(insureName);
        else
            helper.txt_insuredname.setText("");

        String startTime = item.fromTime;
        if(!TextUtils.isEmpty(startTime))
            helper.txt_starttime.setText(startTime);
        else
            helper.txt_starttime.setText("");

        String endTime = item.toTime;
        if(!TextUtils.isEmpty(endTime))
            helper.txt_endtime.setText(endTime);
        else
            helper.txt_endtime.setText("");
    }

    /**
     * Holder type used as the adapter's generic parameter. It is built for each inflated item view
     * and caches the row's views in private fields that convert reads directly.
     */
    public class ViewHolder extends BaseViewHolder{
        private SimpleDraweeView simpleDraweeView;
        private TextView title;
        private View bottom_line;

        private TextView txt_insurancename;
        private TextView txt_insuredname;
        private TextView txt_starttime;
        private TextView txt_endtime;
        public ViewHolder(View view) {
            super(view);
            title = (TextView)view.findViewById(R.id.title);
            txt_insurancename = (TextView)view.findViewById(R.id.txt_insurancename);
            txt_insuredname = (TextView)view.findViewById(R.id.txt_insuredname);
            txt_starttime = (TextView)view.findViewById(R.id.txt_starttime);
            txt_endtime = (TextView)view.findViewById(R.id.txt_endtime);

            simpleDraweeView = (SimpleDraweeView)view.findViewById(R.id.img_goods);
            // The bottom divider is made visible once at creation, so every row shows it whatever
            // its data.
            bottom_line = view.findViewById(R.id.bottom_line);
            bottom_line.setVisibility(View.VISIBLE);
        }
    }
}
