/*
 * Shows wallet records in a ListView, one row per WalletRecordInfo, with its action name, reason,
 * time and a signed money amount. Rows are recycled through a tagged ViewHolder. inOutFlag sets
 * both the sign and the text color of the amount: "1" or an empty flag marks an incoming record,
 * and any other value an outgoing one.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.bzutils.FloatUtil;
import com.bz365.project.R;
import com.bz365.project.beans.WalletRecordInfo;

import java.util.List;

public class ExpensesListViewAdapter extends BaseAdapter {

    List<WalletRecordInfo> incomeList;
    Context context;
    LayoutInflater inflater;
    /**
     * These hold color resource ids, not resolved colors; getColor turns them into color values
     * through the context's resources on each call.
     */
    int redColor;
    int bbColor;

    public ExpensesListViewAdapter(Context context, List<WalletRecordInfo> dataList) {
        this.incomeList = dataList;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        redColor = R.color.cc_red;
        bbColor = R.color.color_bbbbbb;
    }

    @Override
    public int getCount() {
        return incomeList.size();
    }

    @Override
    public WalletRecordInfo getItem(int position) {
        return incomeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.listview_expenses_item, null);
            holder.txt1 = (TextView) convertView.findViewById(R.id.txt_1);
            holder.txt2 = (TextView) convertView.findViewById(R.id.txt_2);
            holder.txt3 = (TextView) convertView.findViewById(R.id.txt_3);
            holder.txt4 = (TextView) convertView.findViewById(R.id.txt_4);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        WalletRecordInfo item = incomeList.get(position);
        String inOutFlag = incomeList.get(position).inOutFlag;
        // An empty flag is treated as "1", so such a record shows a plus sign and the cc_red
        // color.
        if (TextUtils.isEmpty(inOutFlag)) {
            inOutFlag = "1";
        }

        holder.txt1.setText(null != incomeList.get(position).actionTypeName ? incomeList.get(position).actionTypeName : "");
        holder.txt2.setText(null != incomeList.get(position).reason ? incomeList.get(position).reason : "");
        holder.txt3.setText(null != incomeList.get(position).createTime ? incomeList.get(position).createTime : "");
        // money is treated as hundredths and divided by 100 as a double, so 12345 becomes 123.45
        // before FloatUtil formats it. Outgoing rows get a minus sign followed by a tab.
        holder.txt4.setText(("1".equals(inOutFlag) ? "+" : "-\t") + FloatUtil.toTwoDianStringAndEnd(Double.valueOf(incomeList.get(position).money.longValue() / 100D)));
        holder.txt4.setTextColor(getColor(inOutFlag));
        return convertView;
    }

    /**
     * Returns cc_red for "1" and color_bbbbbb for any other flag; the same flag decides the sign
     * in getView.
     */
    private int getColor(String inOutFlag) {
        return ("1".equals(inOutFlag) ? context.getResources().getColor(redColor) : context.getResources().getColor(bbColor));
    }

    class ViewHolder {
        TextView txt1;
        TextView txt2;
        TextView txt3;
        TextView txt4;
    }

}
