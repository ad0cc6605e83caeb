/*
 * Binds one policy card per list entry, or a family and recommended-plan footer when the entry's
 * type is not 0. convert picks the branch and hides the other layout, so a recycled holder never
 * shows both. For a policy card, setTextdata fills text, images and a status label that
 * setSurrender or setNoentry may overwrite, and setBtn wires up to two action buttons through
 * initBtn. Each button click is passed, with its PolicyBean and button bean, to the
 * PolicyitemListener given to the constructor. The footer path builds two horizontal lists from
 * the entry's family-plan parser data and opens family, member or goods screens on taps.
 */
package com.bz365.project.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.familly.AppFamillyDetailActivity;
import com.bz365.project.activity.userInfo.InsuredInformationActivity;
import com.bz365.project.adapter.familly.FamillyMineGoodsAdapter;
import com.bz365.project.adapter.familly.FamillyMineHeadAdapter;
import com.bz365.project.api.policy.GetFamillyPlanParser;
import com.bz365.project.beans.PolicyBean;
import com.bz365.project.beans.familly.MemberListBean;
import com.bz365.project.beans.familly.PlanListBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.business.goods.GoodsAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class PolicyItemAdapter extends BaseQuickAdapter<PolicyBean, BaseViewHolder> {
    /**
     * Corner radius passed to FrescoUtil.setRoundPic for the policy image; the constructor takes
     * it already in pixels.
     */
    private final int radius;

    /**
     * Receives button taps from initBtn; may be null, in which case taps do nothing.
     */
    private PolicyitemListener mPolicyitemListener;

    public interface PolicyitemListener {
        void setOnDown(PolicyBean bean, PolicyBean.BtnListBean btnListBean);
    }

    public PolicyItemAdapter(List<PolicyBean> list, PolicyitemListener policyitemListener, int dpToPx) {
        super(R.layout.list_effect_item, list);
        mPolicyitemListener = policyitemListener;
        radius = dpToPx;
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyBean item) {
        // Type 0 is a policy card; every other type is the footer, and
        // initFoolterFamillyRecycleviewAndAdapter then treats type 2 specially.
        if (item.type == 0) {
            helper.setVisible(R.id.ctl, true);
            helper.setGone(R.id.policyFamillyFoolter, false);
            setTextdata(helper, item);
            setBtn(helper, item);
            // Both branches run on every bind so a recycled holder does not keep the previous
            // entry's divider state.
            if (item.isShowDividline) {
                helper.setVisible(R.id.viewline, true);
            } else {
                helper.setGone(R.id.viewline, false);
            }
        } else {
            helper.setVisible(R.id.policyFamillyFoolter, true);
            helper.setGone(R.id.ctl, false);
            initFoolterFamillyRecycleviewAndAdapter(helper, item);
        }
    }

    private void setTextdata(BaseViewHolder helper, PolicyBean item) {
        // These views are first reset to their default state because holders are reused; the
        // checks below then hide or show them for this entry.
        helper.setVisible(R.id.img_status,true);
        helper.setVisible(R.id.relay_PolicypayTime,true);
        helper.setVisible(R.id.relay_button,true);
        // With BaseViewHolder, setGone(id, false) sets GONE and setGone(id, true) sets VISIBLE;
        // setVisible(id, false) only makes the view INVISIBLE.
        helper.setGone(R.id.circle,false);
        helper.setGone(R.id.group_pay_off,false);
        if (!TextUtils.isEmpty(item.floatWindow)){
            helper.setVisible(R.id.group_pay_off,true);
            helper.setText(R.id.tv_pay_off,item.floatWindow);
        }
        // The button row is shown only when btnList has at least one entry; null and empty lists
        // both hide it.
        if(item.btnList!=null&&item.btnList.size()>0){
            helper.setVisible(R.id.relay_button,true);
        }else{
            helper.setGone(R.id.relay_button,false);
        }

        // A non-empty seal URL is loaded as a bitmap into img_status; without one the image is
        // removed from the layout.
        if(!TextUtils.isEmpty(item.sealPic)){
            Glide.with(mContext)
                    .asBitmap()
                    .load(item.sealPic)
                    .into((ImageView) helper.getView(R.id.img_status));
        }else{
            helper.setGone(R.id.img_status,false);
        }
        // A null isRead counts as "Y", so the unread circle shows only when isRead is "N" in any
        // letter case; any other value hides it.
        String status = item.isRead==null?"Y":item.isRead;
        if ("Y".equalsIgnoreCase(status)) {
            helper.setGone(R.id.circle, false);
        } else if ("N".equalsIgnoreCase(status)) {
            helper.setGone(R.id.circle, true);
        } else {
            helper.setGone(R.id.circle, false);
        }
        String goodsMemo = item.goodsMemo;
        if (!StringUtil.isEmpty(goodsMemo)) {
            helper.setText(R.id.text_InsuranceName_content, goodsMemo);
        } else {
            helper.setText(R.id.text_InsuranceName_content, "");
        }

        String policyId=item.policyId;
        helper.setText( R.id.text_PolicyNumber_content, policyId);
        // The policy-number row is shown only when policyId is non-empty.
        helper.setGone(R.id.relay_PolicyNumber,!StringUtil.isEmpty(policyId));
        helper.setText(R.id.text_Policypeople_content, item.name);
        helper.setText(R.id.text_InsurancePeriod_fromtime, item.fromTime);
        helper.setText(R.id.text_InsurancePeriod_totime, item.toTime);

        String policyPic = item.policyPic;
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) helper.getView(R.id.img_head);
        // With no picture the image URI is cleared so a reused view does not keep the previous
        // entry's image.
        if (!StringUtil.isEmpty(policyPic)) {
            FrescoUtil.setRoundPic(policyPic, simpleDraweeView, radius);
        } else {
            simpleDraweeView.setImageURI((String) null);
        }
        // mark "2" takes precedence over status for this label, so such an entry shows the pay
        // time even when its status is "0" or "12".
        if("2".equals(item.mark)){
            helper.setText(R.id.text_PayTime, mContext.getResources().getString(R.string.PayTime));
            helper.setText(R.id.text_PayTime_content, item.payTime);
        }else if ("0".equals(item.status) || "12".equals(item.status)) {
            helper.setText(R.id.text_PayTime, mContext.getResources().getString(R.string.create_insure));
            helper.setText(R.id.text_PayTime_content, item.createTime);
        } else {
            helper.setText(R.id.text_PayTime, mContext.getResources().getString(R.string.PayTime));
            helper.setText(R.id.text_PayTime_content, item.payTime);
        }
        // This second status check runs after the label above and can overwrite it; for example
        // mark "2" with status "301" first gets the pay-time label, then the refund-status label
        // from setSurrender.
        String status2 = item.status;
        if ("301".equals(status2)) {
            //退保
            setSurrender(helper, status2, item.refundFlag, item.refundDesc);
        } else if ("0".equals(status2)) {
            // Status "0" hides img_status even if a seal picture was just loaded into it.
            helper.setGone(R.id.img_status, false);
        } else if ("201".equals(status2) || "5".equals(status2) || "101".equals(status2)) {
            setNoentry(helper, item.refundFlag, item.refundDesc);
        } else if ("6".equals(status2)) {
            helper.setText(R.id.text_PayTime, mContext.getResources().getString(R.string.Refundstatus));
            helper.setText(R.id.text_PayTime_content, "退保");
        }
    }

    /**
     * 退保 与退款
     */
    private void setSurrender(BaseViewHolder helper, String staus2, String statuss, String status11) {
        // The label becomes the refund-status string and the value is picked from refundFlag: "1",
        // "2" and "10" each set a text, "10" appending refundDesc, and any other value or null
        // clears the text.
        helper.setText(R.id.text_PayTime, mContext.getResources().getString(R.string.Refundstatus));
        if ("1".equals(statuss)) {
            helper.setText(R.id.text_PayTime_content, "处理中");
        } else if ("2".equals(statuss) ) {
            helper.setText(R.id.text_PayTime_content, "已退款");
        } else if ("10".equals(statuss)) {
            helper.setText(R.id.text_PayTime_content, "已受理" + status11);
        } else {
            helper.setText(R.id.text_PayTime_content, "");
        }
    }

    /**
     * 按退款标记显示退款状态
     */
    private void setNoentry(BaseViewHolder helper, String statuss, String status11) {
        // Same mapping from refundFlag to text as setSurrender; used for statuses "201", "5" and
        // "101".
        helper.setText(R.id.text_PayTime, mContext.getResources().getString(R.string.Refundstatus));
        if ("1".equals(statuss)) {
            helper.setText(R.id.text_PayTime_content, "处理中");
        } else if ("2".equals(statuss) ) {
            helper.setText(R.id.text_PayTime_content, "已退款");
        } else if ("10".equals(statuss)) {
            helper.setText(R.id.text_PayTime_content, "已受理" + status11);
        } else {
            helper.setText(R.id.text_PayTime_content,"");
        }

    }

    /**
     * Evaluate shows the first button and Renewal the second; with one button Renewal is hidden.
     * An empty or null list sets no text here, since setTextdata already hid the whole button row.
     */
    private void setBtn(BaseViewHolder helper, final PolicyBean item) {
        TextView Evaluate = helper.getView(R.id.evaluate);
        TextView Renewal = helper.getView(R.id.Renewal);
        if (item.btnList==null||item.btnList.size()==0) {
            //都隐藏
        } else if (item.btnList.size() == 1) {
            Renewal.setVisibility(View.GONE);
            PolicyBean.BtnListBean btnListBean1 = item.btnList.get(0);
            initBtn(item, btnListBean1, Evaluate);
        } else if (item.btnList.size() == 2) {
            Renewal.setVisibility(View.VISIBLE);
            PolicyBean.BtnListBean btnListBean11 = item.btnList.get(0);
            initBtn(item, btnListBean11, Evaluate);

            PolicyBean.BtnListBean btnListBean2 = item.btnList.get(1);
            initBtn(item, btnListBean2, Renewal);
        }
    }

    /**
     * btnType 为 3 时按钮不可用
     *
     * @param Evaluate 按钮
     */
    private void initBtn(final PolicyBean item, final PolicyBean.BtnListBean btnListBean, TextView Evaluate) {
        // A null bean leaves the button's text, state and click listener as they were from its
        // previous bind.
        if (item == null || btnListBean == null) {
            return;
        }

        Evaluate.setText(btnListBean.btnText);
        // btnType 3 disables the button; any other type enables it again, which matters when the
        // view is reused.
        if (btnListBean.btnType == 3) {
            Evaluate.setEnabled(false);
        } else {
            Evaluate.setEnabled(true);
        }

        // The new listener replaces any earlier one on this view and captures this bind's item and
        // button bean, so a tap reports the entry currently shown.
        Evaluate.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View view) {
                if (mPolicyitemListener != null) {
                    mPolicyitemListener.setOnDown(item, btnListBean);
                }
            }
        });
    }

    /**
     * 初始化底部控件
     *
     * @param helper
     * @param item
     */
    private void initFoolterFamillyRecycleviewAndAdapter(BaseViewHolder helper, PolicyBean item) {
        // Type 2 shows the empty-state image; other non-zero types hide it.
        if (item.type==2){
            helper.setVisible(R.id.img_empty,true);
        }else{
            helper.setGone(R.id.img_empty,false);
        }

        helper.getView(R.id.img_empty).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View view) {
                IndicatorHelper.indicator(1);
            }
        });
        GetFamillyPlanParser familyPlanParser = item.famillyPlanParser;

        RecyclerView rlFamillyRecycle = helper.getView(R.id.rc_famillys);//家人
        RecyclerView rcPlayRecycle = helper.getView(R.id.rc_play_goods);//计划
        View llMyFimally = helper.getView(R.id.ll_my_fimally);//家人
        View llGoodPlan = helper.getView(R.id.plan);//推荐计划
        TextView tvFamillys = helper.getView(R.id.tv_look_more_familly);//查看更多家人

        tvFamillys.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View view) {
                AppFamillyDetailActivity.start(mContext,"", "","");
            }
        });

        //家人适配器
        FamillyMineHeadAdapter famillyMineHeadAdapter = new FamillyMineHeadAdapter(null);
        LinearLayoutManager headMananger = new LinearLayoutManager(mContext);
        headMananger.setOrientation(RecyclerView.HORIZONTAL);
        rlFamillyRecycle.setAdapter(famillyMineHeadAdapter);
        rlFamillyRecycle.setLayoutManager(headMananger);
        famillyMineHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MemberListBean memberListBean= (MemberListBean) adapter.getData().get(position);
                // The entry whose name equals this label opens InsuredInformationActivity to add a
                // person; any other member logs a click event and opens the detail screen with its
                // insurantId.
                if ("添加家人".equals(memberListBean.name)) {
                    InsuredInformationActivity.startAction(mContext, null, true);
                } else {
                    GrowingIOUtils.publicClick("familymember");
                    AppFamillyDetailActivity.start(mContext, "", "", memberListBean.insurantId);
                }

            }
        });

        //计划适配器
        FamillyMineGoodsAdapter famillyMineGoodsAdapter = new FamillyMineGoodsAdapter(null);
        LinearLayoutManager goodsMananger = new LinearLayoutManager(mContext);
        goodsMananger.setOrientation(RecyclerView.HORIZONTAL);
        rcPlayRecycle.setLayoutManager(goodsMananger);
        rcPlayRecycle.setAdapter(famillyMineGoodsAdapter);
        famillyMineGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PlanListBean planListBean= (PlanListBean) adapter.getData().get(position);
                // Taps on a plan without recommendGoods are ignored; otherwise the goods id is
                // tracked and the goods detail screen opens with the template id, goods id and
                // memo.
                if (planListBean!=null&&planListBean.recommendGoods!=null){
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("insuranceId_var",planListBean.recommendGoods.goodsId),"personaltoinsurance");
                    GoodsAction.startGoodsDetailCode(planListBean.recommendGoods.templateId,planListBean.recommendGoods.goodsId,"mine_recommend",mContext,planListBean.recommendGoods.memo);
                }
            }
        });

        // A null parser or null data throws here and is caught below, leaving the footer sections
        // as they were laid out.
        try {
            List<MemberListBean> familyDetailListBeans = familyPlanParser.data.memberList;
            List<PlanListBean> planListBeans = familyPlanParser.data.planList;

            // The family section shows only when both the member list and the plan list are
            // non-empty; if either is missing it is hidden as a whole.
            if (familyDetailListBeans != null && familyDetailListBeans.size() > 0 && planListBeans != null && planListBeans.size() > 0) {
                llMyFimally.setVisibility(View.VISIBLE);
                famillyMineHeadAdapter.setNewData(familyDetailListBeans);//设置家人数据

                if (planListBeans != null && planListBeans.size() > 0) {
                    llGoodPlan.setVisibility(View.VISIBLE);
                    rcPlayRecycle.setVisibility(View.VISIBLE);

                    // A single plan is flagged with isOne = 1 before it reaches the goods adapter;
                    // with two or more plans no flag is set here.
                    if (planListBeans.size()==1){
                        planListBeans.get(0).isOne=1;
                    }
                    famillyMineGoodsAdapter.setNewData(planListBeans);//设置计划数据
                } else {
                    llGoodPlan.setVisibility(View.GONE);
                    rcPlayRecycle.setVisibility(View.GONE);
                }
            } else {
                llMyFimally.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
