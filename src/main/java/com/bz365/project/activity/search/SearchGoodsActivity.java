/*
 * Runs the goods search entry screen. It loads a list of suggestion words, the user's search
 * history and the data for two tag pages from the server. History is shown as tappable chips, and
 * suggestions as a list filtered by what the user types. Each request method stores its request in
 * the inherited call field and calls postData with a path. handleResponse then branches on that
 * same path to fill history, editList or the tab pager. Every search, whether from the keyboard, a
 * suggestion or a history chip, goes through startSearchResult, which reorders history, uploads it
 * when logged in, logs analytics and opens SearchResultActivity.
 */
package com.bz365.project.activity.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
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
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.SearchBehaviorRecord;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzcommonui.edittext.ClearEditText;
import com.bz365.bzdialog.dialog.Dialog_Default;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ACacheUtil;
import com.bz365.bzutils.KeyBoardUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.search.SearchAdapter;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.beans.search.SearchGoodListParser;
import com.bz365.project.beans.search.SearchTagsParser;
import com.bz365.project.fragment.search.SearchFragment;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.widgets.TabFragmentPagerAdapter;
import com.bz365.project.widgets.flowlayout.FlowLayout;
import com.bz365.project.widgets.flowlayout.TagAdapter;
import com.bz365.project.widgets.flowlayout.TagFlowLayout;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ClearEditText.DeleteClickListner so that clearing the input field reaches
 * deleteClickListener, which stores a search-behavior record.
 */
public class SearchGoodsActivity extends BZBaseActivity implements ClearEditText.DeleteClickListner{
    public static final String TAG = SearchGoodsActivity.class.getSimpleName();
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.search_content)
    ClearEditText search_content;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.flow_lable)
    TagFlowLayout flow_lable;
    @BindView(R.id.group_history)
    Group groupHistory;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    /**
     * Recent keywords with the newest first; removeSameTag and the server response replace it, the
     * delete dialog clears it, and initHistoryTags hands it to the chip adapter.
     */
    private List<String> history = new ArrayList<>();
    /**
     * Suggestion words; this list stays empty until the admin/getSearchGoodsNameList response
     * replaces it.
     */
    private List<String> editList = new ArrayList<>();
    private SearchAdapter searchAdapter;
    private TabFragmentPagerAdapter mTabAdapter;
    /**
     * When not empty, this becomes the field's hint, so a keyboard search with blank input
     * searches this word.
     */
    private String defaultStr;
    private LayoutInflater mInflater;
    private TagAdapter<String> tagAdapter;

    private Dialog_Default dialogDefault;

    /**
     * 启动Activity
     *
     * @param context
     */
    public static void startAction(Context context, String defaultStr) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        intent.putExtra("defaultStr", defaultStr);
        context.startActivity(intent);
    }
    @Override
    public int bindLayoutId() {
        return R.layout.activity_searchgood;
    }

    @Override
    public boolean isSetWindowColor() {
        //不设置颜色
        return false;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // defaultStr stays null when the launching intent has no such extra.
            if (intent.hasExtra("defaultStr")) {
                this.defaultStr = intent.getStringExtra("defaultStr");
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        BarUtils.setNavBarLightMode(this, true);
        setContentView(R.layout.activity_searchgood);
        // Binding must come before the steps below, since they all use the bound views such as
        // search_content.
        ButterKnife.bind(this);
        mInflater = LayoutInflater.from(this);
        if (!TextUtils.isEmpty(defaultStr))
            search_content.setHint(defaultStr);
        search_content.setDeleteClickListner(this);
        //获取关键词列表
        getEditListData();

        initKeyboardsAndSearchEditText();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is requested on every resume, so the chips show searches made before returning
        // from the results screen.
        getUserSearchRecordAndTags();
        if (null != search_content) {
            KeyBoardUtils.showKeyBoard(search_content);
        }
    }

    /**
     * 初始化键盘事件及监听
     */
    private void initKeyboardsAndSearchEditText() {

        // The keyboard is hidden during setup; onResume and a tap on the field show it again.
        KeyBoardUtils.hideKeyBoard(this);
        search_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.showKeyBoard(search_content);
            }
        });
        search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 键盘搜索键触发，输入为空时使用提示文字搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWord = search_content.getText().toString().trim();
                    String hint = search_content.getHint().toString().trim();
                    // Analytics records the typed text, which can be empty even when the hint is
                    // what gets searched.
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("insuranceName_var", keyWord), "goSearch");
                    // For example, blank input with hint "X" searches "X"; if both are empty,
                    // startSearchResult shows a toast and stops.
                    startSearchResult(true, TextUtils.isEmpty(keyWord) ? hint : keyWord, 1);
                    KeyBoardUtils.hideKeyBoard(SearchGoodsActivity.this);
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * On the first call this wraps editList in a SearchAdapter built with the argument 6 and marks
     * defaultStr as the checked text; later calls only notify the existing adapter.
     */
    private void initListView() {
        if (searchAdapter == null) {
            searchAdapter = new SearchAdapter(this, editList, 6);
            searchAdapter.setcheckedText(defaultStr);
        } else {
            searchAdapter.notifyDataSetChanged();
        }
        searchAdapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SearchAdapter adapter, View view, int position) {
                // The tapped word is read from the adapter's own list, not from editList, and an
                // empty list is ignored.
                List<String> datas = adapter.getObjects();
                if (datas != null && datas.size() > 0) {
                    String result = datas.get(position);
                    if (null == result) {
                        return;
                    }
                    // position + 1 logs a 1-based rank, so the first row logs 1.
                    GrowingIOUtils.publicClick("searchAss", GrowingIOUtils.publicMap1(result, position+1));
                    startSearchResult(false, result, 2);
                    // Hides the suggestion list after the results screen is started, so the
                    // history and tabs show again on return.
                    if (recyclerview != null) {
                        if (recyclerview.getVisibility() == View.VISIBLE) {
                            recyclerview.setVisibility(View.GONE);
                        }
                    }

                }

            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(searchAdapter);
        // The list starts hidden and is only changed by the text watcher and by item clicks.
        recyclerview.setVisibility(View.GONE);
        searchAdapter.bindToRecyclerView(recyclerview);
        search_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A cleared field hides the suggestions; any other text is both filtered against
                // and passed to setcheckedText.
                if (TextUtils.isEmpty(s.toString())) {

                    recyclerview.setVisibility(View.GONE);
                } else {
                    searchAdapter.getFilter().filter(s.toString());
                    searchAdapter.setcheckedText(s.toString());

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * @param isFrom 是否从键盘输入搜索
     * @param result 搜索结果
     * @param type 搜索类型 1.手动搜索 2.搜索关键字列表 3.历史搜索
     */
    private void startSearchResult(boolean isFrom, String result, int type) {
        // Empty input shows a toast and stops here, so history is neither changed nor uploaded.
        if (StringUtil.isEmpty(result)) {
            ToastUtil.showToast(BZApplication.getInstance(), "请输入搜索内容");
            return;
        }

        //保存搜索结果
        history = removeSameTag(result);
        // The upload string for [b, a, c] is "b,a,c,".
        String uploadData = getUploadData(history);
        //上传保存用户搜索记录
        if (UserInfoInstance.getInstance().isLogin()) {
            saveData(uploadData);
        }

        // type picks the source label passed to SearchResultActivity; a value outside 1 to 3 still
        // updates history but opens no screen.
        if (type == 1) {
            // 埋点
            postEventLogAction("dx_search_result", "searchRecord="+result);
            GrowingIOUtils.gioTrack(GrowingIOUtils.insuranceSearchSuccess(result, "true",
                    "手动搜索",
                    UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.insuranceSearchSuccess);
            SearchResultActivity.startAction(SearchGoodsActivity.this, result, false, "", "手动搜索");
        } else if (type == 2) {
            postEventLogAction("dx_search_result", "searchRecord="+result);
            SearchResultActivity.startAction(SearchGoodsActivity.this, result, false, "", "后台限定");
        } else if (type == 3) {
            postEventLogAction("dx_search_result", "searchRecord="+result);
            GrowingIOUtils.gioTrack(GrowingIOUtils.insuranceSearchSuccess(result, "true",
                    "历史记录",
                    UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.insuranceSearchSuccess);
            SearchResultActivity.startAction(SearchGoodsActivity.this, result, false, "", "历史记录");
        }
    }

    /**
     * 获取用户搜索历史记录及标签
     */
    private void getUserSearchRecordAndTags() {
        PublicParamsBuilder publicParamsBuilder = new PublicParamsBuilder(24);
        PublicHttpService.SearchTags searchTags = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchTags.class);
        // The request is stored in the shared call field; the path given to postData is the string
        // handleResponse compares against.
        call = searchTags.getParameter(signParameter(publicParamsBuilder));
        // The response to this request also builds the tab pager the first time it succeeds.
        postData("userApi/getUserSearchRecordAndTags");
    }

    /**
     * 获取输入关键字列表数据
     */
    private void getEditListData() {
        PublicParamsBuilder publicParamsBuilder = new PublicParamsBuilder(30);
        PublicHttpService.SearchGoodList searchGoodList = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SearchGoodList.class);
        // Its answer sets editList, is cached, and builds the suggestion list.
        call = searchGoodList.getParameter(signParameter(publicParamsBuilder));
        postData("admin/getSearchGoodsNameList");
    }

    /**
     * 保存搜索结果， 上传服务器
     *
     * @param searchRecord
     */
    public void saveData(String searchRecord) {
        PublicParamsBuilder publicParamsBuilder = new PublicParamsBuilder(25);
        PublicHttpService.SaveSearchResult searchTags = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SaveSearchResult.class);
        // searchRecord is signed into the request parameters; callers pass either the comma-joined
        // history or the text "NULL".
        call = searchTags.getParameter(signParameter(publicParamsBuilder, searchRecord));
        postData("userApi/saveUserSearchRecord");
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object o) {
        super.handleResponse(this.call, response, url, o);
        // The path strings here must match the ones passed to postData exactly, or the response is
        // not handled.
        if (url.equals("userApi/getUserSearchRecordAndTags")) {
            SearchTagsParser searchTagsParser = (SearchTagsParser) response.body();
            if (searchTagsParser.isSuccessful() && searchTagsParser.data != null) {
                if (searchTagsParser.data.searchRecord != null) {
                    List<String> searchRecord = searchTagsParser.data.searchRecord;
                    if (searchRecord != null && searchRecord.size() > 0) {
                        // A non-empty server list replaces the local history in place and rebuilds
                        // the chips; a null or empty list hides the history group.
                        groupHistory.setVisibility(View.VISIBLE);
                        this.history.clear();
                        this.history.addAll(searchRecord);
                        initHistoryTags();
                    } else {
                        groupHistory.setVisibility(View.GONE);
                    }
                } else {
                    groupHistory.setVisibility(View.GONE);
                }
                // onResume sends this request every time, so without this flag the pager would be
                // rebuilt on every return to the screen.
                if (!isFirstLoad) {
                    isFirstLoad = true;
                    setViewpager(searchTagsParser.data);
                }
            }

        } else if (url.equals("admin/getSearchGoodsNameList")){
            SearchGoodListParser searchGoodListParser = (SearchGoodListParser) response.body();
            if (searchGoodListParser.isSuccessful() && searchGoodListParser.data != null) {
                // The reference to the server list is replaced before initListView runs, which
                // relies on it.
                editList = searchGoodListParser.data;
                // 缓存三天
                ACacheUtil.get(BZApplication.getInstance().getBaseContext()).put("search_good_list", searchGoodListParser, 259200);
                initListView();
            }
        }
    }
    //去除重复的历史搜索关键词并添加至List集合并返回
    public List<String> removeSameTag(String result) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < history.size(); i++) {
            // Breaking when i > 8 reads only indices 0 to 8; for example, 12 old entries with no
            // match keep 9, giving a list of 10.
            if (i > 8)
                break;
            if (!result.equals(history.get(i)))
                list.add(history.get(i));
        }
        list.add(0, result);
        LogUtils.e("search  history   " + list.toString());
        return list;
    }

    /**
     * Returns the field itself, not a copy.
     */
    public List<String> getHistory() {
        return history;
    }

    //从HISTORY集合里取出历史记录得到要上传的数据
    public String getUploadData(List<String> history) {
        StringBuilder result = new StringBuilder();
        int size = history.size();
        for (int i = 0; i < size; i++) {
            result.append(history.get(i));
            result.append(',');
        }
        return result.toString();
    }

    /**
     * Loads the stored record list, appends one entry with the current trimmed text, the given
     * code and the epoch milliseconds as a string, and saves the whole list back.
     */
    private void saveSearchBehivor(int searchbehivor) {
        List<SearchBehaviorRecord> result = SaveInfoUtil.getGoodsSearchBehavior();
        SearchBehaviorRecord searchBehaviorRecord = new SearchBehaviorRecord();
        searchBehaviorRecord.setSearchRecord(search_content.getText().toString().trim());
        searchBehaviorRecord.setSearchType(searchbehivor);
        searchBehaviorRecord.setSearchTime(System.currentTimeMillis() + "");
        result.add(searchBehaviorRecord);
        SaveInfoUtil.saveGoodsSearchBehavior(result);
    }

    /**
     * The adapter is created once; later calls pass history again through setNewData because
     * removeSameTag may have replaced the list object.
     */
    private void initHistoryTags() {
        if (tagAdapter == null) {
            tagAdapter = new TagAdapter<String>(history) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.item_search_history_tags,
                            flow_lable, false);
                    // Labels longer than 8 characters are cut; for example, "abcdefghij" shows as
                    // "abcdefgh...".
                    if (!TextUtils.isEmpty(s) && s.length()>8){
                        s=s.substring(0,8)+"...";
                    }
                    tv.setText(s);
                    return tv;
                }
            };
            flow_lable.setAdapter(tagAdapter);
        } else {
            tagAdapter.setNewData(history);
            tagAdapter.notifyDataChanged();
        }

        if (tagAdapter != null) {
            flow_lable.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // getItem returns the full keyword, so a truncated chip still searches its
                    // complete text.
                    String searchTag = tagAdapter.getItem(position);
                    GrowingIOUtils.gioTrack(GrowingIOUtils.searchHistory(searchTag, position+1), "searchHistory");
                    // 埋点
                    postEventLogAction("dx_search_history", "searchRecord="+searchTag);
                    startSearchResult(false, searchTag, 3);
                    return false;
                }
            });
        }
    }

    private boolean isFirstLoad;//仅首次加载时初始化标签页
    private List<SearchTagsParser.DataBean.TagsBean> hotTags = null;

    /**
     * Both tabs are built as SearchFragment pages from the same data, each given its own number
     * and this class's TAG.
     */
    private void setViewpager(SearchTagsParser.DataBean searchTags) {

        mTabAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        mTabAdapter.cleanTabList();
        mTabAdapter.addTab(SearchFragment.newInstance(searchTags, 1,TAG), "热门搜索");
        mTabAdapter.addTab(SearchFragment.newInstance(searchTags, 2,TAG), "热门标签");
        // A limit of 2 keeps both pages alive when switching tabs.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mTabAdapter);
        tablayout.setViewPager(mViewPager);
        // Marks the first tab as selected, to match the pager's current item set below.
        tablayout.onPageSelected(0);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only selections made after this listener is added are logged, so the initial
                // page 0 is not logged.
                if (position == 0) {
                    GrowingIOUtils.publicClick("hotKeyTab");
                } else if (position == 1) {
                    GrowingIOUtils.publicClick("hotTagTab");
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void deleteClickListener() {
        // Records behavior code 9 when the field's clear control is used; the cancel button
        // records 8.
        saveSearchBehivor(9);
    }

    @OnClick({R.id.tv_cancle,R.id.iv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                // Records the behavior before finish closes the screen.
                saveSearchBehivor(8);
                GrowingIOUtils.publicClick("searchCancel");
                finish();
                break;
            case R.id.iv_delete:
                GrowingIOUtils.publicClick("clearSearchHistory");

                // The dialog and its listener are created on the first tap and reused afterwards;
                // the show tag is built from the current time.
                if(dialogDefault == null){
                    dialogDefault = Dialog_Default.newInstance("确认删除全部历史记录？", getResources().getString(R.string.pickerview_cancel),
                            getResources().getString(R.string.pickerview_submit),
                            Gravity.CENTER);
                    dialogDefault.show(getSupportFragmentManager(), "" + System.currentTimeMillis());
                    dialogDefault.setOnClickListener(new Dialog_Default.OnClickListener() {
                        @Override
                        public void onLeftClickListener() {
                            dialogDefault.dismiss();
                        }

                        @Override
                        public void onRightClickListener() {
                            dialogDefault.dismiss();
                            // Confirming clears the local list, uploads "NULL" whether or not the
                            // user is logged in, and hides the history group.
                            history.clear();
                            saveData("NULL");
                            groupHistory.setVisibility(View.GONE);
                        }
                    });
                }else{
                    dialogDefault.show(getSupportFragmentManager(), "" + System.currentTimeMillis());
                }
                break;
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        // Message type 46 empties the field, which the text watcher turns into hiding the
        // suggestions; type 70 closes the screen.
        if (message.getMessageType() == 46){
            search_content.setText("");

        }else if (message.getMessageType() == 70) {
            finish();
        }
    }
}
