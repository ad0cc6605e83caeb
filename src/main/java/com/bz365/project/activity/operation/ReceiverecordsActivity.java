/*
 * Shows the user's records of insured-amount increases, 10 per page, under a header with the
 * user's avatar, display name and cumulative coverage. loadData() fetches the first page. The
 * adapter's load-more callback fetches each later page with the same getData(). handleResponseData
 * updates the coverage text, decides whether more pages exist, moves pageNo forward and appends to
 * recordList, which the adapter shares.
 */
package com.bz365.project.activity.operation;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.RececordAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetUserInsuredAmountIncreaseRecordApiBuilder;
import com.bz365.project.api.GetUserInsuredAmountIncreaseRecordParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 领取记录
 */
public class ReceiverecordsActivity extends BZBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private RececordAdapter adapter;
    private List<GetUserInsuredAmountIncreaseRecordParser.DataBean.RecordListBean> recordList;
    private int pageNo;
    private int pageSize;
    private TextView txt_coverage;

    /**
     * State is set in the constructor, so recordList already exists when initRecycle() hands it to
     * the adapter.
     */
    public ReceiverecordsActivity(){
        recordList = new ArrayList<>();
        pageNo=1;
        pageSize=10;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_rececord;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        Window window = getWindow();
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // On Lollipop and later the activity draws the status bar background itself and paints
            // it opaque black.
            window.setStatusBarColor(0xFF000000);
        }
        setContentView(R.layout.act_rececord);
        ButterKnife.bind(this);
        initRecycle();
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
        getData();
    }

    private void initRecycle(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The adapter holds recordList itself, so appending to the list and calling
        // notifyDataSetChanged() is enough to refresh the rows.
        adapter = new RececordAdapter(recordList);
        View headView = LayoutInflater.from(this).inflate(R.layout.head_rececord,null);
        SimpleDraweeView head = headView.findViewById(R.id.img_head);

        String url=UserInfoInstance.getInstance().getUserInfo().getHeadImgUrl();
        // The avatar is set only when a URL exists; otherwise the view keeps its default image.
        if(!TextUtils.isEmpty(url)){
            Uri uri = Uri.parse(url);
            head.setImageURI(uri);
        }

        TextView txt_username = headView.findViewById(R.id.txt_username);
        txt_coverage = headView.findViewById(R.id.txt_coverage);
        String name= UserInfoInstance.getInstance().getUserInfo().getNickName();
        // Name fallback: nickname first; if it is empty, the user name when realNameFlag is 1;
        // otherwise, or if that name is also empty, the elephont_nick string. Comparing from
        // Integer.valueOf(1) means a null flag simply counts as not 1.
        if(TextUtils.isEmpty(name)){
            if(Integer.valueOf(1).equals(UserInfoInstance.getInstance().getUserInfo().getRealNameFlag())){
                name= UserInfoInstance.getInstance().getUserInfo().getUserName();
                if(TextUtils.isEmpty(name)){
                    name=getResources().getString(R.string.elephont_nick);
                }
            }else{
                name=getResources().getString(R.string.elephont_nick);
            }
        }
        txt_username.setText(name);
        recyclerView.setLayoutManager(layoutManager);
        // The header is attached before setAdapter, so it sits above the first record.
        adapter.addHeaderView(headView);
        recyclerView.addItemDecoration(new SpaceItemDecoration(0));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
    }



    @OnClick(R.id.img_back)
    public void onViewClicked() {
        onBackPressed();
    }

    private void getData(){
        GetUserInsuredAmountIncreaseRecordApiBuilder builder = new GetUserInsuredAmountIncreaseRecordApiBuilder();
        // The page number and page size are passed to signParameter as strings together with the
        // builder.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getUserInsuredAmountIncreaseRecord(signParameter(builder, pageNo + "", pageSize + ""));
        postData("appOrder/getUserInsuredAmountIncreaseRecord");
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object msg) {
        super.handleResponse(this.call, response, url, msg);
        if (url.equals("appOrder/getUserInsuredAmountIncreaseRecord")) {
            handleResponseData(response);
        }
    }

    private void handleResponseData(Response response) {
        GetUserInsuredAmountIncreaseRecordParser getUserInsuredAmountIncreaseRecordParser = (GetUserInsuredAmountIncreaseRecordParser) response.body();
        if (getUserInsuredAmountIncreaseRecordParser.isSuccessful()) {
            String totalSum=getUserInsuredAmountIncreaseRecordParser.data.totalSum;
            if(!TextUtils.isEmpty(totalSum)){
                // totalSum arrives as a string and is divided by 100 before formatting; for
                // example, "12345" becomes 123.45, which is then formatted by
                // FloatUtil.toTwoDianString into the header text.
                double value=Double.valueOf(totalSum)/100;
                String num= FloatUtil.toTwoDianString(value);
                txt_coverage.setText("当前累计保额"+num+"元");
            }else{
                txt_coverage.setText("当前累计保额0元");
            }
            // A page shorter than pageSize ends loading. A full page advances pageNo for the next
            // request; for example, 10 records with pageSize 10 move pageNo from 1 to 2.
            if(getUserInsuredAmountIncreaseRecordParser.data.recordList.size()<pageSize){
                adapter.loadMoreEnd(true);
            }else{
                pageNo++;
                adapter.loadMoreComplete();
            }

            // Since pageNo was already advanced after a full page, the list is cleared only when
            // pageNo is still 1, that is, when the first page came back short.
            if(pageNo==1){
                recordList.clear();
            }
            recordList.addAll(getUserInsuredAmountIncreaseRecordParser.data.recordList);
            adapter.notifyDataSetChanged();
        } else {
            // pageNo is left unchanged here, so the next getData() asks for the same page again.
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the user reaches the end; the request uses whatever pageNo
        // the last successful response left.
        getData();
    }
}
