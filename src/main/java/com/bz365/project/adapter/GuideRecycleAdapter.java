/*
 * Shows a guide as a list of drawable resource ids, with one full image per item. convert sets
 * each page's image, plays one bundled asset GIF on the first page and another on the last, and
 * shows the join button only on the last page. A tap on that button reaches the adapter's own
 * onClick, which forwards the view to the listener set through setOnRecyclerViewItemClickListener,
 * if one is set.
 */
package com.bz365.project.adapter;

import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.util.List;

public class GuideRecycleAdapter extends BaseQuickAdapter<Integer, GuideRecycleAdapter.ViewHolder> implements View.OnClickListener {
    public void setOnRecyclerViewItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Optional: while it is null, taps on the join button do nothing.
     */
    private OnRecyclerViewItemClickListener listener;

    public GuideRecycleAdapter(List<Integer> datas) {
        super(R.layout.layout_guide_item, datas);

    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v);
    }

    /**
     * With a single item, position 0 is also the last position, so both GIFs and the join button
     * appear on that page. Each branch sets GONE otherwise, so a recycled holder hides views that
     * were shown for an earlier position.
     */
    @Override
    protected void convert(final ViewHolder helper, Integer item) {
        helper.img.setImageResource(item);
        int position = helper.getPosition();

        if (position == 0) {
            helper.gifImg.setVisibility(View.VISIBLE);

            // The controller is built without auto-play, so the animation runs only because
            // onFinalImageSet starts it once the image arrives. anim is null when the loaded image
            // is not animated.
            BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(
                        String id,
                        ImageInfo imageInfo,
                        Animatable anim) {
                    if (anim != null) {
                        anim.start();

                    }
                }
            };

            // A new controller is built each time the first page is bound, which starts the asset
            // load for that view again.
            AbstractDraweeController gifcontroller = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse("asset:///boot_pic.gif"))
                    .setControllerListener(controllerListener)
                    .build();
            helper.gifImg.setController(gifcontroller);

        } else {
            helper.gifImg.setVisibility(View.GONE);
        }

        if (position == (getData().size() - 1)) {
            helper.gifImgEnd.setVisibility(View.VISIBLE);
            BaseControllerListener baseControllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(
                        String id,
                        ImageInfo imageInfo,
                        Animatable anim) {
                    if (anim != null) {
                        anim.start();
                    }
                }
            };

            AbstractDraweeController gifControllerEnd = Fresco.newDraweeControllerBuilder()
                    .setUri(Uri.parse("asset:///guidegif.gif"))
                    .setControllerListener(baseControllerListener)
                    .build();
            helper.gifImgEnd.setController(gifControllerEnd);
        } else {
            helper.gifImgEnd.setVisibility(View.GONE);
        }

        if (position == getItemCount() - 1) {
            helper.joinIn.setVisibility(View.VISIBLE);
            // Registers the adapter itself as the click listener, and later binds simply replace
            // it.
            helper.joinIn.setOnClickListener(this);
        } else {
            helper.joinIn.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.joinIn)
        TextView joinIn;

        @BindView(R.id.img)
        ImageView img;

        @BindView(R.id.gifImg)
        SimpleDraweeView gifImg;

        @BindView(R.id.gifImgEnd)
        SimpleDraweeView gifImgEnd;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v);
        }
    }
}
