/*
 * Shows PolicySecurityBean entries as title and value rows from list_tellsku_item. Each row view
 * is inflated once and its two text views are kept in a ViewHolder tag that later binds reuse. An
 * empty title or amount blanks its field, so a reused row shows nothing from its last entry.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.PolicySecurityBean;

import java.util.List;

public class TellimgSkuAdapter extends BaseAdapter {
    /**
     * Taken from the caller and read directly, not copied; it must not be null.
     */
    private List<PolicySecurityBean>mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public TellimgSkuAdapter(Context context, List<PolicySecurityBean > list) {
        this.mContext = context;
        this.mList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        View myView;
        ViewHolder holder;
        // A null convertView means no row is offered for reuse. Otherwise the tag set here earlier
        // gives back the cached views.
        if(convertView==null){
            holder = new ViewHolder();
            myView=mLayoutInflater.inflate(R.layout.list_tellsku_item,null);
            holder.txt_title=(TextView)myView.findViewById(R.id.txt_title);
            holder.txt_value=(TextView)myView.findViewById(R.id.txt_value);
            myView.setTag(holder);
        }else {
            myView=convertView;
            holder=(ViewHolder)myView.getTag();
        }
        PolicySecurityBean bean= mList.get(i);
       String title=  bean.title;
       if(!StringUtil.isEmpty(title)){
           holder.txt_title.setText(title);
       }else {
           holder.txt_title.setText("");
       }

        String amount= bean.amount;
        if(!StringUtil.isEmpty(amount)){
            holder.txt_value.setText(amount);
        }else {
            holder.txt_value.setText("");
        }


        return myView;
    }
    public class ViewHolder{
        public TextView txt_title;
        public TextView txt_value;

    }
}
