/*
 * Shows the user's saved contacts in a list that is reloaded from the server on every resume, so
 * changes made on the edit screen appear on return. Tapping a row opens InsuredInformationActivity
 * for that contact, the add button opens it without one, and a long press asks for confirmation
 * before deleting. A delete request carries the contact id as its extra, and a successful reply
 * removes the row with that id locally. An empty-list view is shown whenever no rows remain.
 */
package com.bz365.project.activity.userInfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.project.R;
import com.bz365.project.adapter.link.TopContactsAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetInsurantByUserIdParser;
import com.bz365.project.api.InsurantApiBuilder;
import com.bz365.project.beans.InduiredBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Response;

public class CommonlyInsuredActivity extends BZBaseActivity {

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recycle)
    RecyclerView recycle;
    /**
     * Rows are the InduiredBean items from the last list reply, minus any deleted since.
     */
    private TopContactsAdapter mAdapter;
    private View mEmptyView;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, CommonlyInsuredActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_commonlyinsured);
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("常用联系人");
        // Inflated once with no parent and reused whenever the list becomes empty.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_img, null);

        mAdapter = new TopContactsAdapter();
        recycle.setLayoutManager(new LinearLayoutManager(this));
        recycle.setAdapter(mAdapter);
        // Logs the click in two analytics channels, then opens the edit screen with the tapped
        // bean and false; add_people passes null and true instead.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GrowingIOUtils.publicClick(GrowingIOClickKey.frequentContact);
                postEventLogAction("dx_family_edit", null);
                InduiredBean bean = mAdapter.getData().get(position);
                InsuredInformationActivity.startAction(CommonlyInsuredActivity.this, bean, false);
            }
        });
        // Returning true marks the long press as handled; the actual delete waits for the dialog's
        // confirm button.
        mAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                GrowingIOUtils.publicClick(GrowingIOClickKey.deleteFrequentContact);
                InduiredBean induiredBean = mAdapter.getData().get(position);
                deletDialog(induiredBean.insurantId, position);
                return true;
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means returning from the edit or add screen refreshes the
        // list.
        ReshData();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void ReshData() {
        BaseApiBuilder builer = new BaseApiBuilder();
        // List requests go through the SJBX360 client, with its own call field and post method;
        // the path must match the branch in handleResponse.
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).getInsurantByUserId(signParameter(builer));
        postDataSJBX360("userApi/getInsurantByUserId.action", "",true);
    }

    private void deleteInsured(String insurantId, int position) {
        InsurantApiBuilder builder = new InsurantApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).deleteInsurant(signParameter(builder, insurantId));
        // The contact id travels as the request extra and comes back to handleResponse. There
        // the matching row is removed locally instead of reloading the whole list.
        postData("userApi/deleteInsurant", insurantId);
    }


    @Override
    public void handleResponse(Call call, Response response, String apiPath, Object extra) {
        super.handleResponse(this.call, response, apiPath, extra);
        if ("userApi/deleteInsurant".equals(apiPath)) {
            // extra is the contact id that deleteInsured passed in.
            int index = indexOfInsurant(extra);
            // A negative index means no row has that id any more, for example after a reload
            // without it, so the reply is ignored.
            if (index >= 0) {
                handleInsurant(response, index);
            }
        } else if ("userApi/getInsurantByUserId.action".equals(apiPath)) {
            handleGetInsurant(response);
        }

    }

    /**
     * A failed reply leaves the list as it is. A null or empty list clears the rows and shows the
     * empty view; anything else replaces the rows.
     */
    private void handleGetInsurant(Response response) {
        GetInsurantByUserIdParser parser = (GetInsurantByUserIdParser) response.body();
        if (parser.isSuccessful()) {
            if (parser.data != null && parser.data.size() != 0) {
                mAdapter.setNewData(parser.data);
            } else {
                mAdapter.getData().clear();
                mAdapter.setEmptyView(mEmptyView);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Linear search by contact id; returns -1 for a null id or when no row matches. Example: rows
     * with ids a, b, c and id b give 1.
     */
    private int indexOfInsurant(Object insurantId) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            InduiredBean bean = mAdapter.getData().get(i);
            if (insurantId != null && insurantId.equals(bean.insurantId)) {
                return i;
            }
        }
        return -1;
    }

    private void handleInsurant(Response response, int position) {
        BaseParser baseParser = (BaseParser) response.body();
        // Only a successful reply removes the row; removing the last row brings up the empty view.
        if (baseParser.isSuccessful()) {
            mAdapter.remove(position);
            if (mAdapter.getData().size() == 0) {
                mAdapter.setEmptyView(mEmptyView);
            }
        }
    }

    /**
     * position is passed on to deleteInsured, but the row that is removed is found by id when the
     * reply arrives.
     */
    private void deletDialog(final String insurantId, final int position) {
        Dialog_BaseAlertDialogBuilder builder = new Dialog_BaseAlertDialogBuilder(this);
        builder.setMessage("确定删除?");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteInsured(insurantId, position);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * ButterKnife wires both ids to this method through the generated binding class.
     */
    @OnClick({R.id.toolbar_back, R.id.add_people})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.add_people:
                GrowingIOUtils.publicClick(GrowingIOClickKey.addFrequentContact);
                postEventLogAction("dx_family_add", null);
                InsuredInformationActivity.startAction(this, null, true);
                break;
            default:
                break;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_commonlyinsured;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }
}
