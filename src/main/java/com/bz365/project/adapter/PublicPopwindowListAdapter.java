/*
 * Serves several popup lists from one adapter by switching on each entity's item type. Types 1 to
 * 4 share a single-title layout, type 5 uses another title layout, and types 6 and 7 share a
 * history layout. convert casts each item to the bean class tied to its type, so the type a bean
 * reports must match its branch or the cast fails. Unknown types are left unbound.
 */
package com.bz365.project.adapter;

import android.widget.TextView;

import com.bz365.bzutils.DateUtil;
import com.bz365.project.R;
import com.bz365.project.beans.PolicyPeriodListBean;
import com.bz365.project.beans.TPA.OnGoingRecordsBean;
import com.bz365.project.beans.policycloud.PaymentTypeListBean;
import com.bz365.project.beans.policycloud.PolicyTypeListBean;
import com.bz365.project.beans.policycloud.RelationListBean;
import com.bz365.project.beans.policycloud.TypeListBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class PublicPopwindowListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {



    public PublicPopwindowListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.module_item_add_policy_cloud_relationtye);
        addItemType(2, R.layout.module_item_add_policy_cloud_relationtye);
        addItemType(3, R.layout.module_item_add_policy_cloud_relationtye);
        addItemType(4, R.layout.module_item_add_policy_cloud_relationtye);
        addItemType(5, R.layout.module_item_add_policy_cloud_right);
        addItemType(6, R.layout.module_item_tpa_detail_history);
        addItemType(7, R.layout.module_item_tpa_detail_history);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (item.getItemType()){
            case 1:
                // Types 1 to 5 differ only in which bean they read; each writes one name into
                // tv_title, with type 4 reading it through getName().
                RelationListBean relationTypeList = (RelationListBean) item;
                helper.setText(R.id.tv_title, relationTypeList.name);
                break;
            case 2:
                PaymentTypeListBean policyPaymentTypeList = (PaymentTypeListBean) item;
                helper.setText(R.id.tv_title,policyPaymentTypeList.name);
                break;
            case 3:
                PolicyTypeListBean policyTypeList = (PolicyTypeListBean) item;
                helper.setText(R.id.tv_title,policyTypeList.name);

                break;
            case 4:
                PolicyPeriodListBean periodTypeList = (PolicyPeriodListBean) item;
                helper.setText(R.id.tv_title,periodTypeList.getName());
                break;
            case 5:
                TypeListBean policyRight = (TypeListBean) item;
                helper.setText(R.id.tv_title,policyRight.name);
                break;
            case 6:
                OnGoingRecordsBean ongoing = (OnGoingRecordsBean) item;
                // The ongoing record line joins department and doctor name with no separator and
                // places them after the fixed prefix in the format string.
                helper.setText(R.id.tv_doc_name, String.format("正在咨询%s", ongoing.departmentName + ongoing.doctorName));
                helper.setText(R.id.tv_look, "正在咨询 >");

                // Both history types remove the time view and color the name text with
                // color_666666, so rows of either type look alike apart from their text.
                helper.setGone(R.id.tv_tpa_history_time, false);
                ((TextView)helper.getView(R.id.tv_doc_name)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
                break;
            case 7:
                OnGoingRecordsBean tpaPastRecords = (OnGoingRecordsBean) item;
                // Past records show the creation time in the name view, formatting the long in
                // createTime.time with the pattern yyyy-MM-dd HH:mm:ss, so createTime must be
                // non-null.
                helper.setText(R.id.tv_doc_name, DateUtil.long2String(tpaPastRecords.createTime.time, "yyyy-MM-dd HH:mm:ss"));
                helper.setText(R.id.tv_look, "继续咨询 >");
                helper.setGone(R.id.tv_tpa_history_time, false);
                ((TextView)helper.getView(R.id.tv_doc_name)).setTextColor(mContext.getResources().getColor(R.color.color_666666));
                break;
            default:
                break;
        }
    }

}
