/*
 * Plain Android dialog that shows MultiItemEntity rows in a vertical RecyclerView, centred on
 * screen at seven tenths of the screen width. A list passed through setList before creation
 * becomes the adapter's data in onCreate, and updateList replaces the contents afterwards. The
 * adapter exists only after onCreate, so getAdapter1 returns null before then, and updateList must
 * wait until onCreate has run.
 */
package com.bz365.project.widgets.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.project.R;
import com.bz365.project.adapter.PublicPopwindowListAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sobot.chat.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomPublicListDialog extends Dialog {
    /**
     * Stored as a Context but cast to Activity in onCreate, so callers must pass an Activity.
     */
    private Context mContext;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    private List<MultiItemEntity> list;
    public PublicPopwindowListAdapter getAdapter1() {
        return mAdapter1;
    }

    private PublicPopwindowListAdapter mAdapter1;

    /**
     * Replaces the field object itself, so the new list reaches the adapter only if this is called
     * before onCreate.
     */
    public void setList(List<MultiItemEntity> list) {
        this.list = list;
    }

    public CustomPublicListDialog(Context context) {
        super(context);
        this.mContext = context;
        list=new ArrayList<>();
    }

    public CustomPublicListDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        list=new ArrayList<>();
    }


    protected CustomPublicListDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        list=new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.module_layout_public_popwindow);
        ButterKnife.bind(this);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Integer division runs first: a 1080-pixel-wide screen gives 1080/10*7 = 108*7 = 756
        // pixels.
        lp.width = ScreenUtils.getScreenWidth((Activity) mContext)/10*7;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleview.setLayoutManager(linearLayoutManager);
        // The adapter is built over the list object that updateList clears and refills.
        mAdapter1 = new PublicPopwindowListAdapter(list);
        recycleview.setAdapter(mAdapter1);
        recycleview.addItemDecoration(new SpaceItemDecoration(2));
    }

    public void updateList(List<MultiItemEntity> list){
        // The input is copied first because the caller may pass this.list itself. Clearing it and
        // then adding from the same object would leave the list empty.
        List<MultiItemEntity> items = new ArrayList<>(list);
        this.list.clear();
        this.list.addAll(items);
        // `list` here is the parameter, which shadows the field, so after this call the adapter
        // reads from the caller's list object rather than the field.
        mAdapter1.setNewData(list);
    }
}
