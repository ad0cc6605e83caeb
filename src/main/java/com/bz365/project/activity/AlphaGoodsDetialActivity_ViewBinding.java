/*
 * Fills the view fields of AlphaGoodsDetialActivity by looking up each required id under a root
 * view and casting it to the expected type. It also attaches click listeners to ten views, and
 * every one of them forwards to the activity's single onViewClicked method. The constructor does
 * all the binding in one pass. unbind later detaches those listeners and nulls every field again.
 * A missing id or a view of the wrong class throws during construction, so the layout and this
 * binder must agree.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.MyListViewForScrollView;
import com.bz365.project.widgets.ProductDetailScrollView;
import com.bz365.project.widgets.custom.CustomRecycleview;
import com.facebook.drawee.view.SimpleDraweeView;

public class AlphaGoodsDetialActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, and that null is what makes
     * a second unbind throw.
     */
    private AlphaGoodsDetialActivity target;
    /**
     * This field and the nine below each hold one clickable view, so unbind can remove its
     * listener. They pair one-to-one with the ten setOnClickListener calls in the constructor.
     */
    private View view7f0806d8;
    private View view7f0807d4;
    private View view7f0807d5;
    private View view7f0807d6;
    private View view7f0807e3;
    private View view7f080baa;
    private View view7f080bd3;
    private View view7f080c4d;
    private View view7f080c82;
    private View view7f080c99;

    /**
     * Uses the activity window's decor view as the search root, so every id below is looked up
     * across the whole window content.
     */
    public AlphaGoodsDetialActivity_ViewBinding(AlphaGoodsDetialActivity alphaGoodsDetialActivity) {
        this(alphaGoodsDetialActivity, alphaGoodsDetialActivity.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order written, and the view argument is the root searched for every id.
     * If one lookup throws, the fields assigned before it stay set and no later listener is
     * attached.
     */
    public AlphaGoodsDetialActivity_ViewBinding(final AlphaGoodsDetialActivity alphaGoodsDetialActivity, View view) {
        this.target = alphaGoodsDetialActivity;
        // findRequiredViewAsType throws if the id is not found under the root or the view is not
        // of the given class. The quoted text names the field in that error message.
        alphaGoodsDetialActivity.img_top = Utils.findRequiredViewAsType(view, R.id.img_top, "field 'img_top'", SimpleDraweeView.class);
        alphaGoodsDetialActivity.txtGoodsname = Utils.findRequiredViewAsType(view, R.id.txt_goodsname, "field 'txtGoodsname'", TextView.class);
        alphaGoodsDetialActivity.txtCompay = Utils.findRequiredViewAsType(view, R.id.txt_compay, "field 'txtCompay'", TextView.class);
        alphaGoodsDetialActivity.llStrengthsWeaknesses = Utils.findRequiredViewAsType(view, R.id.ll_strengths_weaknesses, "field 'llStrengthsWeaknesses'", LinearLayout.class);
        alphaGoodsDetialActivity.llNotice = Utils.findRequiredViewAsType(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
        // A view that is both a field and a click target is found once with findRequiredView and
        // then cast with castView, so one lookup serves both roles.
        View findRequiredView = Utils.findRequiredView(view, R.id.txt_bxtk, "field 'txtBxtk' and method 'onViewClicked'");
        alphaGoodsDetialActivity.txtBxtk = Utils.castView(findRequiredView, R.id.txt_bxtk, "field 'txtBxtk'", TextView.class);
        // Stored so unbind can remove this listener. Every click target below follows the same
        // steps: find, store, attach.
        this.view7f080c82 = findRequiredView;
        // DebouncingOnClickListener suppresses rapid repeat clicks before doClick runs. All ten
        // listeners call the same onViewClicked, which has to tell the sources apart by the view
        // it receives.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                alphaGoodsDetialActivity.onViewClicked(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.txt_tbxz, "field 'txtTbxz' and method 'onViewClicked'");
        alphaGoodsDetialActivity.txtTbxz = Utils.castView(findRequiredView2, R.id.txt_tbxz, "field 'txtTbxz'", TextView.class);
        this.view7f080c99 = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                alphaGoodsDetialActivity.onViewClicked(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.txt_lpsm, "field 'txtLpsm' and method 'onViewClicked'");
        alphaGoodsDetialActivity.txtLpsm = Utils.castView(findRequiredView3, R.id.txt_lpsm, "field 'txtLpsm'", TextView.class);
        this.view7f080bd3 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                alphaGoodsDetialActivity.onViewClicked(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.txt_mzsm, "field 'txtMzsm' and method 'onViewClicked'");
        alphaGoodsDetialActivity.txtMzsm = Utils.castView(findRequiredView4, R.id.txt_mzsm, "field 'txtMzsm'", TextView.class);
        this.view7f080baa = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                alphaGoodsDetialActivity.onViewClicked(view2);
            }
        });
        // ProductDetailScrollView, MyListViewForScrollView and CustomRecycleview are project
        // widget classes, so the layout must declare these exact types or the cast check throws.
        alphaGoodsDetialActivity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollview, "field 'scrollView'", ProductDetailScrollView.class);
        alphaGoodsDetialActivity.listview1 = Utils.findRequiredViewAsType(view, R.id.listview1, "field 'listview1'", MyListViewForScrollView.class);
        // Bound with findRequiredView and no cast, so the activity field receives a plain View.
        alphaGoodsDetialActivity.limitParentFW = Utils.findRequiredView(view, R.id.limitParentFW, "field 'limitParentFW'");
        alphaGoodsDetialActivity.summaryText = Utils.findRequiredViewAsType(view, R.id.summaryText, "field 'summaryText'", TextView.class);
        alphaGoodsDetialActivity.itemRecycleView = Utils.findRequiredViewAsType(view, R.id.itemRecycleView, "field 'itemRecycleView'", CustomRecycleview.class);
        alphaGoodsDetialActivity.anvantRecycleView = Utils.findRequiredViewAsType(view, R.id.anvantRecycleView, "field 'anvantRecycleView'", CustomRecycleview.class);
        alphaGoodsDetialActivity.warnRecycleView = Utils.findRequiredViewAsType(view, R.id.warnRecycleView, "field 'warnRecycleView'", CustomRecycleview.class);
        // The title field is read from the topview id rather than an id named after the field.
        // Renaming either side means updating this line.
        alphaGoodsDetialActivity.title = Utils.findRequiredViewAsType(view, R.id.topview, "field 'title'", RelativeLayout.class);
        alphaGoodsDetialActivity.title_gods = Utils.findRequiredViewAsType(view, R.id.title_gods, "field 'title_gods'", TextView.class);
        alphaGoodsDetialActivity.txtQuestion = Utils.findRequiredViewAsType(view, R.id.txt_question, "field 'txtQuestion'", TextView.class);
        alphaGoodsDetialActivity.txtAnswers = Utils.findRequiredViewAsType(view, R.id.txt_answers, "field 'txtAnswers'", TextView.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.txt_action_insured, "field 'txt_action_insured' and method 'onViewClicked'");
        alphaGoodsDetialActivity.txt_action_insured = Utils.castView(findRequiredView5, R.id.txt_action_insured, "field 'txt_action_insured'", TextView.class);
        this.view7f0807d5 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                alphaGoodsDetialActivity.onViewClicked(view2);
            }
        });
        // Also bound as a plain View with no type check.
        alphaGoodsDetialActivity.ly_fqa = Utils.findRequiredView(view, R.id.ly_fqa, "field 'ly_fqa'");
        alphaGoodsDetialActivity.txt_price = Utils.findRequiredViewAsType(view, R.id.txt_price, "field 'txt_price'", TextView.class);
        alphaGoodsDetialActivity.backgroundLl = Utils.findRequiredViewAsType(view, R.id.background_ll, "field 'backgroundLl'", LinearLayout.class);
        alphaGoodsDetialActivity.llScrollview = Utils.findRequiredViewAsType(view, R.id.ll_scrollview, "field 'llScrollview'", LinearLayout.class);
        alphaGoodsDetialActivity.linlayOperate = Utils.findRequiredViewAsType(view, R.id.linlay_operate, "field 'linlayOperate'", LinearLayout.class);
        alphaGoodsDetialActivity.backgroundRl = Utils.findRequiredViewAsType(view, R.id.background_rl, "field 'backgroundRl'", RelativeLayout.class);
        alphaGoodsDetialActivity.backgroundBlack = Utils.findRequiredViewAsType(view, R.id.background_black, "field 'backgroundBlack'", RelativeLayout.class);
        alphaGoodsDetialActivity.pkLine = Utils.findRequiredView(view, R.id.pkLine, "field 'pkLine'");
        // realPk is looked up under relay_pk and assigned without castView, unlike the text views
        // above, so it stays a plain View.
        View findRequiredView6 = Utils.findRequiredView(view, R.id.relay_pk, "field 'realPk' and method 'onViewClicked'");
        alphaGoodsDetialActivity.realPk = findRequiredView6;
        this.view7f0807d6 = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                alphaGoodsDetialActivity.onViewClicked(view2);
            }
        });
        // The field name relayove does not match the relay_love id it is read from.
        alphaGoodsDetialActivity.relayove = Utils.findRequiredView(view, R.id.relay_love, "field 'relayove'");
        // From here on the views are click targets only. No activity field is set, and the view is
        // held only in this binder so unbind can reach it.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.lin_fqa_more, "method 'onViewClicked'");
        this.view7f0807d4 = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                alphaGoodsDetialActivity.onViewClicked(view2);
            }
        });
        // Share, left image and relay_tell follow the same click-only pattern as lin_fqa_more.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.img_share, "method 'onViewClicked'");
        this.view7f080c4d = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                alphaGoodsDetialActivity.onViewClicked(view2);
            }
        });
        View findRequiredView9 = Utils.findRequiredView(view, R.id.left_img, "method 'onViewClicked'");
        this.view7f0807e3 = findRequiredView9;
        findRequiredView9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                alphaGoodsDetialActivity.onViewClicked(view2);
            }
        });
        View findRequiredView10 = Utils.findRequiredView(view, R.id.relay_tell, "method 'onViewClicked'");
        this.view7f0806d8 = findRequiredView10;
        findRequiredView10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                alphaGoodsDetialActivity.onViewClicked(view2);
            }
        });
    }

    /**
     * May be called only once per binder. The first call nulls target, and any later call finds it
     * null and throws.
     */
    @Override
    public void unbind() {
        AlphaGoodsDetialActivity alphaGoodsDetialActivity = this.target;
        if (alphaGoodsDetialActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, which is what arms the guard above for later calls.
        this.target = null;
        // Nulling the view fields drops the activity's references to the bound views. Activity
        // code that reads them after this point gets null.
        alphaGoodsDetialActivity.img_top = null;
        alphaGoodsDetialActivity.txtGoodsname = null;
        alphaGoodsDetialActivity.txtCompay = null;
        alphaGoodsDetialActivity.llStrengthsWeaknesses = null;
        alphaGoodsDetialActivity.llNotice = null;
        alphaGoodsDetialActivity.txtBxtk = null;
        alphaGoodsDetialActivity.txtTbxz = null;
        alphaGoodsDetialActivity.txtLpsm = null;
        alphaGoodsDetialActivity.txtMzsm = null;
        alphaGoodsDetialActivity.scrollView = null;
        alphaGoodsDetialActivity.listview1 = null;
        alphaGoodsDetialActivity.limitParentFW = null;
        alphaGoodsDetialActivity.summaryText = null;
        alphaGoodsDetialActivity.itemRecycleView = null;
        alphaGoodsDetialActivity.anvantRecycleView = null;
        alphaGoodsDetialActivity.warnRecycleView = null;
        alphaGoodsDetialActivity.title = null;
        alphaGoodsDetialActivity.title_gods = null;
        alphaGoodsDetialActivity.txtQuestion = null;
        alphaGoodsDetialActivity.txtAnswers = null;
        alphaGoodsDetialActivity.txt_action_insured = null;
        alphaGoodsDetialActivity.ly_fqa = null;
        alphaGoodsDetialActivity.txt_price = null;
        alphaGoodsDetialActivity.backgroundLl = null;
        alphaGoodsDetialActivity.llScrollview = null;
        alphaGoodsDetialActivity.linlayOperate = null;
        alphaGoodsDetialActivity.backgroundRl = null;
        alphaGoodsDetialActivity.backgroundBlack = null;
        alphaGoodsDetialActivity.pkLine = null;
        alphaGoodsDetialActivity.realPk = null;
        alphaGoodsDetialActivity.relayove = null;
        // Each stored view has its listener removed before the reference is dropped. Those
        // listeners capture the activity, so leaving them attached would keep it reachable from
        // the views.
        this.view7f080c82.setOnClickListener(null);
        this.view7f080c82 = null;
        this.view7f080c99.setOnClickListener(null);
        this.view7f080c99 = null;
        this.view7f080bd3.setOnClickListener(null);
        this.view7f080bd3 = null;
        this.view7f080baa.setOnClickListener(null);
        this.view7f080baa = null;
        this.view7f0807d5.setOnClickListener(null);
        this.view7f0807d5 = null;
        this.view7f0807d6.setOnClickListener(null);
        this.view7f0807d6 = null;
        this.view7f0807d4.setOnClickListener(null);
        this.view7f0807d4 = null;
        this.view7f080c4d.setOnClickListener(null);
        this.view7f080c4d = null;
        this.view7f0807e3.setOnClickListener(null);
        this.view7f0807e3 = null;
        this.view7f0806d8.setOnClickListener(null);
        this.view7f0806d8 = null;
    }
}
