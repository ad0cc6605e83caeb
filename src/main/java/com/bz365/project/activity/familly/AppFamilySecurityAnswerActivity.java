/*
 * Collects one family member's answers for a protection evaluation, saves them to the server and
 * then opens the detail screen with the returned ids. The member list from the launcher fills a
 * four-column tag grid, and when a risk id is given the saved answers are fetched and written back
 * into the tags, toggles and rulers. Income and expenses come from rulers in a shared bottom
 * sheet, the region from a popup, and the head image from an upload that sets hearUrl. Requests
 * pass a tag string to postData, and handleResponse branches on it.
 */
package com.bz365.project.activity.familly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.IntenetUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.UpdateImagesParser;
import com.bz365.project.adapter.familly.FamillyTagsAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GoodsRegionOrProfessionParser;
import com.bz365.project.api.familly.GetFamillyNoParser;
import com.bz365.project.api.familly.RiskEvaluateParser;
import com.bz365.project.api.familly.SaveRiskEvaluateParser;
import com.bz365.project.beans.familly.AnswerBean;
import com.bz365.project.beans.familly.FamillyTagsBean;
import com.bz365.project.beans.inseure.MeasureBean;
import com.bz365.project.beans.inseure.ProfessionBean;
import com.bz365.project.util.GlideCacheEngine;
import com.bz365.project.util.GlideEngine;
import com.bz365.project.util.utils.AnimUtils;
import com.bz365.project.widgets.SelectPhotoWindow;
import com.bz365.project.widgets.SeletePopupWindow;
import com.bz365.project.widgets.ruler.ScaleRulerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 作答评估
 */
public class AppFamilySecurityAnswerActivity extends BZBaseActivity implements View.OnClickListener, ScaleRulerView.OnValueChangeListener {
    /**
     * ButterKnife fills these views in initView right after setContentView, so none of them can be
     * used before that call.
     */
    @BindView(R.id.sv_header)
    SimpleDraweeView svHeader;
    @BindView(R.id.tv_change_header)
    TextView tvChangeHeader;
    @BindView(R.id.rc_tags)
    RecyclerView rcTags;
    @BindView(R.id.ruler_year)
    ScaleRulerView rulerYear;
    @BindView(R.id.ruler_year_percent)
    ScaleRulerView rulerYearPecent;
    @BindView(R.id.ruler_living_expenses)
    ScaleRulerView rulerLivingExpenses;
    @BindView(R.id.ruler_elderly)
    ScaleRulerView rulerElderly;
    @BindView(R.id.ruler_raising_children)
    ScaleRulerView rulerRaisingChildren;
    @BindView(R.id.ruler_repay_loan)
    ScaleRulerView rulerRepayLoan;
    @BindView(R.id.ruler_repay_loan_time)
    ScaleRulerView rulerRepayLoanTime;
    /**
     * Rows inside the bottom sheet. resteRulerViews shows either the two income rows or the five
     * expenditure rows. The loan time row shows only while the repayment value is above zero.
     */
    @BindView(R.id.living_expenses)
    View livingxpenses;
    @BindView(R.id.elderly)
    View elderly;
    @BindView(R.id.raising_children)
    View raising_children;
    @BindView(R.id.repay_loan)
    View repayLoan;
    @BindView(R.id.repay_loan_time)
    View repayLoanTime;
    @BindView(R.id.income_year_percent)
    View incomeearPercent;
    @BindView(R.id.income_year)
    View incomeYear;
    @BindView(R.id.tv_living_expenses_content)
    TextView tvLivingExpenses;
    @BindView(R.id.tv_elderly_content)
    TextView tvElderlyContent;
    @BindView(R.id.tv_raising_children_content)
    TextView tvRaisingChildrencontent;
    @BindView(R.id.tv_repay_loan_content)
    TextView tvRepayLoanContent;
    @BindView(R.id.tv_repay_loan_time_content)
    TextView tvRepayLoanTimeContent;
    @BindView(R.id.tv_year_content)
    TextView tvYearontent;
    @BindView(R.id.tv_year_content_percent)
    TextView tvYearContentPercent;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_smoke)
    TextView tvSmoke;
    @BindView(R.id.tv_not_smoke)
    TextView tvNotSmoke;
    @BindView(R.id.ll_smokine)
    LinearLayout llSmoking;
    @BindView(R.id.tv_socisal_security)
    TextView tvSocisalSecurity;
    @BindView(R.id.tv_not_socisal_security)
    TextView tvNotSocisalSecurity;
    @BindView(R.id.ll_socisal_security)
    LinearLayout llSocisalSecurity;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.tv_expenditure)
    TextView tvExpenditure;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_look_result)
    TextView tvLookResult;
    @BindView(R.id.tv_complite)
    TextView tvComplite;
    @BindView(R.id.title)
    TextView title;
    /**
     * Dim layer behind the bottom sheet. onSlide shows it whenever the sheet is not fully hidden,
     * and tapping it hides the sheet.
     */
    @BindView(R.id.view_shadow)
    View view_shadow;
    /**
     * Container driven by bottomSheetBehavior. measureBottomShitBehavior resizes it for the chosen
     * section before it opens.
     */
    @BindView(R.id.design_bottom_sheet1)
    RelativeLayout ll_bottom_sheet;
    @BindView(R.id.ll_income_expenditure)
    LinearLayout llIncomeExpenditure;
    @BindView(R.id.ll_smoke)
    LinearLayout llSmoke;
    /**
     * Created anew on each tap of the head image or its change label, and dismissed before the
     * gallery or camera opens.
     */
    private SelectPhotoWindow menuWindow;
    private FamillyTagsAdapter famillyTagsAdapter;
    /**
     * Backing list of the tag adapter. It holds the member list from famillyNoParser, with two
     * placeholder entries inserted when there is more than one member. mCurrentTagsPostition
     * indexes into it.
     */
    private List<FamillyTagsBean> famillyTagsDataFromAssets = new ArrayList<>();
    /**
     * Answer codes for the two yes/no questions, 1 for yes and 0 for no, set through resetSmoke.
     * socisalSecurityTag starts at 1 and smokeTag at 0. checkEnable reads the toggles' selected
     * state rather than these fields, so a choice is still required before saving.
     */
    private int socisalSecurityTag = 1, smokeTag;
    private List<GoodsRegionOrProfessionParser.DataBean> addressList;
    /**
     * Region tree from luckyDraw/getRegion, handed to the region popup. It stays null until that
     * reply arrives.
     */
    private GoodsRegionOrProfessionParser goodsRegionOrProfessionParser;
    private SeletePopupWindow pop;
    /**
     * Current ruler readings in answer units, written by onValueChange and by the restore path in
     * handleResponse. Yearly income is in whole ten-thousands and the income share is a
     * percentage. The four expenses are monthly amounts in steps of 500, and the loan time is in
     * whole years.
     */
    private int mValueYear, mValueYearPercent, mValueLivingExpenses, mValueElderly, mValueRaisingChildren, mValueRepayLoan, mValueRepayLoanTime;
    /**
     * Index of the selected member tag, or -1 when none has been tapped or restored. Saving and
     * getAnswerDataList then fall back to index 0.
     */
    private int mCurrentTagsPostition = -1;
    /**
     * Spacing passed to every ruler. initView replaces the default 10 with 12dp in pixels before
     * initRulerViews reads it.
     */
    private int widthInterval = 10;
    /**
     * True when the selected member is a child: by role name on tap, or by family number 7, 8 or 9
     * on restore. It hides the income, expenditure and smoking sections, skips their checks and
     * sends zeros for them.
     */
    private boolean isChildren;
    private GetFamillyNoParser famillyNoParser;
    /**
     * Created in initBottomSheetView and shared by the income and expenditure sections, which fill
     * the same sheet in turn.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * hearUrl is the head image address sent on save. It starts from famillyNoParser and is
     * replaced by a restored evaluation or a finished upload. answerList keeps the last JSON built
     * for saving.
     */
    private String hearUrl, answerList;
    /**
     * Target heights for the open animations. They are read in initView, and when still 0 the show
     * paths use 114dp and 108dp instead.
     */
    private int measuredHeight, smokeMeasuredHeight;
    /**
     * A non-empty riskId names a saved evaluation to load and lifts the member requirement.
     * insurantId goes to the save request as given, and to the detail screen with null turned into
     * an empty string.
     */
    private String insurantId, riskId;

    /**
     * Launches the screen, passing three extras that initValues reads back. GetFamillyNoParser is
     * read with getSerializableExtra, so it has to travel as a Serializable extra.
     */
    public static void start(Context context, String riskId, String insurantId, GetFamillyNoParser famillyNoParser) {
        Intent intent = new Intent(context, AppFamilySecurityAnswerActivity.class);
        intent.putExtra("riskId", riskId);
        intent.putExtra("insurantId", insurantId);
        intent.putExtra("famillyNoParser", famillyNoParser);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Either id is null when the caller passed none, and later code tests them with
        // TextUtils.isEmpty.
        riskId = getIntent().getStringExtra("riskId");
        insurantId = getIntent().getStringExtra("insurantId");
        // Null when no parser was supplied. initView checks for that, and initFamillyTags catches
        // the resulting exception.
        famillyNoParser = (GetFamillyNoParser) getIntent().getSerializableExtra("famillyNoParser");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_familly_security_answer);
        ButterKnife.bind(this);
        toolbarTitle.setText("家庭保障方案");
        toolbarBack.setVisibility(View.VISIBLE);
        // Overwrites the default of 10 before initRulerViews passes it to every ruler.
        widthInterval = ScreenUtils.dp2px(this, 12);
        // If these sections have not been measured yet the values are 0, and the show paths then
        // fall back to fixed heights.
        measuredHeight = llIncomeExpenditure.getMeasuredHeight();
        smokeMeasuredHeight = llSmoke.getMeasuredHeight();
        // Sets up the sheet hidden and links the shadow to its slide position.
        initBottomSheetView(1);
        initRulerViews();
        // Fills the member tags and, when riskId is set, requests the saved answers. That request
        // goes out only after the tag list is filled, so its reply can find the matching tag.
        initFamillyTags();
        // The launcher's head image is the default, until a restored evaluation or a new upload
        // replaces it.
        if (famillyNoParser != null && famillyNoParser.data != null) {
            this.hearUrl = famillyNoParser.data.headImg;
            svHeader.setImageURI(famillyNoParser.data.headImg);
        }


    }

    @Override
    public void loadData() {
        // Fetches the region tree for the address popup. Each request assigns the inherited call
        // field and then calls postData with a tag, and handleResponse matches on the same tag
        // string.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getRegionNew(signParameter(new BaseApiBuilder()));
        postData("luckyDraw/getRegion");

    }


    /**
     * Builds the member grid and its tap handling. Tags with isChoose 0 cannot be picked. Tapping
     * another tag clears every selection, marks the tapped one, and opens or closes the income,
     * expenditure and smoking sections depending on whether its role name marks a child.
     */
    private void initFamillyTags() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        rcTags.setLayoutManager(gridLayoutManager);
        famillyTagsAdapter = new FamillyTagsAdapter(famillyTagsDataFromAssets);
        rcTags.setAdapter(famillyTagsAdapter);
        try {

            List<FamillyTagsBean> familyNoList = famillyNoParser.data.familyNoList;
            // With more than one member, two blank entries with isChoose 0 go in at positions 2
            // and 3, so the first grid row holds two members and two empty cells. For example,
            // members A, B, C become A, B, blank, blank, C. With exactly two members, both blanks
            // are appended at the end. The insertion changes the list inside famillyNoParser
            // itself.
            if (familyNoList.size() > 1) {
                FamillyTagsBean tagsBean = new FamillyTagsBean();
                tagsBean.isChoose = 0;
                familyNoList.add(2, tagsBean);
                FamillyTagsBean tagsBean2 = new FamillyTagsBean();
                tagsBean2.isChoose = 0;
                familyNoList.add(3, tagsBean2);
            }
            famillyTagsDataFromAssets.clear();
            famillyTagsDataFromAssets.addAll(familyNoList);


        } catch (Exception nt) {
            nt.printStackTrace();
        }
        famillyTagsAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(riskId)) {
            getRiskEvaluateData(riskId);
        }

        famillyTagsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FamillyTagsBean item = famillyTagsDataFromAssets.get(position);
                // Blank and disabled tags ignore taps, and tapping the current tag again does
                // nothing, so the sections are not animated twice.
                if (item.isChoose == 0) {
                    return;
                }
                if (mCurrentTagsPostition == position) {
                    return;
                }
                mCurrentTagsPostition = position;

                // Every tag is cleared first so that only one stays selected. Because all were
                // just cleared, the toggle below always sets the tapped tag to true.
                Iterator<FamillyTagsBean> iterator = famillyTagsDataFromAssets.iterator();
                while (iterator.hasNext()) {
                    FamillyTagsBean tagsBean = iterator.next();
                    tagsBean.isSelected = false;
                }
                item.isSelected = !item.isSelected;
                famillyTagsAdapter.notifyDataSetChanged();
                String str = item.roleName;
                // An empty role name returns here and leaves isChildren and the sections as they
                // were. Names containing 大宝, 二宝 or 三宝 count as a child, while the restore path
                // tests family numbers 7, 8 and 9 instead.
                if (TextUtils.isEmpty(str)) return;
                if (str.contains("大宝") || str.contains("二宝") || str.contains("三宝")) {
                    //填写儿童的逻辑
                    isChildren = true;
                    AnimUtils.animateClose(llIncomeExpenditure, AnimUtils.DEC_INTERPOLATOR, null);
                    AnimUtils.animateClose(llSmoke, AnimUtils.DEC_INTERPOLATOR, null);

                } else {
                    //其他家庭成员
                    isChildren = false;
                    // Sections open only when they are not visible. The stored heights fall back
                    // to 114dp and 108dp when measuring gave 0.
                    if (llIncomeExpenditure.getVisibility() != View.VISIBLE) {
                        measuredHeight = measuredHeight == 0 ? ScreenUtils.dp2px(mActivity, 114) : measuredHeight;
                        AnimUtils.animateOpen(llIncomeExpenditure, measuredHeight, AnimUtils.DEC_INTERPOLATOR, 300, null);
                    }
                    if (llSmoke.getVisibility() != View.VISIBLE) {

                        smokeMeasuredHeight = smokeMeasuredHeight == 0 ? ScreenUtils.dp2px(mActivity, 108) : smokeMeasuredHeight;
                        // The inner smoking toggle row is made visible before its parent section
                        // opens, so the section does not open empty.
                        llSmoking.setVisibility(View.VISIBLE);
                        AnimUtils.animateOpen(llSmoke, smokeMeasuredHeight, AnimUtils.DEC_INTERPOLATOR, 300, null);

                    }


                }
            }
        });
    }


    /**
     * Hides the sheet at start and ties the shadow to its position. BottomSheetBehavior reports a
     * slide offset of -1 only when the sheet is fully hidden, so that is the one case where the
     * shadow goes away.
     */
    private void initBottomSheetView(int position) {
        bottomSheetBehavior = BottomSheetBehavior.from(ll_bottom_sheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (slideOffset == -1) {
                    view_shadow.setVisibility(View.GONE);
                } else
                    view_shadow.setVisibility(View.VISIBLE);


            }
        });
    }

    /**
     * Sizes the sheet for its section: 370dp for income (1) and 560dp for anything else. The same
     * value becomes the peek height, so the collapsed state shows the whole sheet.
     */
    private void measureBottomShitBehavior(int position) {
        int measuredHeight = 0;
        if (position == 1) {
            measuredHeight = ScreenUtils.dp2px(mActivity, 370);
        } else {
            measuredHeight = ScreenUtils.dp2px(mActivity, 560);
        }

        ViewGroup.LayoutParams layoutParams = ll_bottom_sheet.getLayoutParams();
        layoutParams.height = measuredHeight;
        ll_bottom_sheet.setLayoutParams(layoutParams);
        bottomSheetBehavior.setPeekHeight(measuredHeight);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {//相册、相机返回
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                LogUtils.e("REQUEST_CAMERA   " + selectList.get(0).getCutPath());
                svHeader.setImageURI("file://" + selectList.get(0).getCutPath());
                toUpdatePhoto(new File(selectList.get(0).getCutPath()));

            }
        }
    }

    /**
     * Uploads the image as a multipart body. When the reply code is "ok" with non-empty ids,
     * hearUrl becomes a CDN address built from those ids. Without network only a toast is shown.
     * Both callbacks close the progress indicator, and a failure keeps the previous hearUrl.
     */
    private void toUpdatePhoto(File selectFile) {
        if (IntenetUtil.isNetworkAvailable(BZApplication.getInstance())) {
            showProgress();
            try {
                if (selectFile != null && selectFile.exists()) {
                    RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), selectFile);

                    call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).updateOrderScrennShotImags(photoRequestBody);
                    call.enqueue(new Callback<UpdateImagesParser>() {
                        @Override
                        public void onResponse(Call<UpdateImagesParser> call, Response<UpdateImagesParser> response) {
                            closeLoadProgress();
                            UpdateImagesParser getQrcodeInfoParser = response.body();
                            if (getQrcodeInfoParser != null && "ok".equals(getQrcodeInfoParser.code)) {
                                if (!TextUtils.isEmpty(getQrcodeInfoParser.ids)) {
                                    hearUrl = String.format("http://cdn.example-app.example/%s", getQrcodeInfoParser.ids);
                                }
                                LogUtils.e("请求成功===" + getQrcodeInfoParser.toString());
                            }

                        }

                        @Override
                        public void onFailure(Call<UpdateImagesParser> call, Throwable t) {
                            closeLoadProgress();
                        }
                    });
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            ToastUtil.showToast(this, getResources().getString(R.string.error_hint_no_net));
        }

    }


    /**
     * Makes a group's children act as a single choice. Every child is deselected and tagged -1,
     * then the chosen one is selected and tagged with the code, which is returned. Used for the
     * smoking and social security pairs, both on tap and when restoring saved answers.
     */
    private int resetSmoke(TextView tvChoose, ViewGroup viewGroup, int tag) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            viewGroup.getChildAt(i).setSelected(false);
            viewGroup.getChildAt(i).setTag(-1);
        }
        tvChoose.setSelected(true);
        tvChoose.setTag( tag);
        return tag;
    }

    /**
     * Checks the fields in screen order and stops at the first gap with a toast. A member tag is
     * required only for a new evaluation (empty riskId). Income, expenditure and smoking are
     * required only for adults, while region and social security are always required.
     */
    private boolean checkEnable() {
        if (!checkFamillyNoSelected()&& TextUtils.isEmpty(riskId)) {
            showToast("请选择成员");
            return false;
        }
        if (!isChildren) {
            if (TextUtils.isEmpty(tvIncome.getText().toString().trim())) {
                showToast("请填写收入情况");
                return false;
            }
            if (TextUtils.isEmpty(tvExpenditure.getText().toString().trim())) {
                showToast("请填写支出情况");
                return false;
            }
            if (!checkViewGroupSelected(llSmoking)) {
                showToast("请选择是否吸烟");
                return false;
            }
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
            showToast("请选择居住地");
            return false;
        }

        if (!checkViewGroupSelected(llSocisalSecurity)) {
            showToast("请选择是否有社保");
            return false;
        }
        return true;
    }

    /**
     * True if any tag is marked selected. Blank tags are never marked, because taps on them return
     * early and the restore path skips them.
     */
    private boolean checkFamillyNoSelected() {
        for (int i = 0; i < famillyTagsDataFromAssets.size(); i++) {
            FamillyTagsBean tagsBean = famillyTagsDataFromAssets.get(i);
            if (tagsBean.isSelected) return true;
        }
        return false;

    }

    /**
     * True when any direct child of the group is selected, which holds after any resetSmoke call
     * on that group.
     */
    private boolean checkViewGroupSelected(LinearLayout viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i).isSelected()) return true;
        }
        return false;

    }


    @OnClick({R.id.sv_header, R.id.tv_change_header, R.id.toolbar_back, R.id.tv_smoke, R.id.tv_not_smoke, R.id.tv_socisal_security, R.id.tv_not_socisal_security, R.id.tv_income, R.id.tv_expenditure, R.id.tv_address, R.id.tv_look_result, R.id.tv_complite, R.id.view_shadow})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_shadow:
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                break;
            // Writes the summary for the section last opened, chosen by type. For example, a
            // yearly income of 20 with a share of 30 shows 年收入：20万收入占比：30%. The loan time appears
            // in the expenditure text only while its row is visible, that is, while repayment is
            // above zero.
            case R.id.tv_complite:
                if (type == 1) {
                    tvIncome.setText(String.format("年收入：%d万收入占比：%s", mValueYear, mValueYearPercent + "%"));

                } else {
                    if (repayLoanTime.getVisibility() == View.VISIBLE) {
                        tvExpenditure.setText(
                                String.format("生活花费%d赡养老人%d抚育子女%d偿还债务%d剩余偿还时间%d"
                                        , mValueLivingExpenses, mValueElderly, mValueRaisingChildren, mValueRepayLoan, mValueRepayLoanTime));
                    } else {
                        tvExpenditure.setText(
                                String.format("生活花费%d赡养老人%d抚育子女%d偿还债务%d"
                                        , mValueLivingExpenses, mValueElderly, mValueRaisingChildren, mValueRepayLoan));

                    }
                }

                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

                }
                break;
            case R.id.toolbar_back:
                finish();
                break;

            // Gallery pick of a single PNG image within the size limit, cropped 1:1 and
            // compressed. The result arrives in onActivityResult under CHOOSE_REQUEST.
            case R.id.btn_pick_photo:
                menuWindow.dismiss();
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .isWeChatStyle(true)
                        .maxSelectNum(1)
                        .isGif(false)
                        .queryMaxFileSize(20)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .selectionMode(PictureConfig.MULTIPLE)
                        .isCamera(false)
                        .isEnableCrop(true)
                        .isZoomAnim(false)//图片列表点击缩放效果
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(true)
                        .imageFormat(PictureMimeType.ofPNG())
                        .isCompress(true)
                        .synOrAsy(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);


                break;
            case R.id.btn_take_photo:
                menuWindow.dismiss();
                // Camera capture with a 1:1 crop. The result arrives in onActivityResult under
                // REQUEST_CAMERA.
                PictureSelector.create(mActivity).openCamera(PictureMimeType.ofImage())
                        .theme(R.style.picture_default_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .isUseCustomCamera(false)
                        .minSelectNum(1)
                        .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高
                        .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())//如果视频有旋转角度则对换宽高
                        .selectionMode(PictureConfig.SINGLE)//单选或多选
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .isEnableCrop(true)
                        .isCompress(false)
                        .compressQuality(60)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(true)
                        .cutOutQuality(90)//裁剪压缩质量
                        .minimumCompressSize(100)
                        .forResult(PictureConfig.REQUEST_CAMERA);//结果回调onActivityResult
                break;
            case R.id.tv_look_result:
                // Answers are built, serialised to JSON and kept in the answerList field, then
                // saved with the chosen member's roleNo as familyNo.
                if (checkEnable()) {
                    try {
                        List<AnswerBean> answerList = getAnswerDataList();
                        this.answerList = new Gson().toJson(answerList);
                        int roleNo = 0;
                        // When no tag has been tapped or restored from a saved evaluation, the
                        // first tag's roleNo is used. An empty tag
                        // list throws here, and the catch below drops the save.
                        if (mCurrentTagsPostition >= 0) {
                            FamillyTagsBean item = famillyTagsDataFromAssets.get(mCurrentTagsPostition);
                            roleNo = item.roleNo;
                        } else {
                            roleNo = famillyTagsDataFromAssets.get(0).roleNo;
                        }
                        saveUserRisk(roleNo, this.answerList, hearUrl,this.insurantId);

                    } catch (Exception ne) {
                        ne.printStackTrace();
                    }

                }
                break;
            case R.id.tv_change_header:
            case R.id.sv_header:
                // A new window is created on each tap. It receives this activity, whose onClick
                // handles its pick and take buttons.
                menuWindow = new SelectPhotoWindow(mActivity, this);
                menuWindow.showAtLocation(svHeader,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

                break;
            // Each toggle stores its code (1 yes, 0 no) in the matching field and marks only
            // itself as selected within its group.
            case R.id.tv_smoke:
                smokeTag = resetSmoke(tvSmoke, llSmoking, 1);
                break;
            case R.id.tv_not_smoke:
                smokeTag = resetSmoke(tvNotSmoke, llSmoking, 0);
                break;
            case R.id.tv_socisal_security:
                socisalSecurityTag = resetSmoke(tvSocisalSecurity, llSocisalSecurity, 1);
                break;
            case R.id.tv_not_socisal_security:
                socisalSecurityTag = resetSmoke(tvNotSocisalSecurity, llSocisalSecurity, 0);
                break;
            // Fills the sheet with the income rulers at 370dp and toggles it: hidden opens to
            // collapsed, and collapsed hides. Any other state, such as expanded, is left alone.
            case R.id.tv_income:
                title.setText("收入情况");
                measureBottomShitBehavior(1);
                resteRulerViews(1);
                type = 1;
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                break;
            // Same as income, with the five expenditure rows at 560dp. The loan time row stays
            // hidden while repayment is 0.
            case R.id.tv_expenditure:
                title.setText("支出情况");
                measureBottomShitBehavior(2);
                resteRulerViews(2);
                type = 2;
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                break;
            case R.id.tv_address:

                // Opens the region popup, which is fed by the region tree loaded in loadData.
                showPickerView();
                break;
        }
    }

    /**
     * 获取问题数据
     */
    private List<AnswerBean> getAnswerDataList() {
        List<AnswerBean> list = new ArrayList<>();

        //成员
        FamillyTagsBean tagsBean = null;
        // Falls back to the first tag when none is selected. Index 0 is never one of the inserted
        // blanks.
        if (mCurrentTagsPostition >= 0) {
            tagsBean = famillyTagsDataFromAssets.get(mCurrentTagsPostition);
        } else {
            tagsBean = famillyTagsDataFromAssets.get(0);
        }

        if (tagsBean != null) {
            AnswerBean buy = new AnswerBean();
            buy.questionNo = 101;
            buy.answerNo = tagsBean.roleNo + "";
            list.add(buy);
        }

        //居住地
        list.add(new AnswerBean(201, tvAddress.getText().toString().trim()));
        //是否有社保
        list.add(new AnswerBean(204, socisalSecurityTag + ""));
        // Adults send the ruler values held in the fields, while children send 0 for income, share
        // and every expense.
        if (!isChildren) {
            //年收入
            list.add(new AnswerBean(3, mValueYear + ""));
            //收入占比
            list.add(new AnswerBean(23, mValueYearPercent + ""));
            // Question 24 packs the expenses as index_value pairs joined by commas. Living 2000,
            // elderly 500, children 0, loan 1000 and 10 years gives 1_2000,2_500,3_0,4_1000,5_10.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("1_" + mValueLivingExpenses);//生活支出
            stringBuilder.append(",");
            stringBuilder.append("2_" + mValueElderly);//赡养老人
            stringBuilder.append(",");
            stringBuilder.append("3_" + mValueRaisingChildren);//抚育子女
            stringBuilder.append(",");
            stringBuilder.append("4_" + mValueRepayLoan);//偿还债务
            stringBuilder.append(",");
            // With repayment 0 the time pair is left out and the string ends in a comma, for
            // example 1_2000,2_500,3_0,4_0,.
            if (mValueRepayLoan > 0)
                stringBuilder.append("5_" + mValueRepayLoanTime);//剩余偿还时间
            list.add(new AnswerBean(24, stringBuilder.toString()));
            //是否吸烟
            list.add(new AnswerBean(14, smokeTag + ""));
        } else {
            //年收入
            list.add(new AnswerBean(3, "0"));
            //收入占比
            list.add(new AnswerBean(23, "0"));
            // Children always get 1_0,2_0,3_0,4_0,5_0, time pair included. smokeTag is still sent
            // after it and holds 0 unless a toggle was tapped.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("1_" + 0);//生活支出
            stringBuilder.append(",");
            stringBuilder.append("2_" + 0);//赡养老人
            stringBuilder.append(",");
            stringBuilder.append("3_" + 0);//抚育子女
            stringBuilder.append(",");
            stringBuilder.append("4_" + 0);//偿还债务
            stringBuilder.append(",");
            stringBuilder.append("5_" + 0);//剩余偿还时间
            list.add(new AnswerBean(24, stringBuilder.toString()));
            //是否吸烟
            list.add(new AnswerBean(14, smokeTag + ""));
        }
        //年龄、性别
        list.add(new AnswerBean(2, famillyNoParser.data.age + ""));
        list.add(new AnswerBean(1, famillyNoParser.data.sex + ""));
        return list;
    }

    /**
     * 初始化标尺数据
     */
    private void initRulerViews() {
        // All seven rulers report to this activity, and onValueChange tells them apart by view id.
        // widthInterval must already be set, which initView does before calling this.
        rulerYear.initViewParam(30, 100, 0, widthInterval);
        rulerYear.setValueChangeListener(this);

        rulerYearPecent.initViewParam(3, 10, 0, widthInterval);
        rulerYearPecent.setValueChangeListener(this);

        rulerLivingExpenses.initViewParam(4, 100, 0, widthInterval);
        rulerLivingExpenses.setValueChangeListener(this);

        rulerElderly.initViewParam(4, 100, 0, widthInterval);
        rulerElderly.setValueChangeListener(this);

        rulerRaisingChildren.initViewParam(4, 100, 0, widthInterval);
        rulerRaisingChildren.setValueChangeListener(this);

        rulerRepayLoan.initViewParam(4, 100, 0, widthInterval);
        rulerRepayLoan.setValueChangeListener(this);

        rulerRepayLoanTime.initViewParam(10, 30, 0, widthInterval);
        rulerRepayLoanTime.setValueChangeListener(this);

    }

    /**
     * Shows either the income rows (type 1) or the expenditure rows (any other type) in the shared
     * sheet. The loan time row is shown with the others, then hidden again when mValueRepayLoan is
     * 0, which matches what onValueChange does for the loan ruler.
     */
    private void resteRulerViews(int type) {
        if (type == 1) {
            incomeYear.setVisibility(View.VISIBLE);
            incomeearPercent.setVisibility(View.VISIBLE);

            livingxpenses.setVisibility(View.GONE);
            elderly.setVisibility(View.GONE);
            raising_children.setVisibility(View.GONE);
            repayLoan.setVisibility(View.GONE);
            repayLoanTime.setVisibility(View.GONE);

        } else {
            incomeYear.setVisibility(View.GONE);
            incomeearPercent.setVisibility(View.GONE);

            livingxpenses.setVisibility(View.VISIBLE);
            elderly.setVisibility(View.VISIBLE);
            raising_children.setVisibility(View.VISIBLE);
            repayLoan.setVisibility(View.VISIBLE);
            repayLoanTime.setVisibility(View.VISIBLE);
            if (mValueRepayLoan == 0) {
                repayLoanTime.setVisibility(View.GONE);
            }
        }


    }

    /**
     * Section the sheet last showed, 1 for income or 2 for expenditure. It is set on each section
     * tap and read when the done button writes the summary.
     */
    private int type = 1;


    /**
     * 标尺改变监听
     *
     * @param value 改变的值
     * @param view  所属标尺
     */


    @Override
    public void onValueChange(float value, View view) {
        // Maps each ruler's reading to its answer value and label. The cast applies before the
        // multiplication, so readings are truncated first. For example, 3.7 on the share ruler
        // gives 3 × 10 = 30%, and 4 on an expense ruler gives 4 × 500 = 2000 per month. Income and
        // loan time use the truncated reading directly.
        switch (view.getId()) {
            case R.id.ruler_year:
                mValueYear = (int) value;
                tvYearontent.setText(mValueYear + "万");
                break;
            case R.id.ruler_year_percent:
                mValueYearPercent = (int) value * 10;
                tvYearContentPercent.setText(mValueYearPercent + "%");
                break;

            case R.id.ruler_living_expenses:
                mValueLivingExpenses = (int) value * 500;
                tvLivingExpenses.setText(mValueLivingExpenses + "/月");

                break;
            case R.id.ruler_elderly:
                mValueElderly = (int) value * 500;
                tvElderlyContent.setText(mValueElderly + "/月");

                break;
            case R.id.ruler_raising_children:
                mValueRaisingChildren = (int) value * 500;
                tvRaisingChildrencontent.setText(mValueRaisingChildren + "/月");

                break;
            case R.id.ruler_repay_loan:
                // Repayment above zero reveals the loan time row and a return to zero hides it.
                // The time is then left out of the summary and of the answer string.
                mValueRepayLoan = (int) value * 500;
                tvRepayLoanContent.setText(mValueRepayLoan + "/月");
                if (mValueRepayLoan > 0)
                    repayLoanTime.setVisibility(View.VISIBLE);
                else
                    repayLoanTime.setVisibility(View.GONE);

                break;
            case R.id.ruler_repay_loan_time:
                mValueRepayLoanTime = (int) value;
                tvRepayLoanTimeContent.setText(mValueRepayLoanTime + "年");

                break;
        }
    }

    /**
     * 保存问题
     *
     * @param answer
     */
    private void saveUserRisk(int familyNo, String answer, String headImg, String insurantId) {
        // Posts the answers under riskEvaluate/saveUserRisk. headImg is sent only when not empty,
        // while insurantId is sent as given. The reply reaches handleResponse, which opens the
        // detail screen.
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> objectMap = apiBuilder.getRequestMap();
        objectMap.put("familyNo", familyNo);
        objectMap.put("answerList", answer);
        if (!TextUtils.isEmpty(headImg)) {

        objectMap.put("headImg", headImg);}
        objectMap.put("insurantId", insurantId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).saveUserRisk(signParameter(apiBuilder));
        postData("riskEvaluate/saveUserRisk");
    }

    /**
     * 获取问题
     *
     * @param riskId
     */
    private void getRiskEvaluateData(String riskId) {
        // Requests the saved evaluation for riskId, and handleResponse restores it into the tags
        // and answer controls.
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> objectMap = apiBuilder.getRequestMap();
        objectMap.put("riskId", riskId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getRiskInfo(signParameter(apiBuilder));
        postData("riskEvaluate/getRiskInfo");

    }

    @Override
    public void handleResponse(Call call, Response response, String Tag, Object object) {
        // Each branch casts response.body() to the parser type of the request whose tag it
        // matches.
        super.handleResponse(call, response, Tag, object);

        if (Tag.equals("luckyDraw/getRegion")) {
            // Stored for the region popup. If the address is tapped before this arrives, the popup
            // gets null.
            goodsRegionOrProfessionParser = (GoodsRegionOrProfessionParser) response.body();

        } else if (Tag.equals("riskEvaluate/saveUserRisk")) {
            SaveRiskEvaluateParser saveUserRiskParser = (SaveRiskEvaluateParser) response.body();
            // On success with data, passes the returned family number and id to the detail screen
            // and closes this one. An empty insurant id is passed in place of null.
            if (saveUserRiskParser.isSuccessful()) {
                if (saveUserRiskParser.data == null) return;
                AppFamillyDetailActivity.start(mActivity, saveUserRiskParser.data.familyNo, saveUserRiskParser.data.bzId,TextUtils.isEmpty(insurantId)?"":insurantId);
                finish();
            }
        } else if (Tag.equals("riskEvaluate/getRiskInfo")) {
            RiskEvaluateParser userRiskInfoParser = (RiskEvaluateParser) response.body();
            // Restores a saved evaluation in order: the head image, the member tag whose roleNo
            // equals familyNo, the child or adult sections, then each answer by question number.
            if (userRiskInfoParser.isSuccessful()) {
                if (userRiskInfoParser.data == null) return;
                //设置头像
                this.hearUrl = userRiskInfoParser.data.headImg;
                svHeader.setImageURI(userRiskInfoParser.data.headImg);
                //设置成员
                for (FamillyTagsBean tagsBean : famillyTagsDataFromAssets) {
                    if (tagsBean.roleNo == userRiskInfoParser.data.familyNo) {
                        if (tagsBean.isChoose != 0) {
                            tagsBean.isSelected = true;
                            mCurrentTagsPostition = famillyTagsDataFromAssets.indexOf(tagsBean);
                        }
                    } else {
                        tagsBean.isSelected = false;
                    }
                }
                famillyTagsAdapter.notifyDataSetChanged();
                // Family numbers 7, 8 and 9 are handled as children here, in place of the
                // role-name test used on tap.
                if (userRiskInfoParser.data.familyNo == 7 || userRiskInfoParser.data.familyNo == 8 || userRiskInfoParser.data.familyNo == 9) {
                    //填写儿童的逻辑
                    isChildren = true;
                    AnimUtils.animateClose(llIncomeExpenditure, AnimUtils.DEC_INTERPOLATOR, null);
                    AnimUtils.animateClose(llSmoke, AnimUtils.DEC_INTERPOLATOR, null);

                } else {
                    //其他家庭成员
                    isChildren = false;
                    if (llIncomeExpenditure.getVisibility() != View.VISIBLE) {
                        measuredHeight = measuredHeight == 0 ? ScreenUtils.dp2px(mActivity, 114) : measuredHeight;
                        AnimUtils.animateOpen(llIncomeExpenditure, measuredHeight, AnimUtils.DEC_INTERPOLATOR, 300, null);
                    }
                    if (llSmoke.getVisibility() != View.VISIBLE) {

                        smokeMeasuredHeight = smokeMeasuredHeight == 0 ? ScreenUtils.dp2px(mActivity, 108) : smokeMeasuredHeight;
                        llSmoking.setVisibility(View.VISIBLE);
                        AnimUtils.animateOpen(llSmoke, smokeMeasuredHeight, AnimUtils.DEC_INTERPOLATOR, 300, null);

                    }


                }
                //设置问题详情
                if (userRiskInfoParser.data.answerList != null && userRiskInfoParser.data.answerList.size() > 0) {
                    for (int i = 0; i < userRiskInfoParser.data.answerList.size(); i++) {
                        AnswerBean answerBean = userRiskInfoParser.data.answerList.get(i);
                        // The yes/no answers (14 smoking, 204 social security) reselect the
                        // toggles: answer 1 picks yes and anything else picks no.
                        if (answerBean.questionNo == 14) {
                            if ("1".equals(answerBean.answerNo1)) {
                                resetSmoke(tvSmoke, llSmoking, 1);
                            } else {
                                resetSmoke(tvNotSmoke, llSmoking, 0);

                            }
                        } else if (answerBean.questionNo == 204) {
                            if ("1".equals(answerBean.answerNo1)) {
                                resetSmoke(tvSocisalSecurity, llSocisalSecurity, 1);
                            } else {
                                resetSmoke(tvNotSocisalSecurity, llSocisalSecurity, 0);

                            }
                        } else if (answerBean.questionNo == 201) {
                            tvAddress.setText(answerBean.answerNo1);

                        } else if (answerBean.questionNo == 3) {
                            // Question 3 stores the ruler reading itself, so the same string feeds
                            // the ruler and mValueYear.
                            rulerYear.updateValue(Float.valueOf(answerBean.answerNo1));
                            mValueYear = Integer.valueOf(answerBean.answerNo1);
                        } else if (answerBean.questionNo == 23) {
                            // The saved share is a percentage and the ruler counts tens, so 30
                            // becomes 3.0 on the ruler while mValueYearPercent keeps 30.
                            rulerYearPecent.updateValue(Float.valueOf(answerBean.answerNo1) / 10);
                            mValueYearPercent = Integer.valueOf(answerBean.answerNo1);
                        } else if (answerBean.questionNo == 24) {
                            // Question 24 is split on commas into index_value pairs. Each amount
                            // is divided by 500 in integer arithmetic to get the ruler reading, so
                            // 2000 becomes 4.0. A malformed pair is caught below and stops only
                            // the rest of this answer.
                            if (TextUtils.isEmpty(answerBean.answerNo1)) continue;
                            try {
                                String[] split = answerBean.answerNo1.split(",");
                                for (int i1 = 0; i1 < split.length; i1++) {
                                    String str = split[i1];
                                    if (str.contains("1_")) {
                                        String[] split1 = str.split("_");
                                        mValueLivingExpenses = Integer.valueOf(split1[1]);
                                        rulerLivingExpenses.updateValue(Float.valueOf(mValueLivingExpenses / 500));
                                    } else if (str.contains("2_")) {
                                        String[] split1 = str.split("_");
                                        mValueElderly = Integer.valueOf(split1[1]);
                                        rulerElderly.updateValue(Float.valueOf(mValueElderly / 500));
                                    } else if (str.contains("3_")) {
                                        String[] split1 = str.split("_");
                                        mValueRaisingChildren = Integer.valueOf(split1[1]);
                                        rulerRaisingChildren.updateValue(Float.valueOf(mValueRaisingChildren / 500));
                                    } else if (str.contains("4_")) {
                                        String[] split1 = str.split("_");
                                        mValueRepayLoan = Integer.valueOf(split1[1]);
                                        rulerRepayLoan.updateValue(Float.valueOf(mValueRepayLoan / 500));
                                        if (mValueRepayLoan == 0) {
                                            repayLoanTime.setVisibility(View.GONE);
                                        }
                                    }
                                    // Every pair is tested for 5_, so the loan time row ends up
                                    // visible only if the last pair is the time pair. With
                                    // 1_2000,2_500,3_0,4_1000,5_10 it shows. With a trailing 4_0,
                                    // the row is hidden, because split drops the empty piece after
                                    // the final comma.
                                    if (str.contains("5_")) {
                                        String[] split1 = str.split("_");
                                        mValueRepayLoanTime = Integer.valueOf(split1[1]);
                                        repayLoanTime.setVisibility(View.VISIBLE);
                                        rulerRepayLoanTime.updateValue(Float.valueOf(mValueRepayLoanTime));
                                    } else {
                                        repayLoanTime.setVisibility(View.GONE);
                                    }
                                }
                                // The expenditure summary is rebuilt with the same formats the
                                // done button uses.
                                if (repayLoanTime.getVisibility() == View.VISIBLE) {
                                    tvExpenditure.setText(
                                            String.format("生活花费%d赡养老人%d抚育子女%d偿还债务%d剩余偿还时间%d"
                                                    , mValueLivingExpenses, mValueElderly, mValueRaisingChildren, mValueRepayLoan, mValueRepayLoanTime));
                                } else {
                                    tvExpenditure.setText(
                                            String.format("生活花费%d赡养老人%d抚育子女%d偿还债务%d"
                                                    , mValueLivingExpenses, mValueElderly, mValueRaisingChildren, mValueRepayLoan));

                                }
                            } catch (Exception ne) {
                                ne.printStackTrace();
                            }

                        }
                    }
                    // The income summary is rewritten whenever the saved list has answers, using
                    // whatever mValueYear and mValueYearPercent hold, or 0 if those answers were
                    // absent.
                    tvIncome.setText(String.format("年收入：%d万收入占比：%s", mValueYear, mValueYearPercent + "%"));
                }
            }
        }
    }


    /**
     * Opens a three-level region popup over the region tree. The chosen entries are copied into
     * ProfessionBean items and their names joined with 、, so A, B and C show as A、B、C. An empty
     * choice leaves the address text unchanged.
     */
    private void showPickerView() {
        pop = new SeletePopupWindow(mActivity, new SeletePopupWindow.SeleteListener() {
            @Override
            public void seleteData(String id, List<GoodsRegionOrProfessionParser.DataBean> list, String name) {
                List<ProfessionBean> professionList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ProfessionBean professionBean = new ProfessionBean();
                    professionBean.id = list.get(i).id;
                    professionBean.name = list.get(i).name;
                    professionBean.professionLevel = list.get(i).professionLevel + "";
                    professionList.add(professionBean);
                }
                StringBuilder nameBuilder = new StringBuilder();
                if (professionList.size() > 0) {
                    for (int i = 0; i < professionList.size(); i++) {
                        nameBuilder.append(professionList.get(i).name);
                        if (i != professionList.size() - 1) {
                            nameBuilder.append("、");
                        }
                    }
                    tvAddress.setText(nameBuilder.toString());

                }


            }
        });
        MeasureBean measureBean = new MeasureBean();
        measureBean.propertyName = "地区";
        measureBean.level = "3";
        pop.setData(measureBean, goodsRegionOrProfessionParser);
        pop.showWindow(tvAddress);

    }
}
