/*
 * Shows a consultant's service log: a header with the agent's photo and name and a link to rate
 * the agent, above a list of log groups. initView builds the list and its header. loadData clears
 * the list and requests the log. handleResponse fills the header, clears the top-line and
 * bottom-line flags at the two ends of the log, and appends the groups. The adapter and the
 * activity share one list object, so the screen redraws by changing that list and then calling
 * notifyDataSetChanged.
 */
package com.bz365.project.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.AppServiceLogAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetconsultantServiceLogParser;
import com.bz365.project.listener.NoFastOnClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AppServiceLogActivity extends BZBaseActivity {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;

  @BindView(R.id.toolbar_back)
  ImageView toolbarBack;

  @BindView(R.id.rc_service_log)
  RecyclerView rcServiceLog;

  private AppServiceLogAdapter appServiceLogAdapter;
  /**
   * Handed to the adapter in initView, so it is changed in place and never replaced.
   */
  private List<GetconsultantServiceLogParser.DataBeanX.DataBean> list = new ArrayList<>();
  /**
   * Set only by a successful log response; until then, a tap on the rating link puts null into the
   * bundle.
   */
  private String agentUserId;
  private SimpleDraweeView sdvServiceLogHeader;
  private TextView tvServiceLogTitle;

  @Override
  public int bindLayoutId() {
    return R.layout.app_act_service_log;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setContentView(R.layout.app_act_service_log);
    // Binding runs after setContentView because it searches the window's decor view for the
    // annotated ids.
    ButterKnife.bind(this);
    toolbarTitle.setText("服务日志");
    toolbarBack.setVisibility(View.VISIBLE);
    toolbarBack.setImageResource(R.mipmap.arrow_b);
    appServiceLogAdapter = new AppServiceLogAdapter(list);
    rcServiceLog.setLayoutManager(new LinearLayoutManager(this));
    rcServiceLog.setAdapter(appServiceLogAdapter);


    // The header is inflated with no parent and given to the adapter. Its image and title views
    // are kept in fields so the response can fill them later.
    View headerview = LayoutInflater.from(this).inflate(R.layout.app_layout_service_log, null);
    TextView tvEvaluateAgent = headerview.findViewById(R.id.tv_evaluate_agent);
    sdvServiceLogHeader = headerview.findViewById(R.id.sdv_service_log_header);
    tvServiceLogTitle = headerview.findViewById(R.id.tv_service_log_title);
    appServiceLogAdapter.setHeaderView(headerview);


    tvEvaluateAgent.setOnClickListener(new NoFastOnClickListener() {
      @Override
      public void doClick(View v) {
        GrowingIOUtils.publicClick("AssessAgent");
        Bundle bundle = new Bundle();
        bundle.putString("agentUserId", agentUserId);
        startActivity(AppAgentEvaluationActivity.class, bundle);


      }
    });
  }

  @Override
  public void initValues(Bundle savedInstanceState) {

  }

  @Override
  public void loadData() {
    // Clearing first means a reload never appends duplicate groups, and the list stays empty until
    // the response arrives.
    list.clear();
    appServiceLogAdapter.notifyDataSetChanged();
    BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
    call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getConsultantServiceLog(signParameter(baseApiBuilder));
    postData("appHomePage/getConsultantServiceLog");
  }

  @Override
  public void handleResponse(Call call, Response response, String method, Object extra) {
    super.handleResponse(call, response, method, extra);
    // Replies are matched by the endpoint name that loadData passed to postData.
    if ("appHomePage/getConsultantServiceLog".equals(method)) {
      GetconsultantServiceLogParser getconsultantServiceLogParser = (GetconsultantServiceLogParser) response.body();
      if (getconsultantServiceLogParser.isSuccessful()) {
        // With no data the method returns before the final notify, so the list stays empty from
        // the clear in loadData.
        if (getconsultantServiceLogParser.data == null) {
          return;
        }
        agentUserId = getconsultantServiceLogParser.data.agentUserId;
        GetconsultantServiceLogParser.DataBeanX dataBeanX = getconsultantServiceLogParser.data;
        sdvServiceLogHeader.setImageURI(dataBeanX.headImg);
        tvServiceLogTitle.setText(dataBeanX.agentName);
        if (dataBeanX.data != null && dataBeanX.data.size() > 0) {
          // Only the first day entry of the whole log loses its top line, and only the last one
          // loses its bottom line. For three groups whose last group has two days,
          // data.get(0).dayList.get(0) loses its top line and data.get(2).dayList.get(1) loses its
          // bottom line. A single group with one day has both flags cleared on the same entry.
          if (dataBeanX.data.get(0).dayList != null && dataBeanX.data.get(0).dayList.size() > 0 && dataBeanX.data.get(0).dayList.get(0) != null) {
            dataBeanX.data.get(0).dayList.get(0).isshowtopline = false;
          }
          if (dataBeanX.data.get(dataBeanX.data.size() - 1).dayList != null
            && dataBeanX.data.get(dataBeanX.data.size() - 1).dayList.size() > 0
            && dataBeanX.data.get(dataBeanX.data.size() - 1).dayList.get(dataBeanX.data.get(dataBeanX.data.size() - 1).dayList.size() - 1) != null) {
            dataBeanX.data.get(dataBeanX.data.size() - 1).dayList.get(dataBeanX.data.get(dataBeanX.data.size() - 1).dayList.size() - 1).isshowbottomline = false;
          }
          list.addAll(dataBeanX.data);
        }
        appServiceLogAdapter.notifyDataSetChanged();
      }
    }
  }

  @OnClick({R.id.toolbar_back})
  public void onClick(View view) {
    if (view.getId() == R.id.toolbar_back) {
      finish();
    }

  }

}
