/*
 * Builds a panel of one title row and five text rows and fills them from a parsed description
 * bean. The constructors inflate the layout and collect the five rows into an ordered list.
 * setDescriptionData picks either the general-practitioner or the specialist introduction list by
 * a type flag and writes its entries into the rows by position. Rows with no matching entry keep
 * whatever text they already had.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.TpaDescriptionParser;

import java.util.ArrayList;
import java.util.List;

public class TPADetailDescriptionView extends LinearLayout{
    private TextView mTvTitle;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    /**
     * Rows in display order; row i receives introduction entry i, so this list holds exactly five
     * entries after initview.
     */
    private List<TextView> tvLists=new ArrayList<>();
    public TPADetailDescriptionView(Context context) {
        super(context);
        initview(context);
    }

    public TPADetailDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initview(context);
    }

    public TPADetailDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initview(context);
    }

    private void initview(Context context) {
        // Clearing first keeps the list at five rows even if initview runs again on the same
        // instance.
        tvLists.clear();
        // Passing this as root attaches the inflated children to this view, so the lookups below
        // search them.
        View inflate = LayoutInflater.from(context).inflate(R.layout.module_item_tpa_description, this);
        mTvTitle = (TextView) inflate.findViewById(R.id.tv_ke);
        mTv1 = (TextView) inflate.findViewById(R.id.tv_1);
        mTv2 = (TextView) inflate.findViewById(R.id.tv_2);
        mTv3 = (TextView) inflate.findViewById(R.id.tv_3);
        mTv4 = (TextView) inflate.findViewById(R.id.tv_4);
        mTv5 = (TextView) inflate.findViewById(R.id.tv_5);
        tvLists.add(mTv1);
        tvLists.add(mTv2);
        tvLists.add(mTv3);
        tvLists.add(mTv4);
        tvLists.add(mTv5);

    }

    /**
     * doctorType 0 selects introduction_GP and any other value selects introduction_SD. Null data
     * returns at once, leaving even the title unchanged.
     */
    public void setDescriptionData(TpaDescriptionParser.DataBean data, int doctorType){
        if(data==null){
            return;
        }
        mTvTitle.setText(doctorType==0?"全科医生咨询":"专科医生咨询");
        if(data!=null) {
            if(doctorType ==0){
                List<String> introductionList=data.introduction_GP;
                if(introductionList!=null&&introductionList.size()>0) {
                    // Stops at the shorter of the entry list and the five rows. For example, seven
                    // entries fill tv_1 to tv_5 and drop two, while two entries fill only tv_1 and
                    // tv_2.
                    for (int i = 0; i < introductionList.size() && i < tvLists.size(); i++) {
                        if(tvLists.get(i)!=null){
                            // Each entry goes to StringUtil.setString with a full-width colon as
                            // the separator argument, together with its target row.
                            StringUtil.setString(introductionList.get(i),"：",tvLists.get(i));
                        }
                    }
                }
            }else{
                List<String> introductionList=data.introduction_SD;
                if(introductionList!=null&&introductionList.size()>0) {
                    for (int i = 0; i < introductionList.size() && i < tvLists.size(); i++) {
                        if(tvLists.get(i)!=null){
                            StringUtil.setString(introductionList.get(i),"：",tvLists.get(i));
                        }
                    }
                }
            }
        }
    }
}
