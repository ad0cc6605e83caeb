/*
 * Shows a list of frequently asked questions whose answers expand and collapse on tap. initView
 * sets up the back button and a RecyclerView over an initially empty list. loadData requests the
 * questions with the argument "2" under the commonQuestion/getQuestions tag, and handleResponse
 * hands a non-empty reply to the adapter. A tap flips the row's isSelected and marks it
 * isFirstAdd, then rebinds only that row, so convert shows or hides the answer and rotates the
 * arrow.
 */
package com.bz365.project.activity.userWallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.wallet.GetWalletRecordByUserIdBuilder;
import com.bz365.project.beans.QuestionBean;
import com.bz365.project.beans.QuestionParser;
import com.bz365.project.util.utils.AnimUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WalletFQActivity extends BZBaseActivity {

    private QuestionBean questionBean;
    private StringBuffer stringBuffer;
    private RecyclerView recycleview;
    private Adapter adapter;
    /**
     * Starts empty and is handed to the adapter; a reply replaces the adapter's data through
     * setNewData.
     */
    private List<QuestionBean> list = new ArrayList<>();

    @Override
    public int bindLayoutId() {
        return R.layout.activity_wallet_fqa;
    }

    public static void startAction(Context context) {
        Intent intent = new Intent(context, WalletFQActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_wallet_fqa);
        ButterKnife.bind(this);

        // Looked up by hand and null-checked, so a layout without img_back simply has no back
        // handler.
        ImageButton imageButton = findViewById(R.id.img_back);
        if (imageButton != null) {
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }

        recycleview = findViewById(R.id.recycleview);

        adapter = new Adapter(list);
        // A RecyclerView shows nothing without a layout manager, so one is set alongside the
        // adapter.
        recycleview.setLayoutManager(new LinearLayoutManager(WalletFQActivity.this));
        recycleview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // adapter here is the listener's parameter, which shadows the field; the cast
                // relies on every item being a QuestionBean.
                Object obj = adapter.getData().get(position);
                if (obj != null) {
                    QuestionBean bean = (QuestionBean) obj;
                    // Marks the row as toggled at least once, so convert animates its collapse.
                    // Rows never tapped are shown collapsed and get no arrow
                    // animation.
                    bean.isFirstAdd = true;
                    bean.isSelected = !bean.isSelected;
                    // Only this row is rebound, so only its arrow animates.
                    adapter.notifyItemChanged(position);
                }
            }
        });

    }


    @Override
    public void loadData() {
        GetWalletRecordByUserIdBuilder builder = new GetWalletRecordByUserIdBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getQuestions(signParameter(builder,"2"));
        postData("commonQuestion/getQuestions");
    }

    @Override
    public void handleResponse(Call call, Response response, String from, Object object) {
        super.handleResponse(this.call, response, from, object);
        if(from.equals("commonQuestion/getQuestions")){
            QuestionParser parser = (QuestionParser) response.body();
            // A null or empty reply keeps whatever list is already shown.
            if (parser != null && parser.data != null && parser.data.size() > 0) {
                adapter.setNewData(parser.data);
            }
        }
    }

    private class Adapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {
        public Adapter(List<QuestionBean> data) {
            super(R.layout.item_fqa, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuestionBean item) {

            // convert runs for each row on bind and again after notifyItemChanged, so it sets
            // every view from the item's current state.
            helper.setText((R.id.txt_title), item.question);
            helper.setText(R.id.txt_content, item.answer);

            // Expanding shows the group and rotates img_fqa from 0 to 180. Collapsing after a tap
            // hides the group via setGone(..., false) and rotates back from 180 to 0; a row never
            // tapped is hidden and its arrow reset without animation.
            if (item.isSelected) {
                helper.setVisible(R.id.group, true);
                AnimUtils.rotationAnimator(helper.getView(R.id.img_fqa), 0, 180, 300, null);
            } else {
                if (item.isFirstAdd) {
                    helper.setGone(R.id.group, false);
                    AnimUtils.rotationAnimator(helper.getView(R.id.img_fqa), 180, 0, 300, null);
                } else {
                    helper.setGone(R.id.group, false);
                    // Holders are reused, so the rotation is reset here in case a recycled view
                    // still carries an arrow turned by another row.
                    helper.getView(R.id.img_fqa).setRotation(0);
                }
            }

        }
    }

}
