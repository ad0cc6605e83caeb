/*
 * Shows the user's wallet income and expense totals on a two-page swipeable header, with the
 * wallet record list below. The totals arrive in the launching intent as hundredths. They are
 * divided by 100 and formatted once, when initView builds the pager adapter. The record list is
 * requested again on every onResume, and handleResponse switches between showing it and showing a
 * no-data view. Pager pages and radio indicators are kept in two lists with matching indexes, so a
 * page change can check the matching button.
 */
package com.bz365.project.activity.userWallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.ExpensesListViewAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.wallet.GetWalletRecordByUserIdParser;
import com.bz365.project.beans.WalletInfo;
import com.bz365.project.beans.WalletRecordInfo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ExpensesActivity extends BZBaseActivity implements View.OnClickListener {

    private RadioGroup rg;
    private ViewPager viewPager;
    private LinearLayout noDataView;
    private ListView mlistView;
    private WalletInfo walletInfo;
    /**
     * One page per entry of viewArray, in the same order; page 0 shows income and page 1 expense.
     */
    private List<View> lsImg = new ArrayList<>();// 图片集合
    /**
     * Indexed like lsImg; onPageSelected looks a button up by page index, so both lists must stay
     * the same length.
     */
    private List<RadioButton> lsRbt = new ArrayList<>();// 底部小点图片
    /**
     * Stays 0 when the intent carries no walletInfo or the field is null; the same holds for
     * expense.
     */
    private Long income = 0L;
    private Long expense = 0L;
    /**
     * Layouts inflated as pager pages in this order.
     */
    int[] viewArray = {R.layout.listview_expenses_item_titel, R.layout.listview_expenses_item_titel1};
    private View bView;

    public ExpensesActivity() {
    }

    public static void startAction(Context context, WalletInfo walletInfo) {
        Intent intent = new Intent(context, ExpensesActivity.class);
        intent.putExtra("walletInfo", walletInfo);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        Intent intent = getIntent();
        walletInfo = intent.getParcelableExtra("walletInfo");
        if (null != walletInfo) {
            if (null != walletInfo.income) {
                income = walletInfo.income;
            }

            if (null != walletInfo.expense) {
                expense = walletInfo.expense;
            }
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        BarUtils.setNavBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
        setContentView(R.layout.activity_expenses);
        ButterKnife.bind(this);

        viewPager = findViewById(R.id.viewpager);
        rg = findViewById(R.id.home_focus_group);

        for (int i = 0; i < viewArray.length; i++) {
            View mpview = LayoutInflater.from(ExpensesActivity.this).inflate(viewArray[i], null);
            lsImg.add(mpview);
        }

        // Inflated once and reused as the list footer for every reply.
        bView = LayoutInflater.from(this).inflate(R.layout.list_bottom_view, null);
        mlistView = findViewById(R.id.lv_expenses);
        noDataView = findViewById(R.id.ll_norecord);
        findViewById(R.id.left_img).setOnClickListener(this);
        noDataView.setOnClickListener(this);
        // Fills lsRbt before the pager listener can look buttons up by page index.
        initRadiobutton();
        setAdapder();
    }

    private void setAdapder() {
        // Example: income 12345 becomes 123.45 through income / 100.0 before FloatUtil formats it.
        // The strings are fixed here, so later onResume calls leave the totals unchanged.
        IntroductionAdapter ipAdapter = new IntroductionAdapter(ExpensesActivity.this, lsImg,
                FloatUtil.toTwoDianStringAndEnd(income / 100.0), FloatUtil.toTwoDianStringAndEnd(expense / 100.0));
        viewPager.setAdapter(ipAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Checking one button in the RadioGroup unchecks the other, keeping one dot lit
                // for the current page.
                lsRbt.get(i).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    // 初始化指示器图片
    private void initRadiobutton() {
        RadioButton rbtOne = findViewById(R.id.rb_1);
        RadioButton rbtTwo = findViewById(R.id.rb_2);

        lsRbt.add(rbtOne);
        lsRbt.add(rbtTwo);
        lsRbt.get(0).setChecked(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseApiBuilder wr = new BaseApiBuilder();
        // Sent on each resume, so every return to the screen reloads the list; the tag given to
        // postData is the one handleResponse matches.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getWalletRecordByUserId(signParameter(wr));
        postData("userApi/getWalletRecordByUserId.action?");
    }

    @Override
    public void handleResponse(Call call, Response response, String urlType, Object builter) {
        super.handleResponse(this.call, response, urlType, builter);
        if (urlType.equals("userApi/getWalletRecordByUserId.action?")) {
            GetWalletRecordByUserIdParser parser = (GetWalletRecordByUserIdParser) response.body();
            if (parser.isSuccessful()) {
                List<WalletRecordInfo> data = parser.data;
                if (null != data && data.size() != 0) {
                    // 每次回到页面都会重新请求，底部视图只添加一次
                    if (mlistView.getFooterViewsCount() == 0) {
                        mlistView.addFooterView(bView);
                    }
                    // A new adapter replaces the old rows instead of appending to them.
                    mlistView.setAdapter(new ExpensesListViewAdapter(this, data));
                    mlistView.setVisibility(View.VISIBLE);
                    noDataView.setVisibility(View.GONE);
                } else {
                    //没有数据的情况时隐藏列表并展示无数据界面
                    mlistView.setVisibility(View.INVISIBLE);
                    noDataView.setVisibility(View.VISIBLE);
                }
            } else {
                //没有数据的情况时隐藏列表并展示无数据界面
                mlistView.setVisibility(View.INVISIBLE);
                noDataView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_img:
                onBackPressed();
                break;
            case R.id.ll_norecord:
                IndicatorHelper.indicator(1);
                break;

            default:
                break;
        }

    }

    /**
     * Serves the pre-inflated pages from lsImg. It writes the income string into page 0's
     * txt_blance and the expense string into the txt_blance of any other page.
     */
    class IntroductionAdapter extends PagerAdapter {

        private Context context;
        private List<View> views;
        private String income;
        private String expense;

        public IntroductionAdapter(Context context, List<View> lists, String income, String expense) {
            this.context = context;
            this.views = lists;
            this.income = income;
            this.expense = expense;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // Pages are never recreated: destroyItem removes a view and this method re-adds the
            // same object, rewriting its text each time.
            View view = views.get(position);
            if (position == 0) {
                TextView blance = views.get(0).findViewById(R.id.txt_blance);
                blance.setText(income);
            } else {
                TextView expenseb = views.get(1).findViewById(R.id.txt_blance);
                expenseb.setText(expense);
            }

            container.addView(view, 0);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so an identity check is enough.
            return arg0 == arg1;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_expenses;
    }

    @Override
    public void loadData() {

    }

}
