/*
 * Shows a lottery activity that has not started yet, from a PredrawBean passed in the arguments:
 * its start date and time, the prize goods with current and struck-through prices, and a reminder
 * switch. Toggling the switch and loadData both post the switch's current state with the
 * activityId under the tag "luckyDraw/setRemind", whose responses are ignored. The prizes and
 * rules texts open other screens. setRemind reads mActivityId and the switch, which initView fills
 * from the arguments.
 */
package com.bz365.project.fragment.benefit;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.benefits.AppMyPrizeActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.benefit.GoodsBean;
import com.bz365.project.api.benefit.PredrawBean;
import com.bz365.project.widgets.SwitchView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ModuleLotteryStartFragment extends BZBaseFragment implements SwitchView.OnStateChangedListener{

  @BindView(R.id.tv_title_description)
  TextView tvTitleDescription;
  @BindView(R.id.tv_start_time)
  TextView tvStartTime;

  @BindView(R.id.tv_start_time2)
  TextView tvStartTime2;
  @BindView(R.id.switch1)
  SwitchView switch1;
  @BindView(R.id.iv_goods)
  SimpleDraweeView ivGoods;
  @BindView(R.id.tv_goods_detail)
  TextView tvGoodsDetail;
  @BindView(R.id.tv_goods_price)
  TextView tvGoodsPrice;
  @BindView(R.id.tv_old_price)
  TextView tvOldPrice;
  @BindView(R.id.tv_prizes)
  TextView tvPrizes;
  @BindView(R.id.tv_rule)
  TextView tvRule;
  @BindView(R.id.ll_rule)
  LinearLayout llRule;
  private int mActivityId;
  private PredrawBean bean;
  @BindView(R.id.ll_switch)
  View llSwitch;
  @BindView(R.id.ll_status)
  LinearLayout llStatus;
  @BindView(R.id.tv_start)
  TextView tvStart;
  Unbinder unbinder;

  /**
   * The bean is stored as a Serializable under "bean" and read back in initView.
   */
  public static ModuleLotteryStartFragment newInstance(PredrawBean bean) {
    Bundle args = new Bundle();
    ModuleLotteryStartFragment fragment = new ModuleLotteryStartFragment();
    args.putSerializable("bean",bean);
    fragment.setArguments(args);
    return fragment;

  }

  @Override
  public int bindLayoutId() {
    return R.layout.module_frag_lotterystart;
  }

  @Override
  public void initValues(Bundle savedInstanceState) {

  }

  @Override
  public void initView(Bundle savedInstanceState) {
    switch1.setOnStateChangedListener(this);
    Bundle bundle = getArguments();
    tvTitleDescription.setText("开始时间");
    if(bundle!=null){
      bean = (PredrawBean) bundle.getSerializable("bean");
      if(bean!=null){
        // The switch starts on only when remindFlag equals 1 and off for any other value.
        switch1.setOpened(bean.remindFlag==1);
        this.mActivityId=bean.activityId;
        String stime = bean.startTime;
        if(!TextUtils.isEmpty(stime)){
          // A start time in "yyyy-MM-dd HH:mm:ss" format is split into its date part for
          // tvStartTime and its time part for tvStartTime2.
          String time1 = DateUtil.str2Str(stime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
          String time2 = DateUtil.str2Str(stime, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
          tvStartTime.setText(time1);
          tvStartTime2.setText(time2);

        }else{
          // An empty start time is shown as it is, and the second time view is hidden.
          tvStartTime.setText(stime);
          tvStartTime2.setVisibility(View.GONE);
        }

        GoodsBean goods = bean.goods;
        // Exceptions from image loading or price formatting are caught, so the goods name below is
        // still set.
        try {
          if(goods!=null){
            FrescoUtil.setRoundPic(goods.img, ivGoods, ScreenUtils.dp2px(mActivity,3f));
            // The sale price is formatted by StringUtil.getPriceStr with a "¥" prefix, and the
            // original price also gets a "元" suffix and is drawn with a strike-through.
            tvGoodsPrice.setText("¥"+ StringUtil.getPriceStr(goods.salePrice+""));
            tvOldPrice.setText("¥"+StringUtil.getPriceStr(goods.price+"")+"元");
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvOldPrice.getPaint().setAntiAlias(true);
          }

        } catch (Exception e) {
          e.printStackTrace();
        }
        if(goods!=null)
        tvGoodsDetail.setText(goods.name);


      }
    }



  }

  @Override
  public void loadData() {
       // Each load posts the switch's current state, so the server receives the reminder setting
       // again without any user action.
       setRemind();

  }

  private void setRemind() {
    BaseApiBuilder builder = new BaseApiBuilder();
    Map<String, Object> map = builder.getRequestMap();
    map.put("activityId",mActivityId);
    // remindFlag is sent as the string "1" when the switch is on and "0" when it is off.
    map.put("remindFlag",switch1.isOpened()?"1":"0");
    call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).setRemind(mActivity.signParameter(builder));
    postData("luckyDraw/setRemind", this);
  }

  @Override
  public void handleResponse(Call call, Response response, String tag, Object extra) {
    // Responses to setRemind are ignored here, and only other tags reach the base handler.
    if(tag.equals("luckyDraw/setRemind")){

    }else{
      super.handleResponse(this.call, response, tag, extra);
    }
  }

  @Override
  public void toggleToOn(SwitchView view) {
    // The switch is set before setRemind because setRemind derives remindFlag from
    // switch1.isOpened().
    view.toggleSwitch(true);
    setRemind();
    LogUtils.e("toggleToOn");
  }

  @Override
  public void toggleToOff(SwitchView view) {
    view.toggleSwitch(false);
    setRemind();
    LogUtils.e("toggleToOff");
  }
  /**
   * A click on either view is routed here, and the view id decides whether the prizes screen or
   * the rules web page opens.
   */
  @OnClick({R.id.tv_prizes, R.id.tv_rule})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_prizes:
        AppMyPrizeActivity.start(mActivity);
        break;
      case R.id.tv_rule:
        WebActivity.startAction(mActivity,"抽奖规则","https://m.insurance-app.example/#/game/LuckRules","");
        break;
    }
  }
}
