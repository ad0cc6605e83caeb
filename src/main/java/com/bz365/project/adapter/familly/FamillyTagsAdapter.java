package com.bz365.project.adapter.familly;

import android.text.TextUtils;

import com.bz365.project.R;
import com.bz365.project.beans.familly.FamillyTagsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Renders family role tags, each showing roleName, and hides a tag whose roleName is empty. Tags
 * with isChoose 1 are enabled and styled by isSelected. Any other isChoose value disables the tag
 * and applies the disabled background and text colour.
 */
public class FamillyTagsAdapter extends BaseQuickAdapter<FamillyTagsBean, BaseViewHolder> {

    public FamillyTagsAdapter(List<FamillyTagsBean> list) {
        super(R.layout.item_familly_tags, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamillyTagsBean item) {

        helper.setText(R.id.tv_familly_tag,item.roleName);

        if(TextUtils.isEmpty(item.roleName)){
            helper.setVisible(R.id.tv_familly_tag,false);
        }else{
            helper.setVisible(R.id.tv_familly_tag,true);
        }

        if(item.isChoose==1){
            helper.setEnabled(R.id.tv_familly_tag,true);

            // With isSelected false the tag gets bg_familly_tags_selected and color_666666; with
            // isSelected true it gets bg_familly_tags_nomarl and color_ff461a.
            if(!item.isSelected){
                helper.setBackgroundRes(R.id.tv_familly_tag,R.drawable.bg_familly_tags_selected);
                helper.setTextColor(R.id.tv_familly_tag, mContext.getResources().getColor(R.color.color_666666));
            }else {
                helper.setBackgroundRes(R.id.tv_familly_tag, R.drawable.bg_familly_tags_nomarl);
                helper.setTextColor(R.id.tv_familly_tag, mContext.getResources().getColor(R.color.color_ff461a));
            }

        }else{
            // Each branch sets enabled state, background and text colour, so a recycled view keeps
            // none of these from another tag.
            helper.setEnabled(R.id.tv_familly_tag,false);
            helper.setBackgroundRes(R.id.tv_familly_tag,R.drawable.bg_familly_tags_unenabled);
            helper.setTextColor(R.id.tv_familly_tag, mContext.getResources().getColor(R.color.color_fafafa));
        }

    }
}
