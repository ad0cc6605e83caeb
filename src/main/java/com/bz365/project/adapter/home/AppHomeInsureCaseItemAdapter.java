/*
 * Renders claim-case cards on the home page from ClaimCaseBean items: a rounded avatar, name, age,
 * product, claim amount, summary, and a variable number of title/value lines. Those extra lines
 * are built as TextViews in code and added to ll_content on every bind, after the container is
 * emptied.
 */
package com.bz365.project.adapter.home;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.api.home.ClaimCaseBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AppHomeInsureCaseItemAdapter extends BaseQuickAdapter<ClaimCaseBean, BaseViewHolder> {
    public AppHomeInsureCaseItemAdapter(List<ClaimCaseBean> data) {
        super(R.layout.item_insure_case_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClaimCaseBean bean) {
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.sv_insure_case);
        FrescoUtil.setRoundPic(bean.headImg,simpleDraweeView, ScreenUtils.dp2px(mContext,3.0F));
        // setRoundPic skips an empty URL, so the picture is cleared here instead.
        if (TextUtils.isEmpty(bean.headImg)) {
            simpleDraweeView.setImageURI((String) null);
        }
        helper.setText(R.id.tvName,bean.userName);
        helper.setText(R.id.tvUserAge,bean.age);
        helper.setText(R.id.tvGoodsName,bean.goodsName);
        // The amount is inserted through %s, so a null claimAccount prints as the text "null".
        helper.setText(R.id.tvClaimNum,String.format("获赔  %s",bean.claimAccount));
        helper.setText(R.id.tvContent,bean.claimSketch);
        LinearLayout ll_content = helper.getView(R.id.ll_content);
        // Reused holders still hold the TextViews added on an earlier bind, so without this the
        // lines from previous items would pile up under the new ones.
        ll_content.removeAllViews();
        if (null != bean.dataList && bean.dataList.size()>0) {
            for (ClaimCaseBean.DataListBean dataListBean : bean.dataList) {
                TextView textView = new TextView(mContext);
                // Each entry becomes one line made of the title, a full-width colon and the value.
                // For example, title Age with value 30 gives "Age：30". Text that overflows the
                // single line is cut with an ellipsis at the end.
                textView.setText(dataListBean.title + "：" + dataListBean.value);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                textView.setTextSize(14);
                textView.setLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                ll_content.addView(textView);
            }
        }
    }
}
