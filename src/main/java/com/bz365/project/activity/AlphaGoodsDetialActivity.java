/*
 * Shows one alpha goods, identified by the goodsId extra that startAction puts into the intent and
 * initValues reads back. loadData asks for the detail, and handleResponse hands a successful reply
 * to showGoods. showGoods stores the reply in data and shows or hides each section depending on
 * what was sent. The click handler reads data for insuring and for the clause pager, so those taps
 * do nothing until the detail has arrived. Every request is assigned to the inherited call field
 * just before postData is given a tag, and handleResponse tells replies apart by that same tag
 * string.
 */
package com.bz365.project.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.project.R;
import com.bz365.project.activity.goods.AlphaGoodsClauseActivity;
import com.bz365.project.activity.goods.ClaimsExplainActivity;
import com.bz365.project.activity.goods.QuestionsActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.h5.WebViewContent;
import com.bz365.project.adapter.AdvantRecycleAdapter;
import com.bz365.project.adapter.AlphaGoodsFanweiAdapter;
import com.bz365.project.adapter.ItemRecycleAdapter;
import com.bz365.project.adapter.WarnRecycleAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.AlphaGoodsDetialApiBuilder;
import com.bz365.project.api.AlphaGoodsDetialParser;
import com.bz365.project.api.GetGoodsShareByShareKeyApiBuilder;
import com.bz365.project.api.GetGoodsShareByShareKeyParser;
import com.bz365.project.widgets.MyListViewForScrollView;
import com.bz365.project.widgets.ProductDetailScrollView;
import com.bz365.project.widgets.custom.CustomRecycleview;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Detail of an "alpha" goods (template "10"), one sold on its insurer's own pages: head picture,
 * name and insurer, coverage, items with their analysis, strengths and weaknesses, warnings and
 * the first common question (alphaApi/getAlphaGoodsDesc). Clauses, notice and disclaimer open in
 * the clause pager, the claim explanation in its own screen. "Insure" opens the goods' page at its
 * insurer, or, for goods without one, the enrollment screen (leave a phone number).
 */
public class AlphaGoodsDetialActivity extends BZBaseActivity {
    SimpleDraweeView img_top;
    TextView txtGoodsname;
    TextView txtCompay;
    LinearLayout llStrengthsWeaknesses;
    LinearLayout llNotice;
    TextView txtBxtk;
    TextView txtTbxz;
    TextView txtLpsm;
    TextView txtMzsm;
    ProductDetailScrollView scrollView;
    MyListViewForScrollView listview1;
    View limitParentFW;
    TextView summaryText;
    CustomRecycleview itemRecycleView;
    CustomRecycleview anvantRecycleView;
    CustomRecycleview warnRecycleView;
    RelativeLayout title;
    TextView title_gods;
    TextView txtQuestion;
    TextView txtAnswers;
    TextView txt_action_insured;
    View ly_fqa;
    TextView txt_price;
    LinearLayout backgroundLl;
    LinearLayout llScrollview;
    LinearLayout linlayOperate;
    RelativeLayout backgroundRl;
    RelativeLayout backgroundBlack;
    View pkLine;
    View realPk;
    View relayove;

    /**
     * Read from the intent in initValues and used for every request and every screen opened from
     * here; it is null when the activity was started without the extra.
     */
    private String goodsId;
    /**
     * Stays null until a detail reply succeeds; the insure button and openClause check for null
     * before using it.
     */
    private AlphaGoodsDetialParser.DataBean data;

    /**
     * The extra key "goodsId" must match the one initValues reads.
     */
    public static void startAction(Context context, String goodsId) {
        Intent intent = new Intent(context, AlphaGoodsDetialActivity.class);
        intent.putExtra("goodsId", goodsId);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_alpha_goods_detial;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        goodsId = getIntent().getStringExtra("goodsId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_alpha_goods_detial);
        ButterKnife.bind(this);
        // The three lists scroll vertically, each with its own LinearLayoutManager, set before
        // showGoods gives them adapters.
        itemRecycleView.setLayoutManager(new LinearLayoutManager(this));
        anvantRecycleView.setLayoutManager(new LinearLayoutManager(this));
        warnRecycleView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void loadData() {
        AlphaGoodsDetialApiBuilder builder = new AlphaGoodsDetialApiBuilder();
        // The goods id is signed into the request together with the builder; the tag passed to
        // postData is the string handleResponse compares, so the two have to change together.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getAlphaGoodsDesc(signParameter(builder, goodsId));
        postData("alphaApi/getAlphaGoodsDesc");
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object extra) {
        super.handleResponse(call, response, tag, extra);
        if ("alphaApi/getAlphaGoodsDesc".equals(tag)) {
            AlphaGoodsDetialParser parser = (AlphaGoodsDetialParser) response.body();
            // On failure or a null data part nothing is shown and data stays null, so the taps
            // that need it stay inert.
            if (parser.isSuccessful() && parser.data != null) {
                showGoods(parser.data);
            }
        } else if ("ware/getGoodsShareByShareKey".equals(tag)) {
            GetGoodsShareByShareKeyParser parser = (GetGoodsShareByShareKeyParser) response.body();
            if (parser.isSuccessful()) {
                // Share content reaches the share helper only when the share request succeeded.
                new ShareViewUtil(this).shareMyContent(parser.data, title, null, null);
            }
        }
    }

    /** Each part shows only when the server sent something for it. */
    private void showGoods(AlphaGoodsDetialParser.DataBean bean) {
        // Kept first, so taps that arrive after this reply find the data.
        data = bean;
        img_top.setImageURI(bean.headPic);
        txtGoodsname.setText(bean.goodsName);
        title_gods.setText(bean.goodsName);
        txtCompay.setText(bean.merchantName);
        // Price and unit are joined: "99" with "元/年" gives "99元/年". A null unit adds nothing, and
        // an empty minPrice gives an empty text even when a unit was sent.
        txt_price.setText(TextUtils.isEmpty(bean.minPrice) ? "" : bean.minPrice + (bean.priceUnit == null ? "" : bean.priceUnit));
        summaryText.setText(bean.summary);
        // The coverage section is hidden for a null or empty list, but the adapter is still
        // created and given that list.
        showIf(limitParentFW, bean.coverageList != null && !bean.coverageList.isEmpty());
        AlphaGoodsFanweiAdapter coverageAdapter = new AlphaGoodsFanweiAdapter(this);
        listview1.setAdapter(coverageAdapter);
        coverageAdapter.setData(bean.coverageList);
        itemRecycleView.setAdapter(new ItemRecycleAdapter(bean.itemList, bean.isShowAnalysis()));
        // The strengths and weaknesses block follows the advantage list; as with the other
        // sections, its adapter is set even when the block is hidden.
        showIf(llStrengthsWeaknesses, bean.advantageList != null && !bean.advantageList.isEmpty());
        anvantRecycleView.setAdapter(new AdvantRecycleAdapter(bean.advantageList));
        showIf(llNotice, bean.warning != null && !bean.warning.isEmpty());
        warnRecycleView.setAdapter(new WarnRecycleAdapter(bean.warning));
        // Only the first question and answer appear here; lin_fqa_more opens the full list with
        // type "alpha".
        boolean hasQuestion = bean.questionList != null && !bean.questionList.isEmpty();
        showIf(ly_fqa, hasQuestion);
        if (hasQuestion) {
            txtQuestion.setText(bean.questionList.get(0).question);
            txtAnswers.setText(bean.questionList.get(0).answer);
        }
        // Only isPk equal to 1 shows the PK entry and its divider line; any other value hides
        // both.
        showIf(realPk, bean.isPk == 1);
        showIf(pkLine, bean.isPk == 1);
        // Each document entry is hidden when its link is empty. As a result, a tapped entry always
        // has a page in the list that openClause builds.
        showIf(txtBxtk, !TextUtils.isEmpty(bean.insuranceClause));
        showIf(txtTbxz, !TextUtils.isEmpty(bean.insuranceNotice));
        showIf(txtMzsm, !TextUtils.isEmpty(bean.disclaimer));
    }

    /**
     * GONE rather than INVISIBLE, so hidden sections take up no space in the layout.
     */
    private static void showIf(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.txt_bxtk:
                openClause("保险条款");
                break;
            case R.id.txt_tbxz:
                openClause("投保须知");
                break;
            case R.id.txt_mzsm:
                openClause("免责声明");
                break;
            case R.id.txt_lpsm:
                ClaimsExplainActivity.startAction(this, goodsId);
                break;
            case R.id.lin_fqa_more:
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", goodsId);
                bundle.putString("type", "alpha");
                startActivity(QuestionsActivity.class, bundle);
                break;
            case R.id.txt_action_insured:
                // The detail has not arrived yet, so the tap is ignored.
                if (data == null) {
                    break;
                }
                // With a description URL, the web page opens titled with the goods name; without
                // one, the enrollment screen gets the id, the name and the head picture under
                // "img_flag".
                if (!TextUtils.isEmpty(data.goods_desc_url)) {
                    WebActivity.startAction(this, data.goodsName, data.goods_desc_url, "");
                } else {
                    Bundle enroll = new Bundle();
                    enroll.putString("goodsId", goodsId);
                    enroll.putString("goodsName", data.goodsName);
                    enroll.putString("img_flag", data.headPic);
                    startActivity(InsurancReegistActivity.class, enroll);
                }
                break;
            case R.id.relay_pk:
                // The PK page is opened only for a logged-in user; otherwise the quick login
                // screen opens, and the user has to tap again afterwards.
                if (UserInfoInstance.getInstance().isLogin()) {
                    WebActivity.startAction(this, "", String.format("https://m.insure.example/#/NewPk/PkHome?goodsId=%s", goodsId), "");
                } else {
                    goToQuickLoginActivity();
                }
                break;
            case R.id.relay_tell:
                WebViewContent.initService(this, goodsId, "");
                break;
            case R.id.img_share:
                GetGoodsShareByShareKeyApiBuilder builder = new GetGoodsShareByShareKeyApiBuilder();
                // The reply comes back to handleResponse under this same tag and goes on to
                // sharing.
                call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsShareByShareKey(signParameter(builder, goodsId));
                postData("ware/getGoodsShareByShareKey");
                break;
            default:
                break;
        }
    }

    /**
     * The clause pager gets one page per document the goods has (clauses, notice, disclaimer, in
     * that order) and opens at the one tapped.
     */
    private void openClause(String tapped) {
        // The document links live in data, so nothing opens before the detail has loaded.
        if (data == null) {
            return;
        }
        ArrayList<String> titles = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();
        // names and links are matched by index, and that index order is also the page order of the
        // pager.
        String[] names = {"保险条款", "投保须知", "免责声明"};
        String[] links = {data.insuranceClause, data.insuranceNotice, data.disclaimer};
        for (int i = 0; i < names.length; i++) {
            // Empty links are skipped. Example: with a clause and a disclaimer but no notice,
            // titles are ["保险条款", "免责声明"] and urls hold the two links in that order.
            if (!TextUtils.isEmpty(links[i])) {
                titles.add(names[i]);
                urls.add(links[i]);
            }
        }
        Bundle bundle = new Bundle();
        // "title" names the tapped document; "idList" (links) and "history_list" (titles) are
        // parallel lists of equal length.
        bundle.putString("title", tapped);
        bundle.putStringArrayList("idList", urls);
        bundle.putStringArrayList("history_list", titles);
        startActivity(AlphaGoodsClauseActivity.class, bundle);
    }
}
