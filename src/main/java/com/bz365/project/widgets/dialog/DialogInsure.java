/*
 * Builds a list dialog from a caller-supplied FillviewBean list. onCreate inflates the layout,
 * wraps the list in a CommonlyAdapter, adds a footer row and caps the list height. Row taps go to
 * the caller's item listener, and a footer tap hands the stored order string back through
 * FooterOnclick. A tap on the background view or outside the window dismisses the dialog. Only the
 * five-argument constructor stores the list, listeners and inflater that onCreate reads.
 */
package com.bz365.project.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.adapter.CommonlyAdapter;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.widgets.MaxHightListView;

import java.util.List;

public class DialogInsure extends Dialog {

	private Context mContext;
	private View mMenuView;
	private MaxHightListView mListView;
	private List<FillviewBean> mList;
	private AdapterView.OnItemClickListener onItemClickListener;
	private CommonlyAdapter mCommonlyInsuredAdapter;
	private LayoutInflater mLayoutInflater;
	private TextView txt_add;
	private FooterOnclick footerOnclick;
	private String order;
	private RelativeLayout linlay_bg;
	/**
	 * Callback for the footer row; it receives the order string given to the constructor,
	 * unchanged.
	 */
	public  interface  FooterOnclick{
		void onClick(String order);
	}

	public DialogInsure(Context context, AdapterView.OnItemClickListener onItemClickListener, List<FillviewBean> list, FooterOnclick footerOnclick, String order) {
		super(context, R.style.DialogTheme);
		this.mContext = context;
		this.footerOnclick = footerOnclick;
		this.onItemClickListener = onItemClickListener;
		this.mList = list;
		this.order = order;
		mLayoutInflater = LayoutInflater.from(context);
	}

	public DialogInsure(Context context, int themeResId) {
		super(context, themeResId);
	}

	protected DialogInsure(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mMenuView = mLayoutInflater.inflate(R.layout.dia_dialoginsure, null);
		mListView = mMenuView.findViewById(R.id.listview_popupwindow);
		txt_add = mMenuView.findViewById(R.id.txt_add);
		mCommonlyInsuredAdapter = new CommonlyAdapter(mContext, mList);
		linlay_bg = mMenuView.findViewById(R.id.linlay_bg);
		// The footer is inflated on its own and added to the list below, so the ListView treats it
		// as a footer rather than an adapter row.
		View footView = mLayoutInflater.inflate(R.layout.add_insure_item, null);
		txt_add.setVisibility(View.GONE);
		footView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The null check lets callers pass no footer callback; a footer tap then does
				// nothing.
				if(footerOnclick != null){
					footerOnclick.onClick(order);
				}
			}
		});
		// linlay_bg fills the area around the list, so tapping it closes the dialog just as an
		// outside tap does.
		linlay_bg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dismiss();
			}
		});
		mListView.addFooterView(footView);
		// Caps the list at six tenths of the screen height. For example, a 2000 px tall screen
		// gives 2000*6/10 = 1200 px, and longer lists scroll inside that height.
		mListView.setListViewHeight(ScreenUtils.getScreenH(mContext)*6/10);
		mListView.setAdapter(mCommonlyInsuredAdapter);
		mListView.setDividerHeight(0);
		mListView.setItemsCanFocus(true);
		mListView.setOnItemClickListener(onItemClickListener);
		setContentView(mMenuView);
		mMenuView.setFocusable(true);
		mMenuView.setFocusableInTouchMode(true);
		mMenuView.requestFocus();
		setCanceledOnTouchOutside(true);
	}
}
