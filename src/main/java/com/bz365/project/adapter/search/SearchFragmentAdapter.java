/*
 * Renders ranked search keyword tags, styled by the type given at construction. Type 1 shows a
 * badge image and a gradient-coloured rank number for the first three rows, and a plainly coloured
 * rank for the rest. Type 2 hides the first number view, shows the second one, and colours the top
 * three ranks alike. Every row gets its keyword as the title. For any other type, only the number
 * views' visibility is reset.
 */
package com.bz365.project.adapter.search;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.beans.search.SearchTagsParser;
import com.bz365.project.widgets.LinearGradientFontSpan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchFragmentAdapter extends BaseQuickAdapter<SearchTagsParser.DataBean.TagsBean, BaseViewHolder> {


    private int type;

    public SearchFragmentAdapter(int type, List<SearchTagsParser.DataBean.TagsBean> data) {
        super(R.layout.item_search_frag_adapter, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchTagsParser.DataBean.TagsBean item) {
        // Both number views have their visibility reset on every bind, because recycled rows may
        // carry the other type's state.
        TextView tv_num = (TextView) helper.getView(R.id.tv_num);
        tv_num.setVisibility(View.VISIBLE);
        TextView tv_num2 = (TextView) helper.getView(R.id.tv_num2);
        tv_num2.setVisibility(View.GONE);
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        ImageView iv_head = (ImageView) helper.getView(R.id.iv_head);

        if (type == 1) {
            tv_num.setTextSize(17);
            tv_title.setTextSize(14);
            // The rank comes from the layout position, shown as position + 1. For example,
            // position 0 shows "1".
            int pos=helper.getLayoutPosition();

            switch (pos){
                case 0:
                    setImageViewResource(iv_head, R.mipmap.icon_search_goods_hot_top1);
                    tv_title.getPaint().setFakeBoldText(true);
                    // The rank digit is drawn with a gradient running from the first colour to the
                    // second.
                    getRadiusGradientSpan(""+(helper.getLayoutPosition()+1),Color.parseColor("#FF9B08"),Color.parseColor("#FF7902"),tv_num);
                    break;
                case 1:
                    setImageViewResource(iv_head, R.mipmap.icon_search_goods_hot_top2);
                    getRadiusGradientSpan(""+(helper.getLayoutPosition()+1),Color.parseColor("#BDBDBD"),Color.parseColor("#A9A9A9"),tv_num);
                    tv_title.getPaint().setFakeBoldText(true);
                    break;
                case 2:
                    setImageViewResource(iv_head, R.mipmap.icon_search_goods_hot_top3);
                    getRadiusGradientSpan(""+(helper.getLayoutPosition()+1),Color.parseColor("#CA9D64"),Color.parseColor("#C3834A"),tv_num);
                    tv_title.getPaint().setFakeBoldText(true);
                    break;
                // Rows from the fourth on hide the badge image and drop any compound drawables.
                // They set the rank as plain coloured text without a gradient span.
                default:
                    iv_head.setVisibility(View.GONE);
                    tv_num.setCompoundDrawables(null, null, null, null);
                    tv_title.getPaint().setFakeBoldText(false);
                    tv_num.setTextColor(Color.parseColor("#FF7B59"));
                    helper.setText(R.id.tv_num,""+(helper.getLayoutPosition()+1));
                    break;
            }
        } else if (type == 2) {
            int pos=helper.getLayoutPosition();
            tv_num2.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the space of tv_num, so the title stays in the same place as in type
            // 1.
            tv_num.setVisibility(View.INVISIBLE);
            tv_title.setTextSize(13);
            tv_title.setTextColor(Color.parseColor("#333333"));

            // Positions 0 to 2 share one colour, and every later position uses a grey.
            switch (pos){
                case 0:
                    tv_num2.setTextColor(Color.parseColor("#FE704C"));
                    break;
                case 1:
                    tv_num2.setTextColor(Color.parseColor("#FE704C"));
                    break;
                case 2:
                    tv_num2.setTextColor(Color.parseColor("#FE704C"));
                    break;
                default:
                    tv_num2.setTextColor(Color.parseColor("#666666"));
                    break;
            }
            tv_num2.setText(""+(helper.getLayoutPosition()+1));
            tv_title.getPaint().setFakeBoldText(true);
            tv_num2.getPaint().setFakeBoldText(true);
        }
        // The keyword title is set for every type.
        tv_title.setText(item.keyWord);
    }

    /**
     * Puts a LinearGradientFontSpan over the whole text and sets the result on the view. It
     * returns nothing.
     */
    public void getRadiusGradientSpan(String mText, int startColor, int endColor, TextView view) {

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(mText);
        stringBuilder.setSpan(new LinearGradientFontSpan(startColor,endColor),0,stringBuilder.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(stringBuilder);
    }
    public void setImageViewResource(ImageView imageView, int id){
        // Made visible first, because the default case in convert hides the image on rows that may
        // be recycled here.
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(id);
    }
}
