/*
 * Lists app permissions, each with a title, an on/off label and a details link. convert fills a
 * row from a PermissionBean: the label reflects isOpen, and two click handlers send the user
 * either to this app's system settings page or to a web page about that permission.
 */
package com.bz365.project.adapter;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.beans.PermissionBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PermissionSettingsAdapter extends BaseQuickAdapter<PermissionBean, PermissionSettingsAdapter.ViewHolder> {


    public PermissionSettingsAdapter(List data) {
        super(R.layout.item_permission, data);
    }

    @Override
    protected void convert(ViewHolder holder, final PermissionBean item) {

        holder.tvTitle.setText(item.title);
        if (item.isOpen) {
            holder.tvIsSet.setText("已开启 >");
        } else {
            holder.tvIsSet.setText("去设置 >");
        }
        StringUtil.setString3("查看详细", item.stPermission, holder.tvDes);

        // Opens this app's system settings page
        holder.tvIsSet.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                Intent intent = new Intent();
                // NEW_TASK lets the intent start from mContext even when that context is not an
                // Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI names this app, which the app-details settings screen needs in
                // order to know which app to show.
                Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
                intent.setData(uri);
                mContext.startActivity(intent);
            }
        });

        // The listener captures item, which is why convert declares it final; each bind installs
        // fresh listeners, so a reused row opens the current item's url.
        holder.tvDes.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {

                // With no url set, tapping the description does nothing.
                if(!TextUtils.isEmpty(item.url)){
                    WebActivity.startAction(mContext, item.stPermission, item.url, "");
                }

            }
        });


    }

    static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_is_set)
        TextView tvIsSet;
        @BindView(R.id.tv_des)
        TextView tvDes;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
