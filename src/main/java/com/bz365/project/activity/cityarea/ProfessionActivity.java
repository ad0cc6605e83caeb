/*
 * Shows the first level of a profession list, loaded from the server for one goods id, and starts
 * a chain of picker screens. initValues reads the extras and wraps an empty list in the adapter,
 * so it has to run before initView attaches that adapter to the list view. loadData turns the
 * orderType extra into a category code and sends the request, and handleResponse replaces the list
 * once the server answers. Tapping a row opens SubProfessionActivity with the same request code.
 * When any deeper screen returns RESULT_OK, its data is passed up to this screen's caller and this
 * screen closes.
 */
package com.bz365.project.activity.cityarea;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.NewProfessionAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetCommonProfessionParser;
import com.bz365.project.api.goods.GetCommonProfessionApiBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProfessionActivity extends BZBaseActivity {
    @BindView(R.id.lv_profession)
    ListView lvProfession;

    private NewProfessionAdapter newProfessionAdapter;
    private List<GetCommonProfessionParser.DataBean> newProfessionInfos;
    private String goodsId;
    /**
     * Request code passed through the whole chain. It is read from the extras and defaults to 0
     * when the extra is missing.
     */
    private int order;
    /**
     * Only "6" and "7" cause loadData to send a request; any other value leaves the list empty.
     */
    private String mGrade;//界面的等级

    @Override
    public int bindLayoutId() {
        return R.layout.activity_country;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        this.goodsId = getIntent().getStringExtra("goodsId");
        this.order = getIntent().getIntExtra("order", 0);
        newProfessionInfos = new ArrayList<GetCommonProfessionParser.DataBean>();
        newProfessionAdapter = new NewProfessionAdapter(this, newProfessionInfos);
        // A missing or empty orderType becomes "6", so loadData then asks for category "2".
        if (getIntent() != null) {//从上个界面传过来的值做判断
            mGrade = getIntent().getStringExtra("orderType");
            if (TextUtils.isEmpty(mGrade)) {
                mGrade = "6";// 默认
            }
        }
    }

    /**
     * order is used twice: it is stored as an extra, and it is the request code that the caller's
     * onActivityResult will receive.
     */
    public static void startAction(Activity activity, String goodsId, int order, String orderType) {
        Intent intent = new Intent(activity, ProfessionActivity.class);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("order", order);
        intent.putExtra("orderType", orderType);
        activity.startActivityForResult(intent, order);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_country);
        ButterKnife.bind(this);
        lvProfession.setAdapter(newProfessionAdapter);
        lvProfession.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item is the server DataBean for that row, and it is passed whole
                // to the next screen.
                GetCommonProfessionParser.DataBean newProfession = (GetCommonProfessionParser.DataBean) parent.getAdapter().getItem(position);
                SubProfessionActivity.startAction(ProfessionActivity.this, newProfession, order);
            }
        });
    }

    @Override
    public void loadData() {
        // Example: orderType "7" calls getData(goodsId, "3"), while orderType "5" sends no request
        // at all.
        if ("6".equals(mGrade)) {
            getData(goodsId, "2");// 2你这个二类
        } else if ("7".equals(mGrade)) {
            getData(goodsId, "3");// 3你这个三类
        }
    }

    private void getData(String goodsId, String profess) {
        GetCommonProfessionApiBuilder build = new GetCommonProfessionApiBuilder();
        // The request is stored in the inherited call field. The tag given to postData must match
        // the string that handleResponse checks, or the reply is ignored.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getCommonProfessionV34(signParameter(build, goodsId, profess));
        postData("ware/getCommonProfessionV34.action");
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object object) {
        super.handleResponse(this.call, response, tag, object);
        if (tag.equals("ware/getCommonProfessionV34.action")) {
            GetCommonProfessionParser getCommonProfessionParser = (GetCommonProfessionParser) response.body();
            // The list is replaced only when the reply is successful and data is non-null. In
            // every other case the rows already shown stay as they are.
            if (getCommonProfessionParser.isSuccessful()) {
                if (getCommonProfessionParser.data != null) {
                    newProfessionInfos.clear();
                    newProfessionInfos = getCommonProfessionParser.data;
                    // The adapter is given the parser's own list, so the field and the adapter
                    // refer to the same object afterwards.
                    newProfessionAdapter.setData(newProfessionInfos);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled child result leaves this screen open so the user can choose again. RESULT_OK
        // carries the chosen profession's Intent to this screen's caller unchanged.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * Tapping the back icon closes the screen without setting a result.
     */
    @OnClick(R.id.img_left)
    public void onClick() {
        finish();
    }
}
