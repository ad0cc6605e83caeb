/*
 * Feeds a ViewPager with one page per drawable resource id in the list, inflating a fresh page
 * layout on each instantiateItem call and removing it again in destroyItem. The pager uses the
 * page view itself as its key object. The first page also loads a looping GIF from the assets into
 * an 88dp square. It reads the decoder's frame delays through reflection so it can log the total
 * play time once that time has passed. Only the last page shows the join button and bottom image,
 * and their click is forwarded to the callback given to the constructor.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.listener.NoFastOnClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class BootPageAdapter extends PagerAdapter {
    /**
     * Image resource ids, one per page; the constructor replaces this default with the caller's
     * list, and getCount treats a null list as zero pages.
     */
    private List<Integer> list = new ArrayList<>();
    private Context mContext;
    /**
     * Receives join button clicks; when it is null, clicks do nothing.
     */
    private OnJonInClickLisener mOnJonInClickLisener;
    private AnimationDrawable animationDrawable;

    public BootPageAdapter(List<Integer> list, Context mContext, OnJonInClickLisener mOnJonInClickLisener) {
        this.list = list;
        this.mContext = mContext;
        this.mOnJonInClickLisener = mOnJonInClickLisener;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // This works because instantiateItem returns the inflated page view as the key object.
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Undoes the addView in instantiateItem; the key object is that same page view.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // getCount equals the list size, so position is already below it and the modulo leaves it
        // unchanged; for example, position 2 of 3 pages stays 2.
        int trueIndex = position % list.size();
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_bootpage, null);
        ImageView img = view.findViewById(R.id.img);
        ImageView iv_bottom = view.findViewById(R.id.iv_bottom);
        ImageView gifImg = view.findViewById(R.id.gifImg);
        TextView joinIn = view.findViewById(R.id.joinIn);
        Glide.with(mContext).load(list.get(trueIndex)).into(img);
        if (trueIndex == 0) {
            // The cast requires the GIF view's parent in the layout to be a ConstraintLayout; both
            // sides are set to 88dp converted to pixels for this screen.
            ConstraintLayout.LayoutParams mImageParams = (ConstraintLayout.LayoutParams) gifImg.getLayoutParams();
            mImageParams.height = ScreenUtils.dp2px(mContext, 88);
            mImageParams.width = ScreenUtils.dp2px(mContext, 88);
            gifImg.setLayoutParams(mImageParams);
            Glide.with(mContext).asGif().load("file:///android_asset/boot_pic.gif").listener(new RequestListener<GifDrawable>() {


                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                    // Returning false lets Glide handle the failure as usual.
                    return false;
                }

                @Override
                public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The reflective walk reads GifDrawable.state, then its frameLoader, then that
                    // loader's gifDecoder, so it depends on these private Glide names. If any
                    // lookup fails, the matching catch prints the trace and nothing after it in
                    // the try runs, including the loop-count setting.
                    try {
                        Field state = null;

                        state = GifDrawable.class.getDeclaredField("state");


                        state.setAccessible(true);
                        Field frameLoader;

                        frameLoader = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");

                        frameLoader.setAccessible(true);
                        Field gifDecoder;

                        gifDecoder = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                        gifDecoder.setAccessible(true);
                        Class<?> gifDecoderClz = Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");

                        Object mGifDecoder = gifDecoder.get(frameLoader.get(state.get(resource)));


                        // getDelay(i) on the decoder gives frame i's display time in milliseconds,
                        // and the loop below sums these; for example, 20 frames of 50 ms give 1000
                        // ms.
                        Method getDelay = gifDecoderClz.getDeclaredMethod("getDelay", int.class);
                        getDelay.setAccessible(true);
                        resource.setLoopCount(GifDrawable.LOOP_FOREVER);//设置循环播放
                        //一共可播放的时长（毫秒）
                        int totalDuration = 0;
                        int frameCount = resource.getFrameCount();
                        for (int i = 0; i < frameCount; i++) {
                            int frameDuration = (int) getDelay.invoke(mGifDecoder, i);
                            totalDuration += frameDuration;
                        }
                        final int finalDuration = totalDuration;
                        // The runnable only logs, and it is posted to fire once one full pass of
                        // the GIF has elapsed.
                        gifImg.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.e("gif   total time=" + finalDuration + "毫秒");
                            }
                        }, totalDuration);


                    } catch (NoSuchFieldException e1) {
                        e1.printStackTrace();
                    } catch (ClassNotFoundException e2) {
                        e2.printStackTrace();
                    } catch (IllegalAccessException e3) {
                        e3.printStackTrace();
                    } catch (NoSuchMethodException e4) {
                        e4.printStackTrace();
                    } catch (InvocationTargetException e5) {
                        e5.printStackTrace();
                    }


                    // Returning false lets Glide still put the GIF into gifImg after this listener
                    // returns.
                    return false;
                }
            }).into(gifImg);

        }

        // Applies to the last page only, for example trueIndex 2 with 3 images; the else branch
        // hides both views on every other page.
        if (trueIndex == list.size() - 1) {
            joinIn.setVisibility(View.VISIBLE);
            iv_bottom.setVisibility(View.VISIBLE);
        } else {

            joinIn.setVisibility(View.GONE);
            iv_bottom.setVisibility(View.GONE);

        }
        // Each page instance gets a new listener, and the callback is null-checked at click time.
        joinIn.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if (mOnJonInClickLisener != null) {
                    mOnJonInClickLisener.onJonInClickLisener();
                }
            }
        });
        // The page must be attached to the container before it is returned as its key.
        container.addView(view);

        return view;
    }

    /**
     * Callback for the join button on the last page.
     */
    public interface OnJonInClickLisener {
        void onJonInClickLisener();
    }
}
