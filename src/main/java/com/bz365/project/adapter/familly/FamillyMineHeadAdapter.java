package com.bz365.project.adapter.familly;

import com.bz365.project.R;
import com.bz365.project.beans.familly.MemberListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * Shows each family member with an avatar, name, relation and a policy badge. The badge shows the
 * policy count when total is above zero and a no-policy text for other members. It is hidden for
 * the entry whose name equals the literal compared in convert.
 */
public class FamillyMineHeadAdapter extends BaseQuickAdapter<MemberListBean, BaseViewHolder> {


    public FamillyMineHeadAdapter(List<MemberListBean> list) {
        super(R.layout.item_frag_mine_plan_add_familly, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, MemberListBean item) {

        SimpleDraweeView sdWulianwang = helper.getView(R.id.iv_userself_head);
        sdWulianwang.setImageURI(item.headImg);

        // Visibility is reset first, so a badge hidden on a previous row reappears.
        helper.setVisible(R.id.tv_discount, true);
        if(item.total>0){
            helper.setText(R.id.tv_discount, item.total + "份保单");
        }else if(!item.name.equals("添加家人")){
            helper.setText(R.id.tv_discount, "暂无保单");
            helper.setVisible(R.id.tv_discount, true);
        }else{
            helper.setVisible(R.id.tv_discount, false);
        }

        // The selected state follows total > 0, letting the badge's state-based drawables style
        // members who hold policies. For example, total 3 gives "3" plus the policy suffix and
        // selected true.
        helper.getView(R.id.tv_discount).setSelected(item.total>0);
        helper.setText(R.id.tv_familly_name,item.name);
        helper.setText(R.id.tv_ralationship,item.relation);
    }
}
