/*
 * Renders each ClaimNoPolicyParser.DataBean as a ranked card in a BaseQuickAdapter list. The first
 * three positions get a rank badge, and each card also shows a rounded goods picture and a
 * description with the claim count in colour. Below that come the reviewer's avatar, name and
 * position, and the goods text framed by two quotation images. The buy button records a GrowingIO
 * event with the row's 1-based position, then opens the goods detail page. The corner radius is
 * worked out once in the constructor and reused on every bind.
 */
package com.bz365.project.adapter;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.api.claim.ClaimNoPolicyParser;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.widgets.CenterAlignImageSpan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.HashMap;
import java.util.List;

public class ClaimNoPolicyAdapter extends BaseQuickAdapter<ClaimNoPolicyParser.DataBean, BaseViewHolder> {

    /**
     * Corner radius in pixels for the goods picture, converted from 5dp so that it scales with
     * screen density.
     */
    private int radius;

    public ClaimNoPolicyAdapter(List<ClaimNoPolicyParser.DataBean> data) {
        super(R.layout.app_item_claim_no_policy, data);
        radius = ScreenUtils.dp2px(mContext, 5);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ClaimNoPolicyParser.DataBean item) {
        ImageView image = helper.getView(R.id.iv_rank);
        // Rows are recycled, so positions 3 and later must clear the image explicitly; otherwise a
        // reused row would keep a badge from rows 0 to 2.
        if (helper.getLayoutPosition() == 0) {
            image.setImageResource(R.mipmap.icon_item_claim_no_policy_one);
        } else if (helper.getLayoutPosition() == 1) {
            image.setImageResource(R.mipmap.icon_item_claim_no_policy_two);
        } else if (helper.getLayoutPosition() == 2) {
            image.setImageResource(R.mipmap.icon_item_claim_no_policy_three);
        } else {
            image.setImageDrawable(null);
        }
        helper.setText(R.id.tv_goods_name, item.memo);
        SimpleDraweeView goodsImg = helper.getView(R.id.sdv_goods);
        FrescoUtil.setRoundPic(item.policyPic, goodsImg, radius);
        // setRoundPic skips an empty URL, so the picture is cleared here instead.
        if (TextUtils.isEmpty(item.policyPic)) {
            goodsImg.setImageURI((String) null);
        }
        // Only the count is coloured. For example, a claimDesc of length 3 with claimTimes 12
        // gives the text desc+"12次", and the span covers indexes 3 to 5, which is just "12". The
        // trailing suffix keeps the default colour.
        SpannableStringBuilder style = new SpannableStringBuilder(item.claimDesc + item.claimTimes+"次");
        style.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ff461a)), item.claimDesc.length(), (item.claimDesc + item.claimTimes).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.<TextView>getView(R.id.tv_desc).setText(style);

        SimpleDraweeView sdvHeader = helper.getView(R.id.sdv_header);
        if (!TextUtils.isEmpty(item.headImg)) {
            sdvHeader.setImageURI(item.headImg);
        } else {
            sdvHeader.setImageResource(R.drawable.bg_20_f6);
        }
        helper.setText(R.id.tv_username, item.userName);
        helper.setText(R.id.tv_user_desc, item.position);

        // The leading and trailing "-" are single-character placeholders that the two image spans
        // below cover, so the quotation mark image appears at both ends of goodsDesc.
        String content = "- " + item.goodsDesc + "-";
        SpannableStringBuilder spanText = new SpannableStringBuilder(content);
        Drawable drawable = mContext.getResources().getDrawable(R.mipmap.icon_claim_no_policy_quotation);
        // An ImageSpan draws within the drawable's bounds, so they are set to its minimum size
        // before the drawable is used in either span.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        spanText.setSpan(new CenterAlignImageSpan(drawable), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new CenterAlignImageSpan(drawable), content.length() - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.<TextView>getView(R.id.tv_content).setText(spanText);
        // The position is read when the click happens, not when the row is bound, so the event
        // carries the row's current place. For example, the third row sends "3".
        helper.getView(R.id.tv_buy).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                HashMap map=new HashMap<>();
                map.put("position_var",(helper.getLayoutPosition()+1)+"");
                GrowingIOUtils.gioMapTrack(map,"noPolicy");
                GoodsAction.startGoodsDetail(item.templateId, item.goodsId, mContext,item.memo);
            }
        });
    }
}
