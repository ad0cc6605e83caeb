/*
 * Runs the pre-underwriting search. initView wires a text watcher to the search field and click
 * listeners to two lists, and loadData fills the result list. Each change of the typed text sends
 * a disease search, tagged with that text. A reply is shown only when its tag still matches the
 * field. Tapping a match sends a check. A successful check clears the field, which empties and
 * hides the match list, and then calls loadData again so the new result appears. Each request is
 * put into the inherited call field right before postData.
 */
package com.bz365.project.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.adapter.HealthSearchItemAdapter;
import com.bz365.project.adapter.health.AppHealthResultAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetAlphaDiseasesApiBuilder;
import com.bz365.project.api.HealthSearchListParser;
import com.bz365.project.api.goods.AlphaShareListParser;
import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Pre-underwriting (预核保): the user types an illness, picks it from the matches the server finds
 * (alphaUnderwriting/getAlphaDiseases) and the server checks it against its goods
 * (getAlphaRelationDiseases); each check joins the user's list of results (getShareList), whose
 * rows open the result page. Opened from a purchase (isGoneHeader false) the screen first says why
 * it was opened.
 */
public class HealthNotificationActivity extends BZBaseActivity {
    /**
     * Read again when a search reply arrives, to compare the reply with the text now typed.
     */
    private EditText edtSearch;
    private RecyclerView rvSearch;
    /**
     * The match list; it is cleared and hidden whenever the trimmed text becomes empty.
     */
    private HealthSearchItemAdapter searchAdapter;
    /**
     * Holds the user's past checks; loadData replaces its contents as a whole.
     */
    private AppHealthResultAdapter resultAdapter;

    /**
     * Passing true hides the header that explains why the screen was opened.
     */
    public static void start(Context context, boolean isGoneHeader) {
        Intent intent = new Intent(context, HealthNotificationActivity.class);
        intent.putExtra("isGoneHeader", isGoneHeader);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_health_notification;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_health_notification);
        ImageButton back = findViewById(R.id.toolbar_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.toolbar_title)).setText("预核保");
        // The extra defaults to false, so the header is shown when the extra is missing.
        findViewById(R.id.health_header).setVisibility(getIntent().getBooleanExtra("isGoneHeader", false) ? View.GONE : View.VISIBLE);

        rvSearch = findViewById(R.id.rv_search);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new HealthSearchItemAdapter();
        rvSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current list, which the latest accepted search
                // reply has set.
                checkDisease(searchAdapter.getData().get(position));
            }
        });

        RecyclerView rvResult = findViewById(R.id.rv_result);
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new AppHealthResultAdapter();
        rvResult.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AlphaShareListParser.DataBean record = resultAdapter.getData().get(position);
                // A record without a targetUrl does nothing when tapped.
                if (!TextUtils.isEmpty(record.targetUrl)) {
                    WebActivity.startAction(HealthNotificationActivity.this, record.disease, record.targetUrl, "");
                }
            }
        });

        edtSearch = findViewById(R.id.edt_search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed, so blank input such as "  " sends no request and just hides
                // the matches.
                String text = s.toString().trim();
                if (text.isEmpty()) {
                    searchAdapter.setNewData(null);
                    rvSearch.setVisibility(View.GONE);
                } else {
                    // Every change sends a request, so replies can arrive out of order; the reply
                    // handler keeps only the one for the current text.
                    search(text);
                }
            }
        });
    }

    @Override
    public void loadData() {
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getShareList(signParameter(new BaseApiBuilder()));
        // The result list is also reloaded this way after each successful check.
        postData("alphaUnderwriting/getShareList", null, false);
    }

    private void search(String text) {
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getAlphaDiseases(signParameter(new GetAlphaDiseasesApiBuilder(), text));
        // The searched text rides along as extra; it is the value handleResponse compares with the
        // field.
        postData("alphaUnderwriting/getAlphaDiseases", text, false);
    }

    private void checkDisease(HealthSearchListParser.DataBean.DiseasesBean disease) {
        BaseApiBuilder builder = new BaseApiBuilder();
        // The request carries both the id and the name of the chosen match.
        builder.getRequestMap().put("diseaseId", disease.id);
        builder.getRequestMap().put("disease", disease.name);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getAlphaRelationDiseases(signParameter(builder));
        postData("alphaUnderwriting/getAlphaRelationDiseases");
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object extra) {
        super.handleResponse(call, response, tag, extra);
        if ("alphaUnderwriting/getShareList".equals(tag)) {
            AlphaShareListParser parser = (AlphaShareListParser) response.body();
            if (parser.isSuccessful()) {
                // setNewData replaces the whole list, so a reload shows every record that came
                // back, including the new one.
                resultAdapter.setNewData(parser.data);
            }
        } else if ("alphaUnderwriting/getAlphaDiseases".equals(tag)) {
            HealthSearchListParser parser = (HealthSearchListParser) response.body();
            // A reply to an older text than the one now typed is dropped.
            if (parser.isSuccessful() && parser.data != null && extra.equals(edtSearch.getText().toString().trim())) {
                // The match list becomes visible only once an accepted reply has filled it.
                searchAdapter.setNewData(parser.data.diseases);
                rvSearch.setVisibility(View.VISIBLE);
            }
        } else if ("alphaUnderwriting/getAlphaRelationDiseases".equals(tag)) {
            BaseParser parser = (BaseParser) response.body();
            if (parser.isSuccessful()) {
                // Clearing the field triggers afterTextChanged with empty text, which empties and
                // hides the matches; loadData then fetches the results again.
                edtSearch.setText("");
                loadData();
            } else {
                // On failure the server message is shown, and the typed text and the matches stay,
                // so another match can be picked.
                showToast(parser.getMessage());
            }
        }
    }
}
