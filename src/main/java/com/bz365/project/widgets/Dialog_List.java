/*
 * A full-width dialog anchored to the bottom of the screen that lists FillviewBean items through
 * CommonlyAdapter under a title, and closes when the user touches outside it. The list and title
 * views are looked up in onCreate, so setData and resetListData work only after the dialog has
 * been created, for example after show(). setData builds a new adapter and click handler;
 * resetListData passes a new list to that existing adapter.
 */
package com.bz365.project.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.CommonlyAdapter;
import com.bz365.project.beans.FillviewBean;

import java.util.List;

public class Dialog_List extends Dialog {
    private List<FillviewBean> list;
    private Context mContext;
    private ListView mListView;
    private CommonlyAdapter mCommonlyInsuredAdapter;
    private RelativeLayout linlay_bg;
    private TextView txt_top;

    public Dialog_List(Context context) {
        // The one-argument form applies DialogTheme.
        super(context, R.style.DialogTheme);
        mContext = context;
    }

    public Dialog_List(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.drawable.dia_health);
        getWindow().setWindowAnimations(R.style.Popupwindow); //设置窗口弹出动画
        getWindow().setGravity(Gravity.BOTTOM);
        this.setContentView(R.layout.dia_dialoginsure);
        // The attributes are set after setContentView so that the window fills the screen width
        // and wraps its content height.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        // isCancle is private and never changed in this class, so outside touches always dismiss
        // the dialog.
        setCanceledOnTouchOutside(isCancle);//点击外部时是否消失
        mListView = (ListView) findViewById(R.id.listview_popupwindow);
        txt_top = (TextView) findViewById(R.id.txt_top);
    }

    private Boolean isCancle = true;

    public void setData(AdapterView.OnItemClickListener onItemClickListener, List<FillviewBean> list, String title) {
        if (!StringUtil.isEmpty(title)) {
            txt_top.setText(title);
        } else {
            // An empty or null title falls back to "请选择".
            txt_top.setText("请选择");
        }

        // The list goes straight to a new adapter; the list field is only assigned in
        // resetListData.
        mCommonlyInsuredAdapter = new CommonlyAdapter(mContext, list);
        mListView.setAdapter(mCommonlyInsuredAdapter);
        mListView.setDividerHeight(0);
        mListView.setOnItemClickListener(onItemClickListener);
    }


    public void resetListData(List<FillviewBean> list) {
        // A null list is ignored. The adapter exists only after setData has run.
        if(list==null)return;
        this.list = list;
        mCommonlyInsuredAdapter.dataChange(list);
    }
}
