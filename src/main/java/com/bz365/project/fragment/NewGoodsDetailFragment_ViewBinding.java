/*
 * Connects a NewGoodsDetailFragment to the views of its inflated layout and later disconnects it,
 * following the ButterKnife library's Unbinder contract. The constructor looks up each view by
 * resource ID inside a given root view and writes it straight into a field of the fragment. For
 * clickable views it also installs a debouncing listener that forwards every click to the
 * fragment's single onViewClicked(View) method, and keeps the view in this object's own fields.
 * unbind() is meant to be called once, after construction, to null the fragment's view fields and
 * detach every listener; a second call throws. The fragment's view fields are therefore valid only
 * between construction and unbind().
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.AutoPlayViewPager;
import com.bz365.project.widgets.MyListViewForScrollView;
import com.bz365.project.widgets.ProductDetailScrollView;
import com.bz365.project.widgets.custom.CustomRecycleview;
import com.bz365.project.widgets.fillview.FlowLayout;
import com.cib.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Holds the fragment being bound plus one reference per clickable view, so that unbind() can undo
 * exactly what the constructor set up without searching the layout again.
 */
public class NewGoodsDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the views. It is set in the constructor and set to null at the start of
   * unbind(), which is how a repeated unbind() is detected.
   */
  private NewGoodsDetailFragment target;

  /**
   * This field and each following view-prefixed field keeps a view that the constructor gave a
   * click listener, including views the fragment has no field for. unbind() uses them to remove
   * each listener and then drops them; nothing else in this class reads them.
   */
  private View view7f0902f1;

  private View view7f0902da;

  private View view7f0902d9;

  private View view7f090c9a;

  private View view7f09067d;

  private View view7f090680;

  private View view7f090400;

  private View view7f090c84;

  private View view7f090cdf;

  private View view7f090c30;

  private View view7f090176;

  private View view7f0903d5;

  private View view7f090324;

  private View view7f090614;

  private View view7f090c1b;

  private View view7f0902b8;

  private View view7f0902cc;

  private View view7f0900d7;

  private View view7f090690;

  private View view7f0904dc;

  private View view7f0903e4;

  private View view7f090696;

  private View view7f090432;

  private View view7f0903ec;

  private View view7f0903fb;

  private View view7f0904f5;

  private View view7f0902ef;

  /**
   * Must run after the layout holding all these IDs has been inflated into source, because every
   * lookup is required: a missing ID or a view of the wrong class makes the ButterKnife Utils call
   * throw an IllegalStateException whose message includes the quoted field or method description.
   * The target parameter is final because every anonymous listener below captures it. Each
   * fragment field written here must be accessible from this package, since it is assigned
   * directly.
   */
  public NewGoodsDetailFragment_ViewBinding(final NewGoodsDetailFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. It is reassigned before each use, holding
    // the plain View found by ID, which is then passed to castView or stored as is.
    View view;
    // findRequiredViewAsType combines the lookup in source with a cast to the given class, so
    // relayLonglimit is only ever assigned a RelativeLayout, or the constructor fails at this
    // line.
    target.relayLonglimit = Utils.findRequiredViewAsType(source, R.id.relay_longlimit, "field 'relayLonglimit'", RelativeLayout.class);
    target.listview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'listview1'", MyListViewForScrollView.class);
    target.listComment = Utils.findRequiredViewAsType(source, R.id.list_comment, "field 'listComment'", MyListViewForScrollView.class);
    target.insuranceStrategyRecyclerView = Utils.findRequiredViewAsType(source, R.id.insurance_strategy_recyclerView, "field 'insuranceStrategyRecyclerView'", CustomRecycleview.class);
    target.llInsuranceStrategy = Utils.findRequiredViewAsType(source, R.id.ll_insurance_strategy, "field 'llInsuranceStrategy'", LinearLayout.class);
    // findRequiredView without a class argument has no cast to check, so detailLine and the other
    // plain-View fields accept whatever view carries that ID.
    target.detailLine = Utils.findRequiredView(source, R.id.detailLine, "field 'detailLine'");
    target.koubeiLine = Utils.findRequiredView(source, R.id.koubeiLine, "field 'koubeiLine'");
    target.itemLine = Utils.findRequiredView(source, R.id.itemLine, "field 'itemLine'");
    target.recommendLine = Utils.findRequiredView(source, R.id.recommendLine, "field 'recommendLine'");
    target.includePkLeftImg = Utils.findRequiredViewAsType(source, R.id.include_pk_left_img, "field 'includePkLeftImg'", SimpleDraweeView.class);
    target.includePkLeftGoodsName = Utils.findRequiredViewAsType(source, R.id.include_pk_left_goods_name, "field 'includePkLeftGoodsName'", TextView.class);
    // For clickable views the lookup and the cast are split. The view is found once and cast for
    // the field, and the same uncast reference is kept for the listener. The description names
    // both the field and the method, so an error message points to either use.
    view = Utils.findRequiredView(source, R.id.include_pk_right_img, "field 'includePkRightImg' and method 'onViewClicked'");
    target.includePkRightImg = Utils.castView(view, R.id.include_pk_right_img, "field 'includePkRightImg'", SimpleDraweeView.class);
    // Kept so unbind() can call setOnClickListener(null) on this exact view. The fragment's own
    // includePkRightImg field is nulled separately, so it cannot be used for that.
    view7f0902f1 = view;
    // ButterKnife's DebouncingOnClickListener runs doClick only for the first click of a burst and
    // ignores further clicks on any such listener until the main thread has handled that one. As a
    // result, a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same onViewClicked(View), so the View
        // argument v is the only thing that tells that method which of these views was tapped.
        target.onViewClicked(v);
      }
    });
    target.includePkChange = Utils.findRequiredViewAsType(source, R.id.include_pk_change, "field 'includePkChange'", ImageView.class);
    target.includePkRightGoodsName = Utils.findRequiredViewAsType(source, R.id.include_pk_right_goods_name, "field 'includePkRightGoodsName'", TextView.class);
    target.includePkTvTag = Utils.findRequiredViewAsType(source, R.id.include_pk_tv_tag, "field 'includePkTvTag'", TextView.class);
    target.ivMeasureGuide = Utils.findRequiredViewAsType(source, R.id.iv_measure_guide, "field 'ivMeasureGuide'", ImageView.class);
    target.ivTellGuide = Utils.findRequiredViewAsType(source, R.id.iv_tell_guide, "field 'ivTellGuide'", ImageView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ProductDetailScrollView.class);
    target.recommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.recommendRecyclerView, "field 'recommendRecyclerView'", CustomRecycleview.class);
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", SimpleDraweeView.class);
    target.webPlayer = Utils.findRequiredViewAsType(source, R.id.web_player, "field 'webPlayer'", NormalGSYVideoPlayer.class);
    target.webTopLayoutVideo = Utils.findRequiredViewAsType(source, R.id.web_top_layout_video, "field 'webTopLayoutVideo'", RelativeLayout.class);
    target.backgroundBlack = Utils.findRequiredViewAsType(source, R.id.background_black, "field 'backgroundBlack'", RelativeLayout.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt4, "field 'txt4'", TextView.class);
    target.backgroundLl = Utils.findRequiredViewAsType(source, R.id.background_ll, "field 'backgroundLl'", LinearLayout.class);
    target.txtGoodsOperate = Utils.findRequiredViewAsType(source, R.id.txt_goods_operate, "field 'txtGoodsOperate'", TextView.class);
    target.backgroundRl = Utils.findRequiredViewAsType(source, R.id.background_rl, "field 'backgroundRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_zan_back, "field 'imgZanBack' and method 'onViewClicked'");
    target.imgZanBack = Utils.castView(view, R.id.img_zan_back, "field 'imgZanBack'", ImageView.class);
    view7f0902da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zan, "field 'imgZan' and method 'onViewClicked'");
    target.imgZan = Utils.castView(view, R.id.img_zan, "field 'imgZan'", ImageView.class);
    view7f0902d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_num, "field 'txtNum' and method 'onViewClicked'");
    target.txtNum = Utils.castView(view, R.id.txt_num, "field 'txtNum'", TextView.class);
    view7f090c9a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtGoodsname = Utils.findRequiredViewAsType(source, R.id.txt_goodsname, "field 'txtGoodsname'", TextView.class);
    target.relayLove = Utils.findRequiredViewAsType(source, R.id.relay_love, "field 'relayLove'", RelativeLayout.class);
    target.controllButton = Utils.findRequiredViewAsType(source, R.id.controllButton, "field 'controllButton'", ImageButton.class);
    target.startTimeHint = Utils.findRequiredViewAsType(source, R.id.startTimeHint, "field 'startTimeHint'", TextView.class);
    target.skbProgress = Utils.findRequiredViewAsType(source, R.id.skbProgress, "field 'skbProgress'", SeekBar.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.lilayVoice = Utils.findRequiredViewAsType(source, R.id.lilay_voice, "field 'lilayVoice'", LinearLayout.class);
    target.txtStaticC = Utils.findRequiredViewAsType(source, R.id.txt_static_c, "field 'txtStaticC'", TextView.class);
    target.txtCompay = Utils.findRequiredViewAsType(source, R.id.txt_compay, "field 'txtCompay'", TextView.class);
    // relayCompany is reachable two ways: through the fragment field and as the v passed to
    // onViewClicked. Both refer to the same object, so comparing v with the field also identifies
    // this view.
    view = Utils.findRequiredView(source, R.id.relay_company, "field 'relayCompany' and method 'onViewClicked'");
    target.relayCompany = Utils.castView(view, R.id.relay_company, "field 'relayCompany'", RelativeLayout.class);
    view7f09067d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txtStaticY = Utils.findRequiredViewAsType(source, R.id.txt_static_y, "field 'txtStaticY'", TextView.class);
    target.txtCoupon = Utils.findRequiredViewAsType(source, R.id.txt_coupon, "field 'txtCoupon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relay_coupon, "field 'relayCoupon' and method 'onViewClicked'");
    target.relayCoupon = Utils.castView(view, R.id.relay_coupon, "field 'relayCoupon'", RelativeLayout.class);
    view7f090680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field txtAgeTitle is filled from the view whose ID is txt_long_title, not from one named
    // after the field. Renaming either the field or the layout ID has to keep this pairing in
    // step.
    target.txtAgeTitle = Utils.findRequiredViewAsType(source, R.id.txt_long_title, "field 'txtAgeTitle'", TextView.class);
    target.txtAge = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'txtAge'", TextView.class);
    target.tvIsLong = Utils.findRequiredViewAsType(source, R.id.tv_is_long, "field 'tvIsLong'", TextView.class);
    target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'txtLimit'", TextView.class);
    target.txtLimitTitle = Utils.findRequiredViewAsType(source, R.id.txt_limit_title, "field 'txtLimitTitle'", TextView.class);
    target.relayAgelimit = Utils.findRequiredViewAsType(source, R.id.relay_agelimit, "field 'relayAgelimit'", RelativeLayout.class);
    target.recycleadvantage = Utils.findRequiredViewAsType(source, R.id.recycleadvantage, "field 'recycleadvantage'", CustomRecycleview.class);
    // imgCream is bound as a TextView, so the layout view with ID img_cream must be a TextView or
    // a subclass of it, or binding throws.
    target.imgCream = Utils.findRequiredViewAsType(source, R.id.img_cream, "field 'imgCream'", TextView.class);
    target.txtQuestion = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txtQuestion'", TextView.class);
    target.txtAnswers = Utils.findRequiredViewAsType(source, R.id.txt_answers, "field 'txtAnswers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_fqa_more, "field 'linFqaMore' and method 'onViewClicked'");
    target.linFqaMore = Utils.castView(view, R.id.lin_fqa_more, "field 'linFqaMore'", LinearLayout.class);
    view7f090400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_lpsm, "field 'txtLpsm' and method 'onViewClicked'");
    target.txtLpsm = Utils.castView(view, R.id.txt_lpsm, "field 'txtLpsm'", TextView.class);
    view7f090c84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_tbxz, "field 'txtTbxz' and method 'onViewClicked'");
    target.txtTbxz = Utils.castView(view, R.id.txt_tbxz, "field 'txtTbxz'", TextView.class);
    view7f090cdf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_bxtk, "field 'txtBxtk' and method 'onViewClicked'");
    target.txtBxtk = Utils.castView(view, R.id.txt_bxtk, "field 'txtBxtk'", TextView.class);
    view7f090c30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The fragment's title field receives the RelativeLayout with ID topview. The field name and
    // the ID differ here, so searching the layout for a title ID will not find it.
    target.title = Utils.findRequiredViewAsType(source, R.id.topview, "field 'title'", RelativeLayout.class);
    target.recyleclauseLine = Utils.findRequiredView(source, R.id.recyleclauseLine, "field 'recyleclauseLine'");
    target.pkLine = Utils.findRequiredView(source, R.id.pkLine, "field 'pkLine'");
    target.linGoodsWindows = Utils.findRequiredViewAsType(source, R.id.lin_goods_windows, "field 'linGoodsWindows'", LinearLayout.class);
    target.llScrollview = Utils.findRequiredViewAsType(source, R.id.ll_scrollview, "field 'llScrollview'", LinearLayout.class);
    target.linlay_table = Utils.findRequiredViewAsType(source, R.id.linlay_table, "field 'linlay_table'", LinearLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    // detailBtn, koubeiBtn, itemBtn and recommendBtn are bound the same way and all reach the one
    // onViewClicked. The plain-View fields detailLine, koubeiLine, itemLine and recommendLine
    // bound earlier have no listener, and nothing in this class links them to these buttons.
    view = Utils.findRequiredView(source, R.id.detailBtn, "field 'detailBtn' and method 'onViewClicked'");
    target.detailBtn = Utils.castView(view, R.id.detailBtn, "field 'detailBtn'", TextView.class);
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.koubeiBtn, "field 'koubeiBtn' and method 'onViewClicked'");
    target.koubeiBtn = Utils.castView(view, R.id.koubeiBtn, "field 'koubeiBtn'", TextView.class);
    view7f0903d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemBtn, "field 'itemBtn' and method 'onViewClicked'");
    target.itemBtn = Utils.castView(view, R.id.itemBtn, "field 'itemBtn'", TextView.class);
    view7f090324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommendBtn, "field 'recommendBtn' and method 'onViewClicked'");
    target.recommendBtn = Utils.castView(view, R.id.recommendBtn, "field 'recommendBtn'", TextView.class);
    view7f090614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyleclause = Utils.findRequiredViewAsType(source, R.id.recyleclause, "field 'recyleclause'", RecyclerView.class);
    // The quoted description is plain text for the error message, not a lookup key; the resource
    // ID alone decides which view is found. It still has to match the field name for the message
    // to be useful.
    view = Utils.findRequiredView(source, R.id.txt_action_insured, "field 'txt_action_insured' and method 'onViewClicked'");
    target.txt_action_insured = Utils.castView(view, R.id.txt_action_insured, "field 'txt_action_insured'", TextView.class);
    view7f090c1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.linlay_body = Utils.findRequiredViewAsType(source, R.id.linlay_body, "field 'linlay_body'", LinearLayout.class);
    target.txt_price = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txt_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_nowebday, "field 'img_nowebday' and method 'onViewClicked'");
    target.img_nowebday = Utils.castView(view, R.id.img_nowebday, "field 'img_nowebday'", ImageView.class);
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'onViewClicked'");
    // img_share is cast to TextView. Replacing that layout view with a non-TextView would make
    // castView throw at bind time instead of failing later in the fragment.
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", TextView.class);
    view7f0902cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title_gods = Utils.findRequiredViewAsType(source, R.id.title_gods, "field 'title_gods'", TextView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_img, "field 'btn_img' and method 'onViewClicked'");
    target.btn_img = Utils.castView(view, R.id.btn_img, "field 'btn_img'", ImageView.class);
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.txt_featyre_parent = Utils.findRequiredViewAsType(source, R.id.txt_featyre_parent, "field 'txt_featyre_parent'", LinearLayout.class);
    target.pj_parent = Utils.findRequiredViewAsType(source, R.id.pj_parent, "field 'pj_parent'", LinearLayout.class);
    target.llLookAll = Utils.findRequiredViewAsType(source, R.id.ll_look_all, "field 'llLookAll'", LinearLayout.class);
    target.limitParent = Utils.findRequiredView(source, R.id.limitParent, "field 'limitParent'");
    target.ratingBarTitle = Utils.findRequiredViewAsType(source, R.id.ratingBarTitle, "field 'ratingBarTitle'", TextView.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", RatingBar.class);
    target.moreLimitParent = Utils.findRequiredView(source, R.id.moreLimitParent, "field 'moreLimitParent'");
    target.fanweiPrice = Utils.findRequiredViewAsType(source, R.id.fanweiPrice, "field 'fanweiPrice'", TextView.class);
    target.loadMoreText = Utils.findRequiredViewAsType(source, R.id.loadMoreText, "field 'loadMoreText'", TextView.class);
    target.limitFwPrice = Utils.findRequiredViewAsType(source, R.id.limitFwPrice, "field 'limitFwPrice'", TextView.class);
    target.limitFwPriceUnit = Utils.findRequiredViewAsType(source, R.id.limitFwPriceUnit, "field 'limitFwPriceUnit'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.lq = Utils.findRequiredViewAsType(source, R.id.lq, "field 'lq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relay_pk, "field 'relayPk' and method 'onViewClicked'");
    // relayPk is stored without castView, so the fragment field is a plain View and the layout may
    // use any view class for relay_pk.
    target.relayPk = view;
    view7f090690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ratingBarParent = Utils.findRequiredViewAsType(source, R.id.ratingBarParent, "field 'ratingBarParent'", LinearLayout.class);
    target.recommendParent = Utils.findRequiredViewAsType(source, R.id.recommendParent, "field 'recommendParent'", LinearLayout.class);
    target.recommendBannerParent = Utils.findRequiredViewAsType(source, R.id.recommendBannerParent, "field 'recommendBannerParent'", LinearLayout.class);
    target.ratingBarValue = Utils.findRequiredViewAsType(source, R.id.ratingBarValue, "field 'ratingBarValue'", TextView.class);
    target.ratingBarAverScore = Utils.findRequiredViewAsType(source, R.id.ratingBarAverScore, "field 'ratingBarAverScore'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", AutoPlayViewPager.class);
    target.loadmore = Utils.findRequiredViewAsType(source, R.id.loadmore, "field 'loadmore'", LinearLayout.class);
    target.txt_comment_more = Utils.findRequiredViewAsType(source, R.id.txt_comment_more, "field 'txt_comment_more'", TextView.class);
    target.tagsTitle = Utils.findRequiredViewAsType(source, R.id.tagsTitle, "field 'tagsTitle'", TextView.class);
    target.fetyreTitle = Utils.findRequiredViewAsType(source, R.id.fetyreTitle, "field 'fetyreTitle'", TextView.class);
    target.txtPriceUnit = Utils.findRequiredViewAsType(source, R.id.txt_price_unit, "field 'txtPriceUnit'", TextView.class);
    target.fanweiPriceUnit = Utils.findRequiredViewAsType(source, R.id.fanweiPriceUnit, "field 'fanweiPriceUnit'", TextView.class);
    // Only loadmoreClick gets a listener. The loadmore layout and loadMoreText bound earlier have
    // no click handling from this class.
    view = Utils.findRequiredView(source, R.id.loadmoreClick, "field 'loadmoreClick' and method 'onViewClicked'");
    target.loadmoreClick = Utils.castView(view, R.id.loadmoreClick, "field 'loadmoreClick'", RelativeLayout.class);
    view7f0904dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.compayMore = Utils.findRequiredViewAsType(source, R.id.compayMore, "field 'compayMore'", ImageView.class);
    target.limitParentFW = Utils.findRequiredViewAsType(source, R.id.limitParentFW, "field 'limitParentFW'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_question, "field 'layoutQuestion' and method 'onViewClicked'");
    // layoutQuestion, and relayTell below, follow the same uncast pattern as relayPk: any view
    // class with the ID is accepted.
    target.layoutQuestion = view;
    view7f0903e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relay_tell, "field 'relayTell' and method 'onViewClicked'");
    target.relayTell = view;
    view7f090696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ly_comment = Utils.findRequiredView(source, R.id.ly_comment, "field 'ly_comment'");
    // linlay_operate gets a listener but no fragment field, which is why the description mentions
    // only the method. view7f090432 is the only reference kept, and unbind() uses it to detach the
    // listener.
    view = Utils.findRequiredView(source, R.id.linlay_operate, "method 'onViewClicked'");
    view7f090432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // left_img, lin_comment_more, ly_join_wx and include_pk_look_detail are handled the same way.
    // The fragment can reach them only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    view7f0903ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_comment_more, "method 'onViewClicked'");
    view7f0903fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_join_wx, "method 'onViewClicked'");
    view7f0904f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last binding. If any earlier required lookup threw, the constructor never completes and
    // no binding object exists to unbind. The fragment fields already written stay set, and the
    // views already wired keep their listeners.
    view = Utils.findRequiredView(source, R.id.include_pk_look_detail, "method 'onViewClicked'");
    view7f0902ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor in two passes: first the fragment's view fields, then the listeners.
   * Every stored view is non-null on the first call, because each one came from a required lookup.
   */
  @Override
  public void unbind() {
    NewGoodsDetailFragment target = this.target;
    // A second call finds target null and throws, so a binding must be dropped after unbinding
    // rather than unbound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, with the rest of the method working through the local copy, so this binding
    // no longer refers to the fragment once unbinding starts.
    this.target = null;

    // Nulling each field lets the views be garbage-collected while the fragment object lives on.
    // After this, each of these fields reads null until a new binding is created.
    target.relayLonglimit = null;
    target.listview1 = null;
    target.listComment = null;
    target.insuranceStrategyRecyclerView = null;
    target.llInsuranceStrategy = null;
    target.detailLine = null;
    target.koubeiLine = null;
    target.itemLine = null;
    target.recommendLine = null;
    target.includePkLeftImg = null;
    target.includePkLeftGoodsName = null;
    target.includePkRightImg = null;
    target.includePkChange = null;
    target.includePkRightGoodsName = null;
    target.includePkTvTag = null;
    target.ivMeasureGuide = null;
    target.ivTellGuide = null;
    target.scrollview = null;
    target.recommendRecyclerView = null;
    target.imgTop = null;
    target.webPlayer = null;
    target.webTopLayoutVideo = null;
    target.backgroundBlack = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.backgroundLl = null;
    target.txtGoodsOperate = null;
    target.backgroundRl = null;
    target.imgZanBack = null;
    target.imgZan = null;
    target.txtNum = null;
    target.txtGoodsname = null;
    target.relayLove = null;
    target.controllButton = null;
    target.startTimeHint = null;
    target.skbProgress = null;
    target.time = null;
    target.lilayVoice = null;
    target.txtStaticC = null;
    target.txtCompay = null;
    target.relayCompany = null;
    target.txtStaticY = null;
    target.txtCoupon = null;
    target.relayCoupon = null;
    target.txtAgeTitle = null;
    target.txtAge = null;
    target.tvIsLong = null;
    target.txtLimit = null;
    target.txtLimitTitle = null;
    target.relayAgelimit = null;
    target.recycleadvantage = null;
    target.imgCream = null;
    target.txtQuestion = null;
    target.txtAnswers = null;
    target.linFqaMore = null;
    target.txtLpsm = null;
    target.txtTbxz = null;
    target.txtBxtk = null;
    target.title = null;
    target.recyleclauseLine = null;
    target.pkLine = null;
    target.linGoodsWindows = null;
    target.llScrollview = null;
    target.linlay_table = null;
    target.view3 = null;
    target.detailBtn = null;
    target.koubeiBtn = null;
    target.itemBtn = null;
    target.recommendBtn = null;
    target.recyleclause = null;
    target.txt_action_insured = null;
    target.linlay_body = null;
    target.txt_price = null;
    target.img_nowebday = null;
    target.bottom = null;
    target.img_share = null;
    target.title_gods = null;
    target.tags = null;
    target.btn_img = null;
    target.txt_featyre_parent = null;
    target.pj_parent = null;
    target.llLookAll = null;
    target.limitParent = null;
    target.ratingBarTitle = null;
    target.ratingBar1 = null;
    target.moreLimitParent = null;
    target.fanweiPrice = null;
    target.loadMoreText = null;
    target.limitFwPrice = null;
    target.limitFwPriceUnit = null;
    target.ratingBar = null;
    target.line1 = null;
    target.line2 = null;
    target.lq = null;
    target.relayPk = null;
    target.ratingBarParent = null;
    target.recommendParent = null;
    target.recommendBannerParent = null;
    target.ratingBarValue = null;
    target.ratingBarAverScore = null;
    target.banner = null;
    target.loadmore = null;
    target.txt_comment_more = null;
    target.tagsTitle = null;
    target.fetyreTitle = null;
    target.txtPriceUnit = null;
    target.fanweiPriceUnit = null;
    target.loadmoreClick = null;
    target.compayMore = null;
    target.limitParentFW = null;
    target.layoutQuestion = null;
    target.relayTell = null;
    target.ly_comment = null;

    // The anonymous listeners captured the fragment, so removing them breaks the reference from
    // each view back to the fragment. This covers the views that had only a listener and no
    // fragment field. The stored reference is then dropped as well.
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
    view7f0902da.setOnClickListener(null);
    view7f0902da = null;
    view7f0902d9.setOnClickListener(null);
    view7f0902d9 = null;
    view7f090c9a.setOnClickListener(null);
    view7f090c9a = null;
    view7f09067d.setOnClickListener(null);
    view7f09067d = null;
    view7f090680.setOnClickListener(null);
    view7f090680 = null;
    view7f090400.setOnClickListener(null);
    view7f090400 = null;
    view7f090c84.setOnClickListener(null);
    view7f090c84 = null;
    view7f090cdf.setOnClickListener(null);
    view7f090cdf = null;
    view7f090c30.setOnClickListener(null);
    view7f090c30 = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
    view7f0903d5.setOnClickListener(null);
    view7f0903d5 = null;
    view7f090324.setOnClickListener(null);
    view7f090324 = null;
    view7f090614.setOnClickListener(null);
    view7f090614 = null;
    view7f090c1b.setOnClickListener(null);
    view7f090c1b = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
    view7f0902cc.setOnClickListener(null);
    view7f0902cc = null;
    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
    view7f090690.setOnClickListener(null);
    view7f090690 = null;
    view7f0904dc.setOnClickListener(null);
    view7f0904dc = null;
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
    view7f090696.setOnClickListener(null);
    view7f090696 = null;
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
    view7f0903fb.setOnClickListener(null);
    view7f0903fb = null;
    view7f0904f5.setOnClickListener(null);
    view7f0904f5 = null;
    // These pairs follow the constructor's order, but the order has no effect, since each pair
    // touches only its own view.
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
  }
}
