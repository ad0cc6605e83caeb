package com.bz365.project.adapter.familly;

import com.bz365.project.R;
import com.bz365.project.beans.familly.MemberListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Shows a strip of family members, each with an avatar loaded from headImg and a name. It marks
 * the chosen member by showing view_line only when isChoose equals 1. Any other value hides the
 * line, so reused rows never keep a stale marker.
 */
public class FamillyDetailHeaderAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {
    public FamillyDetailHeaderAdapter(List<MemberListBean> list) {
        super(R.layout.app_item_familly_detail_header, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, MemberListBean item) {

        SimpleDraweeView sdWulianwang = helper.getView(R.id.iv_header);
        sdWulianwang.setImageURI(item.headImg);

        helper.setText(R.id.tv_nike_name,item.name);

        helper.setVisible(R.id.view_line,item.isChoose==1);
    }
}
