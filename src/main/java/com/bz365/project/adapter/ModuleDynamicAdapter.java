package com.bz365.project.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.MageContentBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Row type comes from each item. Type 0 uses the dynamic item layout and type 1 the claims
 * assistant layout; any other type binds nothing in convert.
 */
public class ModuleDynamicAdapter extends BaseMultiItemQuickAdapter<MageContentBean, BaseViewHolder> {


    public ModuleDynamicAdapter(List<MageContentBean> data) {
        super(data);
        addItemType(1, R.layout.list_claimsassistant);
        addItemType(0, R.layout.module_item_dongtai);
    }

    @Override
    protected void convert(BaseViewHolder helper, MageContentBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                String imgUrl = item.imgUrl;
                // The image is only loaded when a URL is present.
                if (!TextUtils.isEmpty(imgUrl)) {
                    SimpleDraweeView simpleDraweeView = helper.getView(R.id.iv);
                    simpleDraweeView.setImageURI(Uri.parse(imgUrl));
                } else {
                    ((SimpleDraweeView) helper.getView(R.id.iv)).setImageURI((Uri) null);
                }

                helper.setText(R.id.tv_title, item.title);
                helper.setText(R.id.tv_content, item.summary);
                String createTime = item.createTime;
                if (!TextUtils.isEmpty(createTime)) {
                    // Input must be "yyyy-MM-dd HH:mm:ss". The output keeps only the date, in the
                    // 年月日 form.
                    helper.setText(R.id.tv_time, DateUtil.str2Str(createTime,"yyyy-MM-dd HH:mm:ss","yyyy年MM月dd日"));
                }
                // Only isread "1" hides the unread flag. Any other value, null included, shows it.
                if ("1".equals(item.isread)) {
                    helper.setGone(R.id.tv_read_flag, false);
                } else {
                    helper.setVisible(R.id.tv_read_flag, true);
                }
                break;
            case 1:
                String title = item.title;
                // Colors are set on every bind, in both branches, so a recycled row does not keep
                // the read or unread look of its previous item. Read rows grey all three texts.
                if("1".equals(item.isread)){
                    helper.setTextColor(R.id.title, Color.parseColor("#bbbbbb"));
                    helper.setTextColor(R.id.txt, Color.parseColor("#bbbbbb"));
                    helper.setTextColor(R.id.content, Color.parseColor("#bbbbbb"));
                }else{
                    helper.setTextColor(R.id.title, Color.parseColor("#222222"));
                    helper.setTextColor(R.id.txt, Color.parseColor("#444444"));
                    helper.setTextColor(R.id.content, Color.parseColor("#444444"));
                }
                if (!StringUtil.isEmpty(title)) {
                    helper.setText(R.id.title, title);
                }
                String content = item.summary;
                if (!StringUtil.isEmpty(content)) {
                    helper.setText(R.id.content, content);
                }
                String time = item.createTime;
                if (!StringUtil.isEmpty(time)) {
                    helper.setText(R.id.time, DateUtil.getTimeByString(time,"yyyy-MM-dd HH:mm:ss"));
                }
                break;
        }
    }
}
