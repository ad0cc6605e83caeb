/*
 * Lists frequently asked questions in a RecyclerView, where tapping a row expands or collapses its
 * answer. initView builds the list over an empty backing list. loadData asks the core API for the
 * questions, and handleResponse replaces the adapter data when the reply succeeds with at least
 * one item. Each QuestionBean carries its expand state (isSelected) and a touched flag
 * (isFirstAdd). The click listener sets both, and the adapter's convert reads them to choose
 * between animating the arrow and resetting it.
 */
package com.bz365.project.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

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

public class FQActivity extends BZBaseActivity{

    /**
     * Backing list handed to the adapter; it starts empty, so no rows show until a response
     * arrives.
     */
    private List<QuestionBean> list = new ArrayList<QuestionBean>();
    private RecyclerView recycleview;
    private Adapter adapter;


    /**
     * The RelativeLayout argument is not read; both overloads open the screen the same way.
     */
    public static void startAction(Activity act, RelativeLayout relativeLayout) {

        Intent intent = new Intent(act, FQActivity.class);
        act.startActivity(intent);
    }
    public static void startAction(Activity act) {
        Intent intent = new Intent(act, FQActivity.class);
        act.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_fqa);
        ButterKnife.bind(this);

        ImageButton back = findViewById(R.id.img_back);
        // The null check tolerates a layout without img_back.
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        recycleview = findViewById(R.id.recycleview);
        adapter = new Adapter(list);
        recycleview.setLayoutManager(new LinearLayoutManager(this));
        recycleview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter2, View view, int position) {
                // Reads from the adapter's current data so the bean is the one displayed at that
                // position, whichever list the adapter now holds.
                Object object = adapter2.getData().get(position);
                if (object != null) {
                    QuestionBean bean = (QuestionBean) object;
                    // The flag is set before toggling. Example: an untouched row (false, false)
                    // becomes (true, true) and expands with an arrow turn; a second tap gives
                    // (true, false) and collapses with the reverse turn. notifyItemChanged re-runs
                    // convert for this position only.
                    bean.isFirstAdd = true;
                    bean.isSelected = !bean.isSelected;
                    adapter2.notifyItemChanged(position);
                }
            }
        });

    }


    @Override
    public void loadData() {
        GetWalletRecordByUserIdBuilder walletRecordByUserIdBuilder = new GetWalletRecordByUserIdBuilder();

        // The request is built from the builder signed with "1" and stored in the inherited call
        // field for postData to send.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getQuestions(signParameter(walletRecordByUserIdBuilder,"1"));
        // handleResponse compares against this same string, so the two must stay equal.
        postData("commonQuestion/getQuestions");
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_fqa;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void handleResponse(Call call, Response response, String parameter, Object extraData) {
        // The base handler gets the stored request rather than the call argument.
        super.handleResponse(this.call, response, parameter, extraData);
        if (parameter.equals("commonQuestion/getQuestions")) {

            QuestionParser body = (QuestionParser) response.body();
            // Only a successful reply with at least one question replaces the rows; a failed or
            // empty reply leaves the current ones, which are empty on first load.
            if (body.isSuccessful()) {
                List<QuestionBean> data = body.data;
                if (data != null && data.size() > 0) {

                    adapter.setNewData(data);
                }
            }
        }
    }

    /**
     * Binds each QuestionBean to an item_fqa row: title, answer text, the visibility of the answer
     * group and the arrow's rotation.
     */
    private class Adapter extends BaseQuickAdapter<QuestionBean, BaseViewHolder> {


        public Adapter(List<QuestionBean> data) {
            super(R.layout.item_fqa, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, QuestionBean item) {
            helper.setText(R.id.txt_title, item.question);
            helper.setText(R.id.txt_content, item.answer);
            // isFirstAdd separates rows never tapped from rows collapsed by a tap. Untouched rows
            // are reset to a hidden answer and an unturned arrow without animation.
            final boolean isFirstAdd = item.isFirstAdd;
            // Expanded rows show the answer group and turn the arrow from 0 to 180 degrees over
            // 300 ms.
            if (item.isSelected) {
                helper.setVisible(R.id.group, true);
                AnimUtils.rotationAnimator(helper.getView(R.id.img_fqa), 0f, 180f, 300, null);

            } else {
                // A row collapsed by a tap hides the group (setGone with false) and animates the
                // arrow back from 180 to 0.
                if (isFirstAdd) {
                    helper.setGone(R.id.group, false);
                    AnimUtils.rotationAnimator(helper.getView(R.id.img_fqa), 180f, 0f, 300, null);

                } else {
                    helper.setGone(R.id.group, false);
                    // Row views are recycled, so an untouched row may get a view whose arrow
                    // another row turned; forcing 0 here resets it.
                    helper.getView(R.id.img_fqa).setRotation(0f);
                }
            }

        }
    }

}
