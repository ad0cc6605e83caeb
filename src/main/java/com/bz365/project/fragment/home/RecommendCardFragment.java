/*
 * Shows one recommendation card from a RecommendCardBean, and styles its bound views according to
 * the bean's templateType ("2", "3", "4" or "5"). Any other value changes only the title, the
 * button text and the visibility of flDesc2. newInstance stores the bean, the card's index and a
 * count in the arguments. initValues reads them back, and initView then depends on
 * recommendCardBean already being set. Afterwards, an EventBus message of type 116 carrying this
 * card's index replays the template's animation. A tap records analytics, then either opens tagUrl
 * in WebActivity or posts a type 134 message with the goods details.
 */
package com.bz365.project.fragment.home;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommonui.glide.CenterCropRoundCornerTransform;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.beans.RecommendCardBean;
import com.bz365.project.fragment.BaseLazyFragment;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.bz365.project.widgets.CountView;
import com.bz365.project.widgets.custom.CustomViewFlipper;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendCardFragment extends BaseLazyFragment {
    /**
     * Zero-based card index taken from the arguments; it is compared with type 116 payloads and
     * reported as position + 1 in analytics, so index 0 is sent as "1".
     */
    private int position;
    private int size;

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_goods_memo)
    TextView tvGoodsMemo;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.tv_desc_01)
    TextView tvDesc01;
    @BindView(R.id.tv_desc_02)
    TextView tvDesc02;
    @BindView(R.id.guideline)
    Guideline guideline;
    @BindView(R.id.tv_countview)
    CountView tvCountview;
    @BindView(R.id.tv_price_uint)
    TextView tvPriceUint;
    @BindView(R.id.tv_price_desc)
    TextView tvPriceDesc;
    @BindView(R.id.tv_open)

    TextView tvOpen;
    @BindView(R.id.btn_bg)
    ImageView btnBg;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.group_price)
    Group groupPrice;
    @BindView(R.id.iv_scale_bg)
    ImageView ivScaleBg;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(R.id.fl_scale)
    FrameLayout flScale;
    @BindView(R.id.viewflipper)
    CustomViewFlipper viewflipper;
    /**
     * Rows for the "4" template's flipper; cleared before refilling, so running initView again
     * does not add duplicate rows.
     */
    private List<View> mViewList = new ArrayList<>();
    /**
     * Stays null when the arguments had no "data" entry; initView, onEvent and onClick each return
     * early in that case.
     */
    private RecommendCardBean recommendCardBean;
    @BindView(R.id.ctl_recmmend_card)
    View ctlRecmmendCard;
    @BindView(R.id.bg_circle_view)
    View bgCircleView;
    @BindView(R.id.bg_circle_view_2)
    View bgCircleView2;
    @BindView(R.id.fl_desc1)
    View flDesc1;
    @BindView(R.id.fl_desc2)
    View flDesc2;

    /**
     * The keys "data", "position" and "size" must match the ones initValues reads; putSerializable
     * requires RecommendCardBean to be Serializable.
     */
    public static RecommendCardFragment newInstance(RecommendCardBean param1, int index, int size) {
        Bundle args = new Bundle();
        RecommendCardFragment fragment = new RecommendCardFragment();
        args.putSerializable("data", param1);
        args.putInt("position", index);
        args.putInt("size", size);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initValues(Bundle bundle) {
        // With no bundle the fields keep their defaults: position 0, size 0 and a null bean.
        if (bundle != null) {
            position = bundle.getInt("position");
            size = bundle.getInt("size");
            Serializable param1 = bundle.getSerializable("data");
            // The cast throws ClassCastException if "data" holds some other Serializable type.
            if (param1!=null)
                this.recommendCardBean = (RecommendCardBean) param1;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.app_home_adapter_recommend_card_one;
    }

    @Override
    public void initView(Bundle bundle) {
        // Without a bean or template type the card keeps whatever the layout declares, with no
        // text set.
        if(recommendCardBean==null || TextUtils.isEmpty(recommendCardBean.templateType))
            return;
        tvGoodsMemo.setText(recommendCardBean.title);//商品名称
        tvOpen.setText(recommendCardBean.button);//按钮文案
        // Reset to visible on every pass because only the "4" template hides it; the other
        // templates depend on this default.
        flDesc2.setVisibility(View.VISIBLE);
        switch (recommendCardBean.templateType) {
            //滚动文案
            case "4":
                // Template "4": hides the price group, scale frame and type icon and shows the
                // flipper of buyer rows.
                groupPrice.setVisibility(View.INVISIBLE);
                flScale.setVisibility(View.INVISIBLE);
                viewflipper.setVisibility(View.VISIBLE);
                ivType.setVisibility(View.INVISIBLE);
                // One GradientDrawable instance is shared by both circle views, so they always get
                // the same color and shape.
                GradientDrawable drawable3 = getDrawable(Color.parseColor("#6372FB"));
                bgCircleView.setBackground(drawable3);
                bgCircleView2.setBackground(drawable3);
                // The 6 dp corner radius is converted to pixels for the current screen before
                // being passed to the transform.
                RequestOptions option3 = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(ScreenUtils.dp2px(getActivity(), 6)));
                //使用Glide加载圆角图片
                Glide.with(getActivity()).asBitmap().load(R.mipmap.app_home_adapter_recommend_card_bg_templete4).apply(option3).into(ivBg);
                // Only desc1 is shown here; desc2's frame is hidden and tvDesc01 is re-anchored
                // below.
                flDesc2.setVisibility(View.INVISIBLE);
                tvDesc01.setText(recommendCardBean.desc1);//描述1
                btnBg.setBackgroundResource(R.mipmap.icon_home_recommend_4);
                tvOpen.setTextColor(mActivity.getResources().getColor(R.color.white));

                // Moves tvDesc01's bottom onto the guideline with a 10 dp margin; setLayoutParams
                // is needed so the changed constraint is applied.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvDesc01.getLayoutParams();
                layoutParams.bottomMargin = ScreenUtils.dp2px(mActivity, 10);
                layoutParams.bottomToBottom = R.id.guideline;
                tvDesc01.setLayoutParams(layoutParams);

                mViewList.clear();
                // One inflated row per buyer, with text formatted as
                // "<nativePlace>用户<userName>已购买"; inflating with a null parent ignores the row
                // root's layout_ attributes.
                for (int i = 0; i < recommendCardBean.buyData.size(); i++) {
                    RecommendCardBean.BuyDataBean dataBean = recommendCardBean.buyData.get(i);
                    LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(mActivity).inflate(R.layout.app_layout_recommend_card_viewflipper, null);
                    TextView carQrcodeTv = linearLayout.findViewById(R.id.tv_content);
                    carQrcodeTv.setText(String.format("%s用户%s已购买",dataBean.nativePlace,dataBean.userName));
                    mViewList.add(linearLayout);
                }
                viewflipper.setViews(mViewList);

                break;
            //传后台文案
            case "3":
                // Template "3": only the two server-supplied descriptions are shown; price, scale
                // and flipper views are hidden.
                groupPrice.setVisibility(View.INVISIBLE);
                flScale.setVisibility(View.INVISIBLE);
                viewflipper.setVisibility(View.INVISIBLE);
                tvDesc01.setText(recommendCardBean.desc1);//描述1
                tvDesc02.setText(recommendCardBean.desc2);//描述2
                btnBg.setBackgroundResource(R.mipmap.icon_home_recommend_3);
                tvOpen.setTextColor(mActivity.getResources().getColor(R.color.white));
                GradientDrawable drawable = getDrawable(Color.parseColor("#5F9CFB"));
                bgCircleView.setBackground(drawable);
                bgCircleView2.setBackground(drawable);
                //使用Glide加载圆角图片
                RequestOptions option2 = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(ScreenUtils.dp2px(getActivity(), 6)));
                Glide.with(getActivity()).asBitmap().load(R.mipmap.app_home_adapter_recommend_card_bg_templete3).apply(option2).into(ivBg);
                break;
            //保费
            case "2":
                // Template "2": shows the line and price group and fills in the unit, the price
                // title and the animated premium number.
                viewline.setVisibility(View.VISIBLE);
                groupPrice.setVisibility(View.VISIBLE);
                flScale.setVisibility(View.INVISIBLE);
                viewflipper.setVisibility(View.INVISIBLE);
                ivType.setVisibility(View.INVISIBLE);
                RequestOptions option = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(ScreenUtils.dp2px(getActivity(), 6)));
                //使用Glide加载圆角图片
                Glide.with(getActivity()).asBitmap().load(R.mipmap.app_home_adapter_recommend_card_bg_templete2).apply(option).into(ivBg);
                GradientDrawable drawable2 = getDrawable(Color.parseColor("#FE6223"));
                bgCircleView.setBackground(drawable2);
                bgCircleView2.setBackground(drawable2);
                tvDesc01.setText(recommendCardBean.desc1);//描述1
                tvDesc02.setText(recommendCardBean.desc2);//描述2
                tvPriceUint.setText(recommendCardBean.unit);//保费单位
                // realValue and originalValue go through Integer.valueOf, so a value that is not a
                // plain integer string, for example "12.5", throws NumberFormatException here.
                tvCountview.showNumberWithAnimation(Integer.valueOf(recommendCardBean.realValue), Integer.valueOf(recommendCardBean.originalValue), 500);//保费真实值
                tvPriceDesc.setText(recommendCardBean.priceTitle);//保费描述
                btnBg.setBackgroundResource(R.mipmap.icon_home_recommend_2);
                tvOpen.setTextColor(mActivity.getResources().getColor(R.color.white));
                LogUtils.e("aaaaaa                  tvOpen.setBackground 22222");

                break;
            //缩放文案
            case "5":
                groupPrice.setVisibility(View.INVISIBLE);
                flScale.setVisibility(View.VISIBLE);
                viewflipper.setVisibility(View.INVISIBLE);
                ivType.setVisibility(View.INVISIBLE);
                RequestOptions option5 = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(ScreenUtils.dp2px(getActivity(), 6)));
                //使用Glide加载圆角图片
                Glide.with(getActivity()).asBitmap().load(R.mipmap.app_home_adapter_recommend_card_bg_templete5).apply(option5).into(ivBg);
                GradientDrawable drawable5 = getDrawable(Color.parseColor("#FF8429"));
                bgCircleView.setBackground(drawable5);
                bgCircleView2.setBackground(drawable5);
                tvScale.setText(recommendCardBean.moveText1+"\n"+recommendCardBean.moveText2);
                tvDesc01.setText(recommendCardBean.desc1);//描述1
                tvDesc02.setText(recommendCardBean.desc2);//描述2
                btnBg.setBackgroundResource(R.mipmap.icon_home_recommend_5);
                tvOpen.setTextColor(mActivity.getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Builds a new rectangle drawable with 14 dp rounded corners filled with the given ARGB color;
     * a fresh instance is made per call.
     */
    private GradientDrawable getDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(ScreenUtils.dp2px(mActivity, 14));
        drawable.setShape(GradientDrawable.RECTANGLE);
        return drawable;
    }

    @Override
    public void loadData() {

    }

    // 先缩放背景，文案随后缩放显示
    private  void showCarAnim(boolean anim) {
        // Loaded even when anim is false, in which case nothing is started.
        Animation carAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_app_home_recommend_card_scale);
        // The null checks cover views already cleared by unbind when a late event arrives.
        if (ivScaleBg != null && anim) {
            if (tvScale != null)
                tvScale.setVisibility(View.INVISIBLE);
            ivScaleBg.startAnimation(carAnim);

        }
        if (tvScale != null && anim) {
            final Animation carAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_app_home_recommend_card_scale2);
            carAnim2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Until this runs the text stays INVISIBLE, so an animation that never ends
                    // leaves tvScale hidden.
                    tvScale.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Posting queues the start on tvScale's message queue instead of starting it inside
            // this call.
            tvScale.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvScale.startAnimation(carAnim2);

                }
            }, 1l);
        }
    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        // The payload is cast to int, so it must be an Integer; null or another type throws.
        if(message.getMessageType() == 116){
            int index = (int)message.getmObject();
            // Every card receives the message; only the one whose position equals the payload
            // continues, for example payload 2 with position 2.
            if(index!=position)//不是自己，不用执行
                return;
            LogUtils.e("aaaa   index ="+index+"  position= "+position);
            if(recommendCardBean==null || TextUtils.isEmpty(recommendCardBean.templateType))
                return;
            // Templates "3" and "4" have nothing to replay; only "2" and "5" animate.
            switch (recommendCardBean.templateType) {
                //滚动文案
                case "4":
                    break;
                //传后台文案
                case "3":

                    break;
                //保费
                case "2":
                    //保费动画开始
                    if(tvCountview!=null) {
                        tvCountview.showNumberWithAnimation(Integer.valueOf(recommendCardBean.realValue), Integer.valueOf(recommendCardBean.originalValue), 500);
                        LogUtils.e("aaaa  showNumberWithAnimation 执行了");
                    }
                    break;
                //缩放文案
                case "5":
                    //动画开始
                    showCarAnim(true);
                    break;
            }
        }
    }

    @Override
    public void doLazyBusiness() {
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    @OnClick(R.id.ctl_recmmend_card)
    public void onClick() {
        if(recommendCardBean==null)
            return;
        // A tap for which ButtonClickUtil.isFastClick(id, 1000) returns true is dropped before any
        // tracking or navigation.
        if (ButtonClickUtil.isFastClick(R.id.ctl_recmmend_card, 1000l))
            return;

        //点击记录位置
        GrowingIOUtils.flowLocationClickAndflowArea("推荐位", (position + 1)+"" , recommendCardBean.title,UserInfoInstance.getInstance().getUserId());

        //点击记录埋点
        Map params = new HashMap();
        params.put("insuranceName_var", recommendCardBean.title);
        params.put("position_var", (position+1)+"");
        GrowingIOUtils.gioMapTrack(params,"recommendArea");

        mActivity.postEventLogAction(
                "dx_home_hotGoods",
                "goodsId=" + recommendCardBean.goodsId
        );
        getPageInfoWithParameter("首页推荐位","10053","title="+recommendCardBean.title+"&goodsid="+recommendCardBean.goodsId);
        //直接跳转H5，带entranceCode
        if (!TextUtils.isEmpty(recommendCardBean.tagUrl)) {
            WebActivity.startAction(mActivity, "", recommendCardBean.tagUrl + "&entranceCode=recommend", "");
            return;
        }
        // Without a tagUrl, the template id, goods id, goods name and entranceCode "recommend" go
        // out on the default EventBus as a type 134 message.
        Map<String, Object> params2 = new HashMap<>();
        params2.put("templateId", this.recommendCardBean.templateId);
        params2.put("goodsId", this.recommendCardBean.goodsId);
        params2.put("entranceCode", "recommend");
        params2.put("goodsName", this.recommendCardBean.title);

        EventBus.getDefault().post(new EventMessage(134, params2));
    }
}
