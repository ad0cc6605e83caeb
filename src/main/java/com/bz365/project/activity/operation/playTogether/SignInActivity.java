/*
 * Shows a monthly sign-in calendar with make-up sign-ins. loadData requests the user's sign-in
 * summary, and handleResponse sends each reply, matched by its endpoint string, to a handler that
 * fills the grid adapter, the make-up button and the totals. If the summary says today is not
 * signed, the activity signs in at once as type 1. Tapping a past day in make-up mode sends type 2
 * with a yyyy-MM-dd date. The arrows request the neighbouring month as a yyyyMM string, using year
 * and month, which only server replies set. resignNo and resignFlag, also taken from replies,
 * decide the make-up button's label and what a tap on it does.
 */
package com.bz365.project.activity.operation.playTogether;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.MD5;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.userInfo.NewLoginActivity;
import com.bz365.project.adapter.SignInAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.DoSignInApiBuilder;
import com.bz365.project.api.DoSignInParser;
import com.bz365.project.api.GetSignInByDateApiBuilder;
import com.bz365.project.api.SignInParser;
import com.bz365.project.beans.SignInByDateData;
import com.bz365.project.beans.SignInByDateInfo;
import com.bz365.project.widgets.CountView;
import com.bz365.project.widgets.DialogredackShow;
import com.bz365.project.widgets.ScrollViewExtend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 每日签到
 */

public class SignInActivity extends BZBaseActivity implements View.OnClickListener {
    /**
     * 本月签到
     */
    private RecyclerView recyclerView;
    /**
     * Title bar whose background alpha follows the scroll offset in the scroll listener below.
     */
    private RelativeLayout rlTitel;
    /**
     * Title text whose alpha falls as the page scrolls, the reverse of the bar background.
     */
    private TextView title;
    private SignInAdapter signInAdapter;
    /**
     * List given to the adapter when it is built; this class never adds to it, because month data
     * reaches the adapter through setDataChange.
     */
    private List<String> signInDays;

    /**
     * 当天日期（dd）
     */
    private String dateString;

    /**
     * Dialog with the sign-in rules, opened by tapping tv_signin_rule.
     */
    private DialogredackShow dialogredackShow;

    private TextView tv_signin_rule, date;
    private TextView txtAllSignin;

    /**
     * Year and month on screen, null until the first reply, which is why the arrow handlers check
     * for null first.
     */
    private Integer year, month;

    private ImageView ivLeft, ivRight;

    /**
     * Opens the screen with a plain intent that carries no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, SignInActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_signin;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Today's day of month as two digits, such as "07"; it is used only to scroll the grid to
        // index day minus one after data loads.
        dateString = new SimpleDateFormat("dd").format(new Date());
        signInDays = new ArrayList<>();
        // Starts with 30 cells and an empty day list; real month data replaces these through
        // setDataChange when a reply arrives.
        signInAdapter = new SignInAdapter(this, 30, signInDays, true);
        dialogredackShow = new DialogredackShow(this, getString(R.string.signin_title), getString(R.string.signin_rule));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // ButterKnife.bind must come after setContentView, because the binding looks up
        // txt_jifenbao_remaining and txt_publication_bu in the window's decor view.
        setContentView(R.layout.activity_signin);
        ButterKnife.bind(this);
        recyclerView = (RecyclerView) findViewById(R.id.rv_sign_calendar);
        rlTitel = (RelativeLayout) findViewById(R.id.tl_titel);
        title = (TextView) findViewById(R.id.title);
        // Seven columns, so each grid row holds one week.
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(signInAdapter);
        // The adapter calls onBu with the tapped day number as a string, and a confirmation dialog
        // appears before any request is sent.
        signInAdapter.setBuListener(new SignInAdapter.OnBuListener() {
            @Override
            public void onBu(final String date) {
                new Dialog_BaseAlertDialogBuilder(SignInActivity.this).setMessage("是否补签当前日期？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Pads the month and the day to two digits to build yyyy-MM-dd from the
                        // year and month on screen; for example, month 3 and day "7" become "03"
                        // and "07".
                        String m = month < 10 ? "0" + month : "" + month;
                        LogUtils.e(date + "////");
                        String d = Integer.parseInt(date) < 10 ? "0" + date : "" + date;

                        String s = year + "-" + m + "-" + d;

                        // Type 2 marks a make-up sign-in; the type comes back as obj in
                        // handleResponse, so handleDoSignInService can hide the make-up selection.
                        doSignIn(2, s);
                    }
                }).setNegativeButton("取消", null).show();
            }
        });
        recyclerView.scrollToPosition(1);

        ScrollViewExtend mScrollView = (ScrollViewExtend) findViewById(R.id.scroll);
        txtAllSignin = (TextView) findViewById(R.id.txt_all_signin);
        date = (TextView) findViewById(R.id.txt_yyyymm);
        tv_signin_rule = (TextView) findViewById(R.id.tv_signin_rule);
        tv_signin_rule.setOnClickListener(this);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        ivLeft.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        findViewById(R.id.img_back).setOnClickListener(this);
        // findViewById returns null when the layout has no view with this id, and the fading title
        // is then skipped.
        if (mScrollView != null) {
            mScrollView.setScrollViewListener(new ScrollViewExtend.ScrollViewListener() {
                private String result;
                private String result2;

                @Override
                public void onScrollChanged(ScrollViewExtend scrollView, int x, int y, int oldx, int oldy) {
                    // 标题栏背景随滚动渐显，标题文字随滚动渐隐
                    int y1 = y / 2;
                    if (y1 > 255) {
                        y1 = 255;
                    }
                    if (y1 < 0) {
                        y1 = 0;
                    }
                    result = Integer.toHexString(y1);
                    // Adds a leading zero to a one-digit hex value so the string keeps eight
                    // digits, which Color.parseColor needs to read it as ARGB; for example, 10
                    // gives "a", which becomes "0a".
                    if (result.length() == 1) {
                        result = "0" + result;
                    }
                    rlTitel.setBackgroundColor(Color.parseColor("#" + result + "e62f17"));
                    // The text alpha uses the raw offset kept within 0 to 255 and then reversed,
                    // so the title fades twice as fast as the bar fills and is gone after 255 px;
                    // for example, y = 100 gives 155, written "9b".
                    if (y > 255) {
                        y = 255;
                    }
                    if (y < 0) {
                        y = 0;
                    }
                    result2 = Integer.toHexString(255 - y);
                    if (result2.length() == 1) {
                        result2 = "0" + result2;
                    }

                    title.setTextColor(Color.parseColor("#" + result2 + "ffffff"));
                }
            });
        }

    }

    @Override
    public void loadData() {
        // First load; true is passed through to postData as requestCall.
        getData(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_signin_rule:
                dialogredackShow.show();
                // Lets a tap outside the rules dialog close it.
                dialogredackShow.setCanceledOnTouchOutside(true);
                break;
            // Builds the previous month as yyyyMM. January wraps to December, and year - 1 is
            // worked out as a number before "12" is joined on. The leading "" in the next branch
            // makes year and m join as text instead of adding; for example, month 11 gives year
            // followed by "10".
            case R.id.iv_left:
                if (month != null && year != null) {
                    String s = "";
                    if (month == 1) {
                        s = year - 1 + "12";
                    } else {
                        int m = month - 1;
                        if (m > 9) {
                            s = "" + year + m;
                        } else {
                            s = year + "0" + m;
                        }
                    }
                    getMonthSignIn(s);
                }
                break;
            // Builds the next month as yyyyMM. December wraps to "01" of the following year, with
            // year + 1 added as numbers before the text is joined.
            case R.id.iv_right:
                if (month != null && year != null) {
                    String s = "";
                    if (month == 12) {
                        s = year + 1 + "01";
                    } else {
                        int m = month + 1;
                        if (m > 9) {
                            s = "" + year + m;
                        } else {
                            s = year + "0" + m;
                        }
                    }
                    getMonthSignIn(s);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Called from handleSignInService when today is not signed; if the user is not logged in, it
     * opens the login screen instead of signing in.
     */
    private void signIn() {
        if (UserInfoInstance.getInstance().isLogin()) {
            doSignIn(1, "");
        } else {
            startActivity(NewLoginActivity.class, null);
        }

    }

    /**
     * Each request sets the inherited call field, then passes postData the endpoint string that
     * handleResponse later matches.
     */
    private void getData(boolean requestCall) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).mySignIn(signParameter(baseApiBuilder));
        postData("userApi/mySignIn.action", null, requestCall);
    }

    private void doSignIn(int type, String date) {
        // The signature is the MD5 digest of the user id joined with a fixed key string; it is
        // sent with the type and the date, which is empty for a daily sign-in.
        String key = "userId=" + UserInfoInstance.getInstance().getUserId() + "&key=" + "SIGN_IN_KEY_PLACEHOLDER";
        String signInKey = MD5.getMessageDigest(key.getBytes());
        DoSignInApiBuilder doSignInApiBuilder = new DoSignInApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).doSignIn(signParameter(doSignInApiBuilder, signInKey, String.valueOf(type), date));
        // type is passed as postData's extra argument and comes back as obj in handleResponse,
        // where it tells a daily sign-in (1) from a make-up one (2).
        postData("userApi/doSignIn.action", type);
    }

    private void getMonthSignIn(String date) {
        GetSignInByDateApiBuilder getSignInByDateApiBuilder = new GetSignInByDateApiBuilder();
        // date is the yyyyMM string built by the arrow handlers.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getSignInByDate(signParameter(getSignInByDateApiBuilder, date));
        postData("userApi/getSignInByDate.action");

    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object obj) {
        super.handleResponse(this.call, response, url, obj);

        // These endpoint strings must match the ones given to postData. The first three branches
        // ignore failed replies, while getSignInByDate checks for success inside its handler.
        if (url.equals("userApi/mySignIn.action")) {
            SignInParser signInParser = (SignInParser) response.body();
            if (signInParser.isSuccessful()) {
                handleSignInService(signInParser);
            }
        } else if (url.equals("userApi/doSignIn.action")) {
            DoSignInParser doSignInParser = (DoSignInParser) response.body();
            if (doSignInParser.isSuccessful()) {
                handleDoSignInService((Integer) obj, doSignInParser);
            }
        } else if (url.equals("userApi/getReSignInNo.action")) {
            BaseParser baseParser = (BaseParser) response.body();
            if (baseParser.isSuccessful()) {
                getData(true);
            }
        } else if (url.equals("userApi/getSignInByDate.action")) {
            SignInByDateInfo info = (SignInByDateInfo) response.body();
            handleSingInByDate(info, info.data);
        }
    }

    private void handleSingInByDate(SignInByDateInfo info, SignInByDateData data) {
        if (info.isSuccessful()) {
            year = data.year;
            month = data.month;
            if (year != null && month != null) {
                date.setText(year + "年" + month + "月");
            }
            if (year <= 2016 && month <= 6) {
                ivLeft.setEnabled(false);
            } else {
                ivLeft.setEnabled(true);
            }
            // firstDay is the weekday of the 1st of the month, with Sunday as 0, and stays 0 if
            // the date cannot be parsed.
            int firstDay = 0;
            try {
                firstDay = dayForWeek(data.year + (data.month > 9 ? "-" : "-0") + data.month + "-01");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // currentDate is read as yyyyMMdd: characters from index 6 give today's day, and the
            // first six give the month. canBu is true only when the month on screen matches that
            // month.
            String currentDate = data.currentDate != null ? data.currentDate.substring(6) : "";
            String start = data.year + (data.month > 9 ? "" : "0") + data.month;
            boolean canBu = data.currentDate != null && start.equals(data.currentDate.substring(0, 6));
            signInAdapter.setDataChange(StringUtil.stringTransInt(currentDate), firstDay, data.dayTotal, data.signInDays, canBu);

            // Scrolls to today's day minus one whichever month is shown.
            recyclerView.scrollToPosition(StringUtil.stringTransInt(dateString) - 1);
        }
    }

    @BindView(R.id.txt_jifenbao_remaining)
    CountView txt_jifenbao_remaining;

    /**
     * Both are -1 until a reply arrives. resignNo is the make-up count shown on the button, and a
     * resignFlag of 1 disables the button.
     */
    private int resignNo = -1;
    private int resignFlag = -1;

    /**
     * Handles the reply for both kinds of sign-in; after a make-up sign-in (type 2), the adapter
     * leaves day-selection mode.
     */
    private void handleDoSignInService(Integer type, DoSignInParser doSignInParser) {
        if (type == 2) {
            signInAdapter.setShowBu(false);
        }
        resignFlag = doSignInParser.data.resignFlag;
        resignNo = doSignInParser.data.resignNo;
        // The label shows the remaining count when it is above zero, otherwise a used-this-week
        // note when the flag is 1, otherwise the plain label.
        if (resignNo > 0) {
            txt_publication_bu.setText("我要补签" + "(" + resignNo + ")");
        } else if (resignFlag == 1) {
            txt_publication_bu.setText("本周已补签");
        } else {
            txt_publication_bu.setText("我要补签");
        }

        // The button is only ever disabled in this class and is never enabled again.
        if (resignFlag == 1) {
            txt_publication_bu.setEnabled(false);
        }
        int firstDay = 0;
        try {
            firstDay = dayForWeek(doSignInParser.data.signInInfo.year + (doSignInParser.data.signInInfo.month > 9 ? "-" : "-0") + doSignInParser.data.signInInfo.month + "-01");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String date = doSignInParser.data.signInInfo.currentDate != null ? doSignInParser.data.signInInfo.currentDate.substring(6) : "";
        String s = "" + doSignInParser.data.signInInfo.year + (doSignInParser.data.signInInfo.month > 9 ? ""
                + doSignInParser.data.signInInfo.month : "0" + doSignInParser.data.signInInfo.month);
        boolean canBu = doSignInParser.data.signInInfo.currentDate != null
                && s.equals(doSignInParser.data.signInInfo.currentDate.substring(0, 6));
        signInAdapter.setDataChange(StringUtil.stringTransInt(date), firstDay, doSignInParser.data.signInInfo.dayTotal, doSignInParser.data.signInInfo.signInDays, canBu);
        txtAllSignin.setText("" + doSignInParser.data.signInTotal);

        year = doSignInParser.data.signInInfo.year;
        month = doSignInParser.data.signInInfo.month;
        if (year != null && month != null) {
            this.date.setText(year + "年" + month + "月");
        }
        // Animates the count view up to the reply's jfbCount.
        txt_jifenbao_remaining.showNumberWithAnimation(doSignInParser.data.jfbCount);
        // Only a daily sign-in shows the success toast.
        if (type == 1) {
            ToastUtil.showToastCenter(this, "签到成功");
        }
    }

    private void handleSignInService(SignInParser signInParser) {
        resignFlag = signInParser.data.resignFlag;
        resignNo = signInParser.data.resignNo;
        if (resignNo > 0) {
            txt_publication_bu.setText("我要补签" + "(" + resignNo + ")");
        } else if (resignFlag == 1) {
            txt_publication_bu.setText("本周已补签");
        } else {
            txt_publication_bu.setText("我要补签");
        }
        if (resignFlag == 1) {
            txt_publication_bu.setEnabled(false);
        }
        // Nothing in this block runs when dayFirst is null, including the automatic sign-in and
        // any pending make-up step.
        if (signInParser.data.dayFirst != null) {
            year = signInParser.data.signInInfo.year;
            month = signInParser.data.signInInfo.month;
            if (year != null && month != null) {
                this.date.setText(year + "年" + month + "月");
            }
            if (year <= 2016 && month <= 6) {
                ivLeft.setEnabled(false);
            } else {
                ivLeft.setEnabled(true);
            }
            // Signs in automatically when todaySignIn is not 1; that reply redraws the calendar
            // again through handleDoSignInService.
            if (1 != signInParser.data.signInInfo.todaySignIn) {
                signIn();
            }
            int firstDay = 0;
            try {
                firstDay = dayForWeek(signInParser.data.signInInfo.year + (signInParser.data.signInInfo.month > 9 ? "-" : "-0") + signInParser.data.signInInfo.month + "-01");
            } catch (Exception e) {
                e.printStackTrace();
            }
            String date = signInParser.data.signInInfo.currentDate != null ? signInParser.data.signInInfo.currentDate.substring(6) : "";
            String s = "" + signInParser.data.signInInfo.year + (signInParser.data.signInInfo.month > 9 ? ""
                    + signInParser.data.signInInfo.month : "0" + signInParser.data.signInInfo.month);
            boolean canBu = signInParser.data.signInInfo.currentDate != null
                    && s.equals(signInParser.data.signInInfo.currentDate.substring(0, 6));
            signInAdapter.setDataChange(StringUtil.stringTransInt(date), firstDay, signInParser.data.signInInfo.dayTotal, signInParser.data.signInInfo.signInDays, canBu);
            recyclerView.scrollToPosition(StringUtil.stringTransInt(dateString) - 1);
            txtAllSignin.setText("" + signInParser.data.signInTotal);
            txt_jifenbao_remaining.showNumberWithAnimation(signInParser.data.jfbCount);
            // isBu is used up once here, so make-up mode starts only after the reload that
            // onEvent's type-30 request leads to.
            if (isBu) {
                isBu = false;
                buSignIn();
            }
        }


    }

    @BindView(R.id.txt_publication_bu)
    TextView txt_publication_bu;
    /**
     * Set by event type 30 and cleared the next time handleSignInService runs with dayFirst
     * present.
     */
    private boolean isBu;

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Type 30 asks the server for the make-up count and sets isBu, and type 6 reloads the
        // summary.
        if (event.getMessageType() == 30) {
            BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
            call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getReSignInNo(signParameter(baseApiBuilder));
            postData("userApi/getReSignInNo.action");
            isBu = true;
        } else if (event.getMessageType() == 6) {
            getData(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @param day yyyy-MM-dd
     * @return 该日期是星期几，星期日为 0
     * @throws Exception 日期无法解析时
     */
    public int dayForWeek(String day) throws Exception {
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday and is mapped to 0 to 6,
        // so Monday (2) gives 1. Bad input throws a ParseException, which callers catch, keeping
        // 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.setTime(format.parse(day));
        int dayForWeek = 0;
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            dayForWeek = 0;
        } else {
            dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
        }
        return dayForWeek;
    }

    /**
     * Runs when the button is tapped or after the type-30 reload. Before any reply both values are
     * -1 and no branch matches. A count of 0 with flag 0 does nothing, flag 1 disables the button,
     * and flag 0 with a count left shows a toast and turns on the adapter's day selection, whose
     * taps reach onBu.
     */
    @OnClick(R.id.txt_publication_bu)
    public void buSignIn() {
        if (UserInfoInstance.getInstance().isLogin()) {

            if (resignNo == 0 && resignFlag == 0) {
            } else if (resignFlag == 1) {
                txt_publication_bu.setEnabled(false);
            } else if (resignFlag == 0) {
                ToastUtil.showToast(this, "已获得本周补签机会，选择要补签的日期");
                signInAdapter.setShowBu(true);
            }
        } else {
            startActivity(NewLoginActivity.class, null);
        }

    }

}
