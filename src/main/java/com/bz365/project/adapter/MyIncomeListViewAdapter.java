/*
 * Binds a list of wallet records to rows of a ListView. Each row shows the record's action name,
 * its time, an earned-or-pending status and its amount with a plus sign. getView reuses recycled
 * row views through a ViewHolder kept as the view's tag. getColor picks one color from the
 * record's in/out flag, and both the status text and the amount use it.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.bzutils.FloatUtil;
import com.bz365.project.R;
import com.bz365.project.beans.WalletRecordInfo;

import java.util.List;

public class MyIncomeListViewAdapter extends BaseAdapter {

    List<WalletRecordInfo> incomeList;
    Context context;
    LayoutInflater inflater;
    /**
     * Holds a color resource ID, not a resolved color, as does redColor. getColor turns the ID
     * into a color through the context's resources on each call.
     */
    int redColor;
    int bbColor;

    public MyIncomeListViewAdapter(Context context, List<WalletRecordInfo> l) {
        this.incomeList = l;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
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
        ViewHolder v;
        if (convertView == null) {
            v = new ViewHolder();
            convertView = inflater.inflate(R.layout.listview_myincome_item, null);
            v.txt1 = (TextView) convertView.findViewById(R.id.txt_1);
            v.txt2 = (TextView) convertView.findViewById(R.id.txt_2);
            v.txt3 = (TextView) convertView.findViewById(R.id.txt_3);
            v.txt4 = (TextView) convertView.findViewById(R.id.txt_4);
            convertView.setTag(v);
        } else {
            v = (ViewHolder) convertView.getTag();
        }
        WalletRecordInfo item = incomeList.get(position);
        // A null flag becomes an empty string so that the equals checks here and in getColor never
        // run on null. Any value other than "1" counts as pending.
        String tag = item.inOutFlag != null ? item.inOutFlag : "";
        Long money = item.money != null ? item.money.longValue() : 0L;

        v.txt1.setText(item.actionTypeName != null ? item.actionTypeName : "");
        v.txt2.setText(item.createTime != null ? item.createTime : "");
        v.txt3.setText(tag.equals("1") ? "已收益" : "待收益");
        v.txt3.setTextColor(getColor(tag));
        // The amount is stored in hundredths, so a money of 12345 becomes 123.45 before
        // formatting. A null amount shows as zero.
        v.txt4.setText("+"+FloatUtil.toTwoDianStringAndEnd(Double.valueOf(money / 100.0)));
        v.txt4.setTextColor(getColor(tag));
        return convertView;
    }

    private int getColor(String tag) {
        return tag.equals("1") ? context.getResources().getColor(redColor) : context.getResources().getColor(bbColor);
    }

    class ViewHolder {
        TextView txt1;
        TextView txt2;
        TextView txt3;
        TextView txt4;
    }
}
