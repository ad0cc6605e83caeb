/*
 * Lists income campaigns the user can collect. They are loaded once through loadData and rendered
 * by IncomeAdapter. The list starts bound to an empty adapter, and a successful, non-empty reply
 * replaces that adapter and swaps the empty-state image for the list. Tapping a row opens its
 * target URL in WebActivity when isEnd is "0"; otherwise it shows a dialog whose message depends
 * on isEnd.
 */
package com.bz365.project.activity.userWallet;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.adapter.IncomeAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.beans.IncomeBaseBean;
import com.bz365.project.beans.IncomeBean;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ReapIncomeActivity extends BZBaseActivity{
    //领取收益
    private List<IncomeBean> mList;
    private ListView rv_action;
    private IncomeAdapter findAdapter;
    private ImageView empty;

    public static void startAction(Context context){
        Intent intent=new Intent(context, ReapIncomeActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reap_income);
        ButterKnife.bind(this);
        rv_action = (ListView) findViewById(R.id.rv_action);
        this.findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReapIncomeActivity.this.finish();
            }
        });

        empty = (ImageView) findViewById(R.id.empty);

        mList=new ArrayList<>();
        findAdapter = new IncomeAdapter(this,mList);

        // With a footer attached, ListView wraps the adapter. The click handler's
        // parent.getAdapter() returns that wrapper, whose getItem gives null for the footer row.
        View view = LayoutInflater.from(this).inflate(R.layout.list_bottom_view, null);
        rv_action.addFooterView(view);

        rv_action.setAdapter(findAdapter);
        rv_action.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                   IncomeBean commonclick = (IncomeBean) parent.getAdapter().getItem(position);
                    // String concatenation turns a null field into "null" instead of throwing, so
                    // a missing isEnd falls to the dialog branch and missing strings are passed on
                    // as that text.
                    final String  isEnd = commonclick.isEnd +"";
                    final String url = commonclick.targetUrl +"";
                    final String shareKey = commonclick.shareKey +"";
                    String goodsName = commonclick.goodsName +"";
                    // "0" opens the target page. "1" and "2" pick the remin_start and remin_end
                    // messages, and any other value shows the dialog with an empty message.
                    if ("0".equals(isEnd)){
                        WebActivity.startAction(ReapIncomeActivity.this, goodsName, url,shareKey);
                    }else {
                        String error = "";
                        if ("1".equals(isEnd))
                            error = getResources().getString(R.string.remin_start);
                        else if ("2".equals(isEnd)){
                            error = getResources().getString(R.string.remin_end);

                        }
                        new Dialog_BaseAlertDialogBuilder(ReapIncomeActivity.this)
                                .setMessage(error)
                                .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    }


                } catch (Exception exception) {
                    // Any failure in the tap handler, including a footer tap with no item, is only
                    // printed, and the screen stays as it was.
                    exception.printStackTrace();
                }
            }
        });

    }



    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        BaseApiBuilder findSpecialApiBuilder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance()
                .createCoreApi(AApiService.class)
                .getProfit(signParameter(findSpecialApiBuilder));
        // This endpoint string is what handleResponse looks for with contains.
        postData("appAdmin/getProfit.action");
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object data) {
        super.handleResponse(this.call, response, url, data);
        if (url.contains("appAdmin/getProfit.action")){
            IncomeBaseBean parser=(IncomeBaseBean) response.body();
            if (parser.isSuccessful()){
                // Only a non-empty list changes the screen; an empty or failed reply leaves the
                // layout's initial visibility in place.
                if (null!=parser&& parser.data!=null&& parser.data.size()>0){
                    // A new adapter is built over the reply's list instead of refilling mList.
                    findAdapter = new IncomeAdapter(this,parser.data);
                    rv_action.setAdapter(findAdapter);
                    rv_action.setVisibility(View.VISIBLE);
                    empty.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_reap_income;
    }
}
