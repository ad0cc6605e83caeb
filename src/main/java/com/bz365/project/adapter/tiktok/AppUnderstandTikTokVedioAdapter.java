/*
 * Shows video items in a staggered grid: each row fills a rounded thumbnail, a title and an
 * optional icon group from a VideoBean, and a tap opens VideoActivity with the whole list and the
 * tapped position. Rows are read from datas, which the StaggedAdapter base holds. c is the context
 * passed to the base constructor, and it is used both for inflating and for converting dp to
 * pixels.
 */
package com.bz365.project.adapter.tiktok;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.tiktokvedio.VideoActivity;
import com.bz365.project.beans.tiktok.VideoBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.widgets.staggeredrecycleview.callbacks.StaggedAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

public class AppUnderstandTikTokVedioAdapter extends StaggedAdapter<VideoBean> {

    public AppUnderstandTikTokVedioAdapter(Context context){
        super(context);
    }

    @Override
    public MyHolder addViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the item root's layout params,
        // and RecyclerView then adds the view itself.
        View view = LayoutInflater.from(c).inflate(R.layout.app_item_tiktok_vedio, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, final int position) {
        final VideoBean bean = datas.get(position);
        // A null entry returns before anything is set, so a recycled row keeps whatever it showed
        // for its previous item.
        if (bean== null)return;
        holder.itemView.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                // The category id is read from datas when the tap happens, using the position
                // captured at bind time, and the same list and position are handed to
                // VideoActivity.
                VideoActivity.start(c, position, datas, 1,datas.get(position).categoryId);
            }
        });
        final MyHolder myHolder = (MyHolder) holder;
        final SimpleDraweeView sv_thumb = myHolder.sv_thumb;
        // Visibility is set in both branches because holders are recycled; setting only the
        // visible case would leave a hidden group from an earlier row, or the reverse.
        if (bean.isShowIcon){
            myHolder.group.setVisibility(View.VISIBLE);
        }else {
            myHolder.group.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.cover)){
            // The two 4dp values are converted to pixels for the first two radius arguments, and
            // the last two radii stay at 0.
            FrescoUtil.setRoundParamsPic(bean.cover, sv_thumb, ScreenUtils.dp2px(c,4.0F),ScreenUtils.dp2px(c,4.0F),0.0F,0.0F);
        }else {
            // Clearing the controller drops the image that a recycled thumbnail still holds, so an
            // item with no cover shows no image.
            sv_thumb.setController(null);
        }
        myHolder.title.setText(bean.description);
        LogUtils.e("positionaaa   i="+position+"    description= "+bean.description);
    }

    class MyHolder extends RecyclerView.ViewHolder{
        Group group;
        SimpleDraweeView sv_thumb;

        View viewBottom;
        ConstraintLayout ctl;
        TextView title;
        public MyHolder(View view) {
            super(view);
            group = view.findViewById(R.id.group);
            sv_thumb = view.findViewById(R.id.sv_thumb);
            title = view.findViewById(R.id.title);
            ctl = view.findViewById(R.id.ctl);
        }
    }
}
