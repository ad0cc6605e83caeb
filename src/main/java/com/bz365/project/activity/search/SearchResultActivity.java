/*
 * Runs the search results screen: it reads a query text or a tag id from the launching intent,
 * asks the server for matching results, and shows them in five tabs, alongside a suggestion list
 * and a pager of hot searches and tags. Each request stores its Retrofit call in the shared call
 * field and hands it to postData under a path string; handleResponse later routes the reply by
 * that same string. The search box drives everything: typing filters the cached name list, picking
 * a suggestion or pressing the search key records history and relaunches this activity with the
 * new text. When the result carries a sale map with an image URL and a color, the toolbar and tabs
 * switch to a colored style that fades toward white as the first tab scrolls past 60 percent.
 */
package com.bz365.project.activity.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommonui.edittext.ClearEditText;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ACacheUtil;
import com.bz365.bzutils.KeyBoardUtils;
import com.bz365.bzutils.SoftInputUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.search.SearchAdapter;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.beans.search.SearchGoodListParser;
import com.bz365.project.beans.search.SearchGoodsSaleMapBean;
import com.bz365.project.beans.search.SearchResultParser;
import com.bz365.project.beans.search.SearchTagsParser;
import com.bz365.project.fragment.search.SearchArticleFragment;
import com.bz365.project.fragment.search.SearchFragment;
import com.bz365.project.fragment.search.SearchGoodsFragment;
import com.bz365.project.fragment.search.SearchMultipleFragment;
import com.bz365.project.fragment.search.SearchQAFragment;
import com.bz365.project.fragment.search.SearchVideoFragment;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.widgets.TabFragmentPagerAdapter;
import com.flyco.tablayout.SlidingTabLayout;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 搜索结果页
 */
public class SearchResultActivity extends BZBaseActivity implements SearchMultipleFragment.OnScrollListener {
    /**
     * Passed to both SearchFragment pages so they can tell which screen created them.
     */
    public static final String TAG = SearchResultActivity.class.getSimpleName();
    @BindView(R.id.search_content)
    ClearEditText search_content;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tag_pager)
    ViewPager mTagPager;
    @BindView(R.id.tag_tablayout)
    SlidingTabLayout mTagTablayout;
    @BindView(R.id.ll_tablayout)
    LinearLayout llTablayout;
    @BindView(R.id.empty)
    View empty;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private TabFragmentPagerAdapter mTabAdapter;
    private TabFragmentPagerAdapter mTagTabAdapter;
    /**
     * Query text shown in the box and sent as "text"; it keeps its old value when a new intent
     * lacks the extra.
     */
    private String search = "";
    /**
     * Picks the request loadData sends: true queries by tag id, false by text. It is read from
     * "search_top" in initData, so initData must run before loadData.
     */
    private boolean hidden = false;
    /**
     * Tag id sent as "tagId" when hidden is true; it is filled from the "search_message_id" extra.
     */
    private String goodID = "";
    /**
     * Recent queries, newest first, capped at 10 by removeSameTag; replaced by the server list
     * when one arrives, and emptied on resume for logged-out users.
     */
    private List<String> history = new ArrayList<>();
    /**
     * Product names used for the suggestion list; they come from the cache or from
     * admin/getSearchGoodsNameList.
     */
    private List<String> editList = new ArrayList<>();
    private SearchAdapter searchAdapter;

    private SearchGoodsSaleMapBean goodsSaleMap;
    /**
     * True only when the last result had a sale map with both appImgUrl and searchColor non-empty;
     * every colored toolbar branch checks it first.
     */
    private boolean isHasGSaleMap;
    /**
     * Scroll fraction reported by the first tab; 0.6 is the threshold between the colored and the
     * white toolbar style.
     */
    private float mPercent = 0;
    /**
     * Kept so initVPager can remove the old listener before adding a new one, leaving one listener
     * on the pager.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * The "searchSourceFrom" extra is written here but not read anywhere in this class.
     */
    public static void startAction(Context context, String search, boolean hidden, String searchID, String searchSourceFrom) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("search_content", search);
        intent.putExtra("search_top", hidden);
        intent.putExtra("search_message_id", searchID);
        intent.putExtra("searchSourceFrom", searchSourceFrom);
        context.startActivity(intent);
    }


    @Override
    public void initValues(Bundle bundle) {
        Intent intent = getIntent();
        if (null != intent && intent.hasExtra("search_content")) {
            search = intent.getStringExtra("search_content");
        }
        if (null != intent && intent.hasExtra("search_message_id")) {
            goodID = intent.getStringExtra("search_message_id");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        BarUtils.setNavBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
        setContentView(R.layout.activity_search_result_new);
        ButterKnife.bind(this);
        init();
        SearchGoodListParser asObject = (SearchGoodListParser) ACacheUtil.get(BZApplication.getInstance().getBaseContext()).getAsObject("search_good_list");
        if (asObject == null) {
            getEditListData();
        } else {
            editList = asObject.data;
            initListView();
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_search_result_new;
    }

    @Override
    public void loadData() {
        if (hidden) {
            getDataByTag();
        } else {
            getDataByText();
        }
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSearchRecordAndTags();
        if (!UserInfoInstance.getInstance().isLogin()) {
            history = loadHistoryData();
        }
        getPageInfoWithParameter("搜索结果页", "146", "searchText=" + search);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);

        if (null != intent && intent.hasExtra("search_content")) {
            search = intent.getStringExtra("search_content");
        }
        if (null != intent && intent.hasExtra("search_message_id")) {
            goodID = intent.getStringExtra("search_message_id");
        }
        initValues(intent.getExtras());
        // Makes the watcher skip filtering for the setText that init performs next, so the
        // suggestion list does not pop up for the incoming query.
        isClickItem = true;
        init();
        loadData();

    }

    private void init() {
        showJP();
        initData();
    }

    private void initData() {
        // setText fires any attached TextWatcher; the cursor is then moved to the end of the text.
        search_content.setText(search);
        search_content.setSelection(search_content.getText().toString().length());
        Intent data = getIntent();
        if (null != data && data.hasExtra("search_top")) {
            hidden = data.getBooleanExtra("search_top", false);
        }
    }

    /**
     * Builds the suggestion adapter once and only refreshes it on later calls; it also wires item
     * clicks and the text watcher that shows, filters and hides the list.
     */
    private void initListView() {
        if (searchAdapter == null) {
            searchAdapter = new SearchAdapter(this, editList, 6);
            searchAdapter.setcheckedText("");
        } else {
            searchAdapter.notifyDataSetChanged();
        }
        searchAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchAdapter adapter, View view, int position) {
                // The clicked text is read from the adapter's current, possibly filtered, list so
                // the position matches what was shown.
                List dataList = adapter.getObjects();
                if (dataList != null && dataList.size() > 0) {
                    String item = (String) dataList.get(position);
                    if (item == null)
                        return;
                    // The flag is set only while the list is visible, so the following setText
                    // skips filtering once and leaves the list hidden.
                    if (recyclerview != null && recyclerview.getVisibility() == View.VISIBLE) {
                        isClickItem = true;
                        recyclerview.setVisibility(View.GONE);
                    }
                    search_content.setText(item);
                    startSearchResult();
                }
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(searchAdapter);
        recyclerview.setVisibility(View.GONE);
        searchAdapter.bindToRecyclerView(recyclerview);
        search_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    recyclerview.setVisibility(View.GONE);
                    return;
                } else {
                    // A typed change filters the names and marks the typed text; the list is made
                    // visible only on the first tab with the colored style, and then the toolbar
                    // turns white.
                    if (!isClickItem) {
                        searchAdapter.getFilter().filter(s.toString());
                        searchAdapter.setcheckedText(s.toString());
                        if (mViewPager.getCurrentItem() == 0 && isHasGSaleMap) {
                            BarUtils.setNavBarLightMode(SearchResultActivity.this, true);
                            toolbar.setBackgroundColor(Color.WHITE);
                            tvCancle.setTextColor(getResources().getColor(R.color.color_333333));
                            recyclerview.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Reset after every change, so isClickItem suppresses only one text change.
                isClickItem = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box posts event 46 and closes the screen, including when the clear
                // button empties it.
                if (s.length() == 0) {
                    EventBus.getDefault().post(new EventMessage(46));
                    finish();
                }
            }
        });
    }

    /**
     * Fetches the product names used for suggestions; the reply is cached and then shown by
     * initListView.
     */
    private void getEditListData() {
        PublicParamsBuilder builder = new PublicParamsBuilder(30);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchGoodList.class).getParameter(signParameter(builder));
        postData("admin/getSearchGoodsNameList");
    }

    /**
     * 新的搜索结果列表
     */
    private void getDataByText() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("text", search);
        map.put("type", "0");
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchResult.class).getParameter(signParameter(builder));
        postData("searchApi/getGoodsByTextV441", search, true);
    }

    /**
     * Same as the text request but keyed by tag id, and goodID travels along as params.
     */
    private void getDataByTag() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("tagId", goodID);
        map.put("type", "0");
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchResultByTag.class).getParameter(signParameter(builder));
        postData("searchApi/getGoodsByTagIdV441", goodID, true);
    }

    /**
     * 获取历史搜索纪录
     */
    private void getSearchRecordAndTags() {
        PublicParamsBuilder builder = new PublicParamsBuilder(24);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchTags.class).getParameter(signParameter(builder));
        postData("userApi/getUserSearchRecordAndTags");
    }

    /**
     * 保存历史搜索纪录
     */
    public void saveData(String upload) {
        PublicParamsBuilder builder = new PublicParamsBuilder(25);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SaveSearchResult.class).getParameter(signParameter(builder, upload));
        postData("userApi/saveUserSearchRecord");
    }

    @Override
    public void handleResponse(Call call, Response response, String from, Object params) {
        super.handleResponse(this.call, response, from, params);
        if (from.equals("searchApi/getGoodsByTextV441") || from.equals("searchApi/getGoodsByTagIdV441")) {
            SearchResultParser parser = (SearchResultParser) response.body();
            boolean flag = from.equals("searchApi/getGoodsByTagIdV441");
            handlSearchResult(parser, flag, (String) params);
        } else if (from.equals("admin/getSearchGoodsNameList")) {
            SearchGoodListParser parser = (SearchGoodListParser) response.body();
            // Only a successful reply with data replaces editList and refreshes the cache under
            // "search_good_list"; a failed reply leaves the old names in place.
            if (parser.isSuccessful() && parser.data != null) {
                editList = parser.data;
                ACacheUtil.get(BZApplication.getInstance().getBaseContext()).put("search_good_list", parser, 259200);
                initListView();
            }
        } else if (from.equals("userApi/getUserSearchRecordAndTags")) {
            SearchTagsParser parser = (SearchTagsParser) response.body();
            if (parser.isSuccessful() && parser.data != null) {

                if (parser.data.searchRecord != null) {
                    List<String> history_list = parser.data.searchRecord;
                    // An empty or missing server list leaves the local history untouched, while a
                    // non-empty one replaces it completely.
                    if (history_list != null && history_list.size() > 0) {
                        history.clear();
                        history.addAll(history_list);
                        LogUtils.e("search  history  online  =  " + history_list.toString());
                    }
                }
                // The tag pager is built whenever the reply succeeds, even if it has no search
                // record.
                setTagViewpager(parser.data);
            }
        }
    }

    /**
     * Success with data shows the tabs. Success without data shows the empty view and resets the
     * toolbar to white. Failure shows the empty view but leaves the toolbar colors as they were.
     */
    private void handlSearchResult(SearchResultParser parser, boolean isTag, String searchKey) {
        if (parser.isSuccessful()) {
            if (parser.data != null) {
                empty.setVisibility(View.GONE);
                llTablayout.setVisibility(View.VISIBLE);
                mViewPager.setVisibility(View.VISIBLE);
                initVPager(parser.data, isTag, searchKey);
            } else {
                setNormalToolbarColor();
                empty.setVisibility(View.VISIBLE);
                llTablayout.setVisibility(View.GONE);
                mViewPager.setVisibility(View.GONE);
            }
        } else {
            empty.setVisibility(View.VISIBLE);
            llTablayout.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化搜索viewpager
     */
    private void initVPager(SearchResultParser.DataBean data, boolean isTag, String searchKey) {
        mTabAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        mTabAdapter.cleanTabList();

        SearchMultipleFragment searchMultipleFragment = SearchMultipleFragment.newInstance(data);
        searchMultipleFragment.setOnScrollListener(this);
        mTabAdapter.addTab(searchMultipleFragment, "综合");
        mTabAdapter.addTab(SearchGoodsFragment.newInstance(data.goodsMap, isTag, searchKey), "产品");
        mTabAdapter.addTab(SearchArticleFragment.newInstance(data.magazineMap, isTag, searchKey), "文章");
        mTabAdapter.addTab(SearchVideoFragment.newInstance(data.videoMap, isTag, searchKey), "视频");
        mTabAdapter.addTab(SearchQAFragment.newInstance(data.questionMap, isTag, searchKey), "问答");
        // A limit of 4 keeps all five pages alive, so switching tabs does not rebuild their
        // fragments.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mTabAdapter);
        mTabLayout.setViewPager(mViewPager);

        mTabLayout.onPageSelected(0);
        mTabLayout.setCurrentTab(0);
        mViewPager.setCurrentItem(0);

        // Stored because setImgToolbarColor, the scroll handler and the keyboard handler all read
        // goodsSaleMap.searchColor later.
        goodsSaleMap = data.goodsSaleMap;
        // The image header style needs a non-empty appImgUrl and searchColor. Whenever this holds,
        // goodsSaleMap.searchColor is passed to Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot read.
        isHasGSaleMap = (goodsSaleMap!=null&&!TextUtils.isEmpty(goodsSaleMap.appImgUrl)&&!TextUtils.isEmpty(goodsSaleMap.searchColor));
        if (isHasGSaleMap) {
            mTabLayout.setTextSelectColorAndUnSelectColr(getResources().getColor(R.color.white), Color.parseColor("#b3ffffff"));
            mTabLayout.setIndicatorColor(Color.WHITE);
        } else {
            setNormalToolbarColor();
        }
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                LogUtils.e(" slidingtablayout   viewpage  onPageSelected   position=" + i);

                // Colors change only in the colored style. Tab 0 gets the image style while its
                // scroll stays at or below 0.6; any other case gets the orange indicator and the
                // white toolbar for that position.
                if (isHasGSaleMap) {
                    //判断当前确定的position
                    // 第一个位置且滚动高度小于60%时为白色
                    if (i == 0 && mPercent <= 0.6) {
                        setImgToolbarColor();
                    } else {
                        mTabLayout.setIndicatorColor(Color.parseColor("#FD5E20"));
                        setNormalToolbarColor(i);
                    }
                }

                // Positions 0 to 3 each send a tracking event with the current box text; position
                // 4 sends none.
                if(i == 0){
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick(GrowingIOClickKey.keywords, getSearchStr()), GrowingIOClickKey.searchResultAllTab);
                } else if(i == 1){
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick(GrowingIOClickKey.keywords, getSearchStr()), GrowingIOClickKey.searchResultInsTab);
                } else if(i == 2){
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick(GrowingIOClickKey.keywords, getSearchStr()), GrowingIOClickKey.searchResultArtTab);
                } else if(i == 3){
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick(GrowingIOClickKey.keywords, getSearchStr()), GrowingIOClickKey.searchResultQaTab);
                }
                // Runs for every selected position, including 4.
                postEventLogAction("dx_search_result_type", "type=" + i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
    }

    /**
     * 活动背景色、白色文字的toolbar颜色
     */
    private void setImgToolbarColor() {
        BarUtils.setNavBarLightMode(this, false);
        BarUtils.setStatusBarColor(mActivity, Color.argb(0, 0, 0, 0));
        toolbar.setBackgroundColor(Color.parseColor(goodsSaleMap.searchColor));
        mTabLayout.setTextSelectColorAndUnSelectColr(getResources().getColor(R.color.white), Color.parseColor("#b3ffffff"));
        mTabLayout.setIndicatorColor(getResources().getColor(R.color.white));
        tvCancle.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * 灰色、橙色toolbar颜色
     */
    private void setNormalToolbarColor() {
        BarUtils.setNavBarLightMode(this, true);
        toolbar.setBackgroundColor(Color.WHITE);
        tvCancle.setTextColor(getResources().getColor(R.color.color_333333));
        mTabLayout.setTextSelectColorAndUnSelectColr(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_666666));
        mTabLayout.setDividerColor(Color.parseColor("#fd622d"));
    }

    /**
     * 按选中的tab位置设置灰色、橙色toolbar颜色
     *
     * @param position 选中的tab位置
     */
    private void setNormalToolbarColor(int position) {
        BarUtils.setNavBarLightMode(this, true);
        toolbar.setBackgroundColor(Color.WHITE);
        tvCancle.setTextColor(getResources().getColor(R.color.color_333333));
        mTabLayout.setTextSelectColorAndUnSelectColrByPosition(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_666666), position);
        mTabLayout.setDividerColor(Color.parseColor("#fd622d"));
    }

    /**
     * 初始化默认显示热搜榜、热门标签
     */
    private void setTagViewpager(SearchTagsParser.DataBean data) {
        mTagTabAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        mTagTabAdapter.cleanTabList();
        mTagTabAdapter.addTab(SearchFragment.newInstance(data, 1, TAG), "热门搜索");
        mTagTabAdapter.addTab(SearchFragment.newInstance(data, 2, TAG), "热门标签");
        mTagPager.setOffscreenPageLimit(2);
        mTagPager.setAdapter(mTagTabAdapter);
        mTagTablayout.setViewPager(mTagPager);

        mTagTablayout.onPageSelected(0);
        mTagPager.setCurrentItem(0);
    }

    //历史数据
    private List<String> loadHistoryData() {
        return new ArrayList<>();
    }

    /**
     * Wires the search box: a tap shows the keyboard, closing the keyboard restores the faded
     * colored style, and the search key runs a search.
     */
    private void showJP() {
        search_content.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtils.showKeyBoard(search_content);
            }
        });

        new SoftInputUtil().attachSoftInput(search_content, new SoftInputUtil.ISoftInputChanged() {
            @Override
            public void onChanged(boolean isSoftInputShow, int softInputHeight, int navigationBarHeight) {
                LogUtils.e("isSoftInputShow =   " + isSoftInputShow + "");
                // The colors are restored only when the keyboard closes in colored mode, on a
                // visible first tab scrolled at most 0.6, with suggestions hidden. This uses the
                // same fade as the low-scroll branch of onScrollListener.
                if (isHasGSaleMap && mViewPager.getVisibility() == View.VISIBLE && !isSoftInputShow && mViewPager.getCurrentItem() == 0
                        && mPercent <= 0.6 && recyclerview.getVisibility() == View.GONE) {
                    tvCancle.setTextColor(changeAlpha(getResources().getColor(R.color.color_333333), mPercent));
                    BarUtils.setNavBarLightMode(SearchResultActivity.this, false);
                    BarUtils.setStatusBarColor(mActivity, Color.argb(0, 0, 0, 0));
                    toolbar.setBackgroundColor(changeAlpha(Color.parseColor(goodsSaleMap.searchColor), (1 - mPercent)));
                }
            }
        });

        search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; other editor actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    recyclerview.setVisibility(View.GONE);
                    KeyBoardUtils.hideKeyBoard(SearchResultActivity.this);
                    startSearchResult();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Set before a programmatic setText so the watcher skips one filter pass; the watcher clears
     * it again.
     */
    private boolean isClickItem;

    /**
     * 开启搜索
     */
    private void startSearchResult() {
        // This local variable shadows the field and holds the box text at the moment of the
        // search.
        String search = search_content.getText().toString();
        if (StringUtil.isEmpty(search)) {
            ToastUtil.showToast(BZApplication.getInstance(), "请输入搜索内容");
            return;
        }
        // Moves the query to the front of the history before uploading. Logged-out users keep it
        // only in memory, until the next resume clears it.
        history = removeSameTag(search);
        String upload = getUploadData(history);
        if (UserInfoInstance.getInstance().isLogin()) {
            saveData(upload);
        }
        // Relaunches this activity as a text search with no tag id, tagged as a manual search.
        SearchResultActivity.startAction(SearchResultActivity.this, search, false, "", "手动搜索");
    }

    /**
     * 获取上传的历史搜索纪录字符串
     */
    public String getUploadData(List<String> historyList) {
        StringBuilder builder = new StringBuilder();
        int size = historyList.size();
        for (int i = 0; i < size; i++) {
            builder.append(historyList.get(i));
            builder.append(",");
        }
        LogUtils.e("search  history str  " + builder.toString());
        return builder.toString();
    }

    /**
     * Returns a new list with search first, followed by the earlier entries that differ from it.
     * Example: history [x, y, x] with search "x" gives [x, y].
     */
    public List<String> removeSameTag(String search) {
        List<String> newList = new ArrayList<>();
        for (int j = 0; j < history.size(); j++) {
            // Only indexes 0 to 8 are examined, so the result holds at most 10 entries. A 12-entry
            // history searched with a new "z" gives z plus the first nine.
            if (j > 8) {
                break;
            }
            if (!search.equals(history.get(j))) {
                newList.add(history.get(j));
            }
        }
        // Adding at the front keeps the newest query at index 0 for the upload string.
        newList.add(0, search);
        LogUtils.e("search  history   " + newList.toString());
        return newList;
    }

    @OnClick(R.id.tv_cancle)
    public void back() {
        GrowingIOUtils.publicClick(GrowingIOClickKey.searchResultCancel);
        EventBus.getDefault().post(new EventMessage(70));
        finish();
    }

    /**
     * Moves both the tab strip and the pager, so both agree on the selected index from 0 to 4.
     */
    public void changeTab(int id) {
        mTabLayout.onPageSelected(id);
        mViewPager.setCurrentItem(id);
    }

    public String getSearchStr() {
        return search_content.getText().toString();
    }

    @Override
    public void onScrollListener(int scrollHeight, int scrollY, int oldX, int oldY) {
        if (isHasGSaleMap) {
            // Example: scrollY 300 of height 400 gives 0.75, above 0.6, so the toolbar turns white
            // at changeAlpha 0.75. A height of 0 gives Infinity, which takes the white branch, or
            // NaN when scrollY is also 0, which takes the colored branch.
            mPercent = scrollY * 1.0f / scrollHeight;
            LogUtils.e("percent=   " + mPercent);
            // Above 0.6 the white toolbar fades in with the scroll. At or below it, the
            // searchColor toolbar fades out with 1 - mPercent and the cancel text fades with it.
            if (mPercent > 0.6) {
                BarUtils.setNavBarLightMode(this, true);
                toolbar.setBackgroundColor(changeAlpha(Color.parseColor("#ffffff"), mPercent));
                mTabLayout.setTextSelectColorAndUnSelectColr(getResources().getColor(R.color.color_333333), getResources().getColor(R.color.color_666666));
                mTabLayout.setIndicatorColor(Color.parseColor("#fd622d"));
                tvCancle.setTextColor(changeAlpha(getResources().getColor(R.color.color_333333), mPercent));
            } else {
                BarUtils.setNavBarLightMode(this, false);
                BarUtils.setStatusBarColor(mActivity, Color.argb(0, 0, 0, 0));
                toolbar.setBackgroundColor(changeAlpha(Color.parseColor(goodsSaleMap.searchColor), (1 - mPercent)));
                mTabLayout.setTextSelectColorAndUnSelectColr(getResources().getColor(R.color.white), Color.parseColor("#b3ffffff"));
                mTabLayout.setIndicatorColor(Color.WHITE);
                tvCancle.setTextColor(changeAlpha(getResources().getColor(R.color.white), (1 - mPercent)));
            }
        }
    }


    public int changeAlpha(int color, float fraction) {
        // The fraction is scaled by 1.1 and capped at 1, so any fraction of about 0.91 or more
        // gives full opacity.
        fraction = (float) (fraction * 1.1);
        if (fraction >= 1) {
            fraction = 1f;
        }
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // The new alpha scales the color's own alpha. Opaque white at fraction 0.5 becomes 0.55,
        // which gives alpha (int)(255 × 0.55) = 140, while red, green and blue stay unchanged.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

}
