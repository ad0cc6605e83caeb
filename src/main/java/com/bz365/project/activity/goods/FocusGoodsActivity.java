/*
 * Shows a paged list of recommended products under a header image, fetched from
 * appHomePage/newKnowYou341 and extended whenever the nested scroll view reaches its exact bottom.
 * initView binds the views, starts location (behind the fine-location permission on API 23+),
 * attaches the adapter and asks for page 1. handleResponse routes list replies to handleRecommend,
 * which appends items, advances pageNum and, after page 1, plays a chained tag animation.
 * isLoadingMore is cleared when a request is sent and restored when its reply is handled, so the
 * scroll listener starts no new request in between. Scrolling also fades the toolbar, title and
 * back arrow in over the header.
 */
package com.bz365.project.activity.goods;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.BaseApiService;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.operation.playTogether.HottestProductsActivity;
import com.bz365.project.activity.operation.playTogether.NewProductsActivity;
import com.bz365.project.adapter.IndexRecommendAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.api.knowyou.KnowYouApiBuilder;
import com.bz365.project.api.knowyou.KnowYouParser;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.location.LocationUtil;
import com.bz365.project.util.utils.AnimUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 产品推荐
 */
public class FocusGoodsActivity extends BZBaseActivity {

    @BindView(R.id.img_bg)
    SimpleDraweeView imgBg;
    @BindView(R.id.tv_hot_goods)
    TextView tvHotGoods;
    @BindView(R.id.tv_new_goods)
    TextView tvNewGoods;
    @BindView(R.id.tv_tags_count)
    TextView tvTagsCount;
    @BindView(R.id.tv_tags_adress)
    TextView tvTagsAdress;
    @BindView(R.id.tv_tags_age)
    TextView tvTagsAge;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_bg_skelton_screen)
    View ivBgSkeltonScreen;

    /**
     * Set when page 1 arrives with items and cleared as soon as the tag animation starts, so the
     * animation runs once per first-page load.
     */
    private boolean firstLoadAnim = false;

    /**
     * Backing list shared with recommendAdapter; handleRecommend clears it for page 1, appends
     * later pages and then notifies the adapter.
     */
    private List<KnowYouParser.DataBean.KnowYouBean> recommendList = new ArrayList<>();
    private IndexRecommendAdapter recommendAdapter;
    /**
     * Page sent with the next list request; it starts at 1 and advances only after a non-empty
     * reply, so an empty page leaves it unchanged.
     */
    private int pageNum = 1;
    /**
     * Kept so the first non-zero fix and onDestroy can stop location updates; stays null if
     * location never started.
     */
    private LocationUtil locationUtil;
    /**
     * Gate for scroll-triggered loading: false while a list request is outstanding, and false for
     * good once an empty page has come back.
     */
    private boolean isLoadingMore = true;
    /**
     * Passed to getRecommentList as its scroll-to-bottom switch on scroll-triggered loads; turns
     * false after an empty page.
     */
    private boolean more = true;

    /**
     * Analytics parameters reused for every item click; cleared before each use so keys from an
     * earlier click never carry over.
     */
    private Map<String, Object> map = new HashMap<>();

    @Override
    public int bindLayoutId() {
        return R.layout.activity_focusgoods;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //设置导航栏颜色
        BarUtils.setNavBarLightMode(this, false);
        // A fully transparent status bar lets the header image show through under it.
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
        setContentView(R.layout.activity_focusgoods);

        ButterKnife.bind(this);

        // Location starts before the list request; the city it stores is read later by the tag
        // animation, if it has arrived by then.
        updateLocation();

        recommendAdapter = new IndexRecommendAdapter(recommendList, 0);
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object obj = adapter.getData().get(position);
                if (obj != null) {
                    KnowYouParser.DataBean.KnowYouBean data = (KnowYouParser.DataBean.KnowYouBean) obj;

                    map.clear();
                    // Reported position is one-based, so the first item sends "1".
                    map.put("position_var", "" + (position + 1));
                    map.put("insuranceName_var", data.memo);
                    GrowingIOUtils.publicClick("WorthToInsurance", map);
                    postEventLogAction("dx_hotornew_goods", "goodsId=" + data.goodsId);
                    GoodsAction.startGoodsDetail(data.templateId, data.goodsId, FocusGoodsActivity.this, data.memo);

                }
            }
        });

        // First page; false because nothing needs scrolling before any data exists.
        getRecommentList(false);

        int baseColor = getResources().getColor(R.color.white);
        // Top padding equal to the status bar height keeps the toolbar content below the
        // transparent status bar.
        toolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);//状态栏高度

        nsv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header image height is the distance over which the toolbar fades in.
                int height = imgBg.getMeasuredHeight();

                float alpha;
                // Within the first 10 px (scrollY 0 to 9) the toolbar is fully transparent, the
                // title hidden and the arrow_n back icon shown.
                if (scrollY == 0 || scrollY < 10) {
                    BarUtils.setNavBarLightMode(FocusGoodsActivity.this, false);//设置黑色
                    BarUtils.setStatusBarColor(mActivity, Color.argb(0, 0, 0, 0));
                    toolbar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    //恢复白色的颜色
                    tvTitle.setTextColor(getResources().getColor(R.color.whilt));
                    leftImg.setImageResource(R.mipmap.arrow_n);
                    tvTitle.setVisibility(View.GONE);
                    leftImg.setAlpha(1f);
                } else {
                    // The factor 1.5 makes the toolbar opaque after two thirds of the header: with
                    // a 600 px header, scrollY 200 gives 0.5 and scrollY 400 gives 1.0.
                    alpha = Float.valueOf(1.5f * scrollY / height);
                    LogUtils.e("aaaaaa   " + alpha);

                    // From alpha 0.5 on, the title turns dark and the back icon switches to
                    // arrow_b; below that both keep their light look while the title fades in.
                    if (alpha >= 0.5) {
                        BarUtils.setNavBarLightMode(FocusGoodsActivity.this, true);//设置白色

                        tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
                        leftImg.setImageResource(R.mipmap.arrow_b);
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setAlpha(alpha);
                    } else if (alpha >= 0 && alpha < 0.5) {
                        BarUtils.setNavBarLightMode(FocusGoodsActivity.this, false);//设置黑色

                        //恢复白色的颜色
                        tvTitle.setTextColor(getResources().getColor(R.color.whilt));
                        leftImg.setImageResource(R.mipmap.arrow_n);
                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setAlpha(alpha);
                    }

                    // Capped only after the title alpha has been set, so the toolbar colour's
                    // alpha never goes past the base colour's own alpha.
                    if (alpha > 1) {
                        alpha = 1;
                    }

                    int red = Color.red(baseColor);
                    int green = Color.green(baseColor);
                    int blue = Color.blue(baseColor);
                    // Scales the base colour's alpha; alpha 0.5 on an opaque colour gives (int)
                    // 127.5 = 127.
                    int alpha1 = (int) (alpha * Color.alpha(baseColor));
                    toolbar.setBackgroundColor(Color.argb(alpha1, red, green, blue));
                }
                //处理加载更多
                if (scrollY == (scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) && isLoadingMore) {
                    getRecommentList(more);
                }
            }
        });

    }

    @Override
    public void loadData() {

    }

    private void updateLocation() {
        // Runtime permission applies only from API 23; older systems grant it at install, so
        // location starts directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RequestPermissionUtils.requestRuntimePermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, this, null, 1, new PermissionUitlsListener() {
                @Override
                public void onGranted() {
                    // Location starts only on grant; if the user refuses, locationUtil stays null.
                    startLocation();
                }
            });
        } else {
            startLocation();
        }

    }

    private void startLocation() {
        locationUtil = new LocationUtil(FocusGoodsActivity.this, new LocationUtil.MyLocationListener() {
            @Override
            public void setLontPoint(Double pointX, Double pointy) {
                // Coordinates are stored as strings, so readers of LocationX and LocationY must
                // parse them.
                mmkv.encode("LocationX", "" + pointX);
                mmkv.encode("LocationY", "" + pointy);

                LogUtils.e("pointX   " + pointX.toString() + "   pointy " + pointy.toString());
                // Updates stop at the first fix where both values are non-zero; a 0 reading keeps
                // listening.
                if (pointX != 0 && pointy != 0){
                    locationUtil.stopLocation();
                }
            }

            @Override
            public void setLontCity(String cityName) {
                if (!TextUtils.isEmpty(cityName)) {
                    // Every 市 character is removed, so 北京市 is stored as 北京.
                    if (cityName.contains("市")) {
                        cityName = cityName.replace("市", "");
                    }
                    UserInfoInstance.getInstance().setCity(cityName);
                }
            }

            @Override
            public void setLontPointAndCityDistrict(Double mlatitude, Double mlongitude, String cityDistrict) {
                //登录状态下才上传区域数据
                if (UserInfoInstance.getInstance().isLogin()) {
                    String mmkv_District = mmkv.getString("city_district", "");
                    //当登录的情况下，我们在把当前保存的区域和当前的区域进行对比，如果mmkv_District为空的话，我们要请求接口
                    if (TextUtils.isEmpty(mmkv_District) || !cityDistrict.equals(mmkv_District)) {
                        mmkv.encode("city_district", cityDistrict);
                        PublicParamsBuilder builder = new PublicParamsBuilder(20);
                        // The base class sends the request held in call when postData runs, so
                        // call must be set just before it.
                        call = RetrofitUtil.getInstance().createCoreApi(BaseApiService.class).replaceUserLocation(signParameter(builder, String.valueOf(mlatitude), String.valueOf(mlongitude)));
                        postData("userApi/replaceUserLocation");
                    }
                }
            }
        });
        locationUtil.startLocation();
    }

    /**
     * 获取产品推荐列表
     */
    private void getRecommentList(boolean isScrollToBottom) {
        // Closes the scroll gate before the request so more scroll events can't queue duplicate
        // pages.
        isLoadingMore = false;
        //当开关打开 的时候再执行滑动到底部
        if (isScrollToBottom) {
            // Posting delays fullScroll until the view has handled its pending work, rather than
            // running it in the middle of the scroll callback.
            nsv.post(new Runnable() {
                @Override
                public void run() {
                    nsv.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
        KnowYouApiBuilder builder = new KnowYouApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).newKnowYou341(signParameter(builder, pageNum + ""));
        postData("appHomePage/newKnowYou341", null);
    }


    @Override
    public void handleResponse(Call call, Response response, String method, Object paramers) {
        super.handleResponse(this.call, response, method, paramers);
        // Only list replies are handled here; the location upload reply goes no further than the
        // base class.
        if (method.equals("appHomePage/newKnowYou341")) {
            handleRecommend(response);
        }
    }

    /**
     * 处理产品推荐
     *
     * @param response
     */
    private void handleRecommend(Response<KnowYouParser> response) {
        // Reopens the scroll gate; the empty-page branch below closes it again.
        isLoadingMore = true;
        KnowYouParser parser = response.body();
        //数据返回后隐藏骨架屏
        ivBgSkeltonScreen.setVisibility(View.GONE);
        if (parser.isSuccessful()) {
            if (parser.data.knowYou != null && parser.data.knowYou.size() > 0) {
                // Page 1 replaces the list and arms the tag animation; later pages only append.
                if (pageNum == 1) {
                    firstLoadAnim = true;
                    recommendList.clear();
                }
                recommendList.addAll(parser.data.knowYou);
                recommendAdapter.notifyDataSetChanged();
                pageNum++;
            } else {
                // An empty page ends paging: the scroll listener will never call again.
                isLoadingMore = false;
                more = false;
            }

            // The animation chain runs count, then city, then user label; each step starts from
            // the previous step's end callback.
            if (!TextUtils.isEmpty(parser.data.security) && firstLoadAnim) {
                firstLoadAnim = false;
                tvTagsCount.setText(parser.data.security);
                AnimUtils.scrollFoucusGoods(this, tvTagsCount, 800, new AnimUtils.OnAnimationEndListener() {
                    @Override
                    public void onAnimationEnd() {
                        // With no known city the address step is skipped and the label animates
                        // right after the count.
                        if (!TextUtils.isEmpty(UserInfoInstance.getInstance().getCity())) {
                            tvTagsAdress.setText(String.format("生活在%s", UserInfoInstance.getInstance().getCity()));
                            AnimUtils.scrollFoucusGoods(FocusGoodsActivity.this, tvTagsAdress, 900, new AnimUtils.OnAnimationEndListener() {
                                @Override
                                public void onAnimationEnd() {
                                    if (!TextUtils.isEmpty(parser.data.userLabel)) {
                                        tvTagsAge.setText(parser.data.userLabel);
                                        AnimUtils.scrollFoucusGoods(FocusGoodsActivity.this, tvTagsAge, 800, null);
                                    }
                                }
                            });

                        } else if (!TextUtils.isEmpty(parser.data.userLabel)) {
                            tvTagsAge.setText(parser.data.userLabel);
                            AnimUtils.scrollFoucusGoods(FocusGoodsActivity.this, tvTagsAge, 800, null);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when location was never started, e.g. when permission was refused.
        if (locationUtil != null){
            locationUtil.stopLocation();
        }

    }

    @OnClick({R.id.tv_hot_goods, R.id.tv_new_goods, R.id.left_img})
    public void onClick(View view) {
        // Hot and new open their product lists after logging the click; the back arrow closes the
        // screen.
        switch (view.getId()) {
            case R.id.tv_hot_goods:
                GrowingIOUtils.publicClick("HotInsurance");
                postEventLogAction("dx_hotornew_hot", null);
                HottestProductsActivity.startAction(this);
                break;
            case R.id.tv_new_goods:
                GrowingIOUtils.publicClick("NewInsurance");
                postEventLogAction("dx_hotornew_new", null);
                NewProductsActivity.startAction(this);
                break;
            case R.id.left_img:
                finish();
                break;
        }
    }
}
