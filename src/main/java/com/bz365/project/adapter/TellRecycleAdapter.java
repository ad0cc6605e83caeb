/*
 * Binds one card per TellTaPolicyInfoParser.DataBean: policy id, goods name, a name, a from-to
 * period and a policy picture, plus a nested list of cover titles and amounts. convert sets each
 * text to empty when its value is missing, so a reused card shows nothing stale. It then copies
 * the item's policySecurity entries into PolicySecurityBean objects for a new TellimgSkuAdapter on
 * the card's MyListView.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.tellhim.TellTaPolicyInfoParser;
import com.bz365.project.beans.PolicySecurityBean;
import com.bz365.project.widgets.MyListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class TellRecycleAdapter extends BaseQuickAdapter<TellTaPolicyInfoParser.DataBean,TellRecycleAdapter.ViewHolder> {

    public TellRecycleAdapter(List<TellTaPolicyInfoParser.DataBean> data) {
        super(R.layout.tell_policy_item, data);
    }
     @Override
     protected void convert(ViewHolder helper, TellTaPolicyInfoParser.DataBean item) {
         String policyId = item.policyId;
         if(!TextUtils.isEmpty(policyId)){
             helper.txt_policyid.setText(policyId);
         }else {
             helper.txt_policyid.setText("");
         }

         String goodsName = item.goodsName;
         if(!TextUtils.isEmpty(goodsName)){
             helper.txt_insurename.setText(goodsName);
         }else {
             helper.txt_insurename.setText("");
         }
         String start = item.fromTime;
         String end = item.toTime;
         // The period appears only when both ends are present; each end goes through
         // StringUtil.getStringDate and the two are joined with a hyphen.
         if(!TextUtils.isEmpty(start)&&!TextUtils.isEmpty(end)){
             helper.txt_time.setText(StringUtil.getStringDate(start)+"-"+ StringUtil.getStringDate(end));
         }else {
             helper.txt_time.setText("");
         }
         String name = item.name;
         if(!TextUtils.isEmpty(name)){
             helper.txt_insuredName.setText(name);
         }else {
             helper.txt_insuredName.setText("");
         }
         String policyPic = item.policyPic;
         // With an empty policyPic, the image view is cleared so that a recycled row does not keep
         // another policy's picture.
         if(!TextUtils.isEmpty(policyPic)){
         Uri uri = Uri.parse(policyPic);
         helper.img_head.setImageURI(uri);
           }else {
             helper.img_head.setImageURI((Uri) null);
           }

         //保额

         //在里面转一下
         List<TellTaPolicyInfoParser.DataBean.PolicySecurityBean> policySecuritysOne = item.policySecurity;
         // The nested adapter takes PolicySecurityBean, so each entry's title and amount are
         // copied over. A null policySecurity list throws at the loop; an empty one gives an empty
         // nested list.
         List<PolicySecurityBean>policySecuritys=new ArrayList<>();

         for (TellTaPolicyInfoParser.DataBean.PolicySecurityBean bean:policySecuritysOne){
           PolicySecurityBean policySecurityBean=new PolicySecurityBean();
           policySecurityBean.amount=bean.amount;
           policySecurityBean.title=bean.title;
           policySecuritys.add(policySecurityBean);

         }
         // A new inner adapter is made on every bind, so the nested rows always match the current
         // item. Divider height 0 removes the lines between them.
         TellimgSkuAdapter mtellimgSkuAdapter=new TellimgSkuAdapter(mContext,policySecuritys);
         helper.listview.setAdapter(mtellimgSkuAdapter);
         helper.listview.setDividerHeight(0);




     }

    /**
     * Holds the card's views, found by id once when the holder is created and reused on every
     * later bind.
     */
    public class ViewHolder extends BaseViewHolder {


        private SimpleDraweeView img_head;
        private TextView txt_policyid;
        private TextView txt_insurename;
        private TextView txt_insuredName;
        private TextView txt_time;
        private MyListView listview;

        public ViewHolder(View view) {
            super(view);
            img_head=(SimpleDraweeView)view.findViewById(R.id.img_head);
            txt_policyid=(TextView)view.findViewById(R.id.txt_policyid);
            txt_insurename=(TextView)view.findViewById(R.id.txt_insurename);
            txt_insuredName=(TextView) view.findViewById(R.id.txt_insuredName);
            txt_time=(TextView)view.findViewById(R.id.txt_time);
            txt_insuredName=(TextView)view.findViewById(R.id.txt_insuredName);
            txt_insuredName=(TextView)view.findViewById(R.id.txt_insuredName);
            listview=(MyListView) view.findViewById(R.id.listview);
        }
    }

}
