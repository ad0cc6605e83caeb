/*
 * Lets the user pick between a minimum and a maximum number of named entries from a list grouped
 * by initial letter, then returns the picks to the caller. initView binds the views, sets up both
 * adapters and calls initData, which reads the CountrySeletedBean from the "countrybundle" extra,
 * fills the title and hint, and posts the request. handleResponse flattens the server groups into
 * SourceDateList and restores any earlier picks. Taps on the list add picks and taps on the tag
 * grid remove them. tagList, modelList and the rows' seleted flags are kept in step by name, and
 * confirm sends the bean back with modelList when the count is within bounds.
 */
package com.bz365.project.activity.goods;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetMultiChoiceInfoApiBuilder;
import com.bz365.project.api.GetMultiChoiceInfoParser;
import com.bz365.project.beans.CountrySeletedBean;
import com.bz365.project.widgets.indexSeleted.CharacterParser;
import com.bz365.project.widgets.indexSeleted.PinyinComparator;
import com.bz365.project.widgets.indexSeleted.SideBar;
import com.bz365.project.widgets.indexSeleted.SortAdapter;
import com.bz365.project.widgets.indexSeleted.SortModel;
import com.bz365.project.widgets.indexSeleted.TagAdapter;
import com.bz365.project.widgets.indexSeleted.TagGridView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A single OnItemClickListener serves both the ListView and the tag grid, and onItemClick tells
 * them apart by the parent's id.
 */
public class CountrySeletedActivity extends BZBaseActivity implements AdapterView.OnItemClickListener, SideBar.OnTouchingLetterChangedListener {

    @BindView(R.id.countryLv) ListView sortListView;
    private SortAdapter adapter;

    @BindView(R.id.sidrbar) SideBar sideBar;//右侧字母导航
    @BindView(R.id.indexDialog) TextView indexDialog;//选中字母对话框
    /**
     * Read from the intent in initData; supplies title, min, max, goodsId and any earlier picks,
     * and is handed back as the result on confirm.
     */
    private CountrySeletedBean countrySeletedBean;
    /**
     * Names of the picked entries; this same list instance is given to TagAdapter, so changing it
     * and calling notifyDataSetChanged updates the grid.
     */
    private List<String> tagList = new ArrayList<>();
    //标签
    @BindView(R.id.tagGridView) TagGridView tagGridView;
    private TagAdapter tagAdapter;
    @BindView(R.id.cancelBtn) Button cancelBtn;
    @BindView(R.id.confirmBtn) Button confirmBtn;
    @BindView(R.id.selete_hint)
    TextView seleteHint;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.title)
    TextView title;
    @Override
    public int bindLayoutId() {
        return R.layout.activity_country_seleted;
    }
    @Override
    public void initValues(Bundle savedInstanceState) {
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_country_seleted);
        // Binding must come first because initViews uses the bound views; initViews must precede
        // initData because the response handler calls both adapters.
        ButterKnife.bind(this);
        initViews();
        initData();
    }
    @Override
    public void loadData() {
    }
    private CharacterParser characterParser; //汉字转换成拼音的类
    /**
     * Flattened rows from the server; the same instance is passed to SortAdapter, so it is
     * refilled in place rather than replaced.
     */
    private List<SortModel> SourceDateList = new ArrayList<SortModel>();
    private PinyinComparator pinyinComparator; //根据拼音来排列ListView里面的数据类
    private void initData() {
        // The caller must put a CountrySeletedBean under "countrybundle"; it is dereferenced on
        // the next line without a null check.
        countrySeletedBean = (CountrySeletedBean) getIntent().getSerializableExtra("countrybundle");
        title.setText(countrySeletedBean.title);
        // Min and max are turned into strings and formatted into the hint resource, e.g. min 1 and
        // max 3 become "1" and "3".
        seleteHint.setText(getString(R.string.country_selete_hint,countrySeletedBean.getMin()+"", countrySeletedBean.getMax() +""));
        GetMultiChoiceInfoApiBuilder builder = new GetMultiChoiceInfoApiBuilder();
            call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMultiChoiceInfo(signParameter(builder,countrySeletedBean.goodsId));
        // This url string is the key handleResponse matches to recognise the reply.
        String url = "ware/getMultiChoiceInfo";
        postData(url);
    }

    private void initViews() {
        //实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
        sideBar.setTextView(indexDialog);
        //设置右侧触摸监听
        sideBar.setOnTouchingLetterChangedListener(this);
        //ListView的点击事件
        sortListView.setOnItemClickListener(this);
        adapter = new SortAdapter(this, SourceDateList);
        sortListView.setAdapter(adapter);

        tagAdapter = new TagAdapter(this,tagList,false);
        tagGridView.setAdapter(tagAdapter);
        tagGridView.setOnItemClickListener(this);
    }

    /**
     * Picked SortModel objects, aligned by name with tagList; its size is what the max check in
     * onItemClick and the bounds check on confirm use.
     */
    private List<SortModel> modelList = new ArrayList<>();
    @Override
    public void handleResponse(retrofit2.Call call, Response response, String url, Object t) {
        super.handleResponse(this.call, response, url, t);
        if (url.equals("ware/getMultiChoiceInfo")) {
            GetMultiChoiceInfoParser parser = (GetMultiChoiceInfoParser) response.body();
            if (parser.isSuccessful()) {
                // Clearing and refilling keeps the list instance that SortAdapter holds.
                SourceDateList.clear();
                SourceDateList.addAll(filledData(parser.data));
                // For each earlier pick, adds its name as a tag and marks every row with the same
                // name as seleted; e.g. earlier pick "A" with a row named "A" gives tagList ["A"]
                // and that row checked.
                if (countrySeletedBean.sortModelList!= null) {
                    modelList.addAll(countrySeletedBean.sortModelList);
                    for (int i = 0; i < modelList.size(); i++) {
                        tagList.add(modelList.get(i).name);
                        for (int j = 0; j < SourceDateList.size(); j++) {
                            if (SourceDateList.get(j).name.equals(modelList.get(i).name)) {
                                SourceDateList.get(j).seleted = true;
                            }
                        }
                    }
                    tagAdapter.notifyDataSetChanged();
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Each DataBean is one letter group; each child becomes a SortModel carrying the group's
     * initials as sortLetters, in server order. For example, a group "B" with two children yields
     * two models, both with sortLetters "B". An empty input gives an empty list.
     */
    private List<SortModel> filledData(List<GetMultiChoiceInfoParser.DataBean> countryList) {
        List<SortModel> sortModelList = new ArrayList<>();
        for (int i = 0; i < countryList.size(); i++) {
            for (int j = 0; j < countryList.get(i).list.size(); j++) {
                SortModel sortModel = new SortModel();
                sortModel.name = countryList.get(i).list.get(j).name;
                sortModel.code = countryList.get(i).list.get(j).code;
                String pinyin = countryList.get(i).initials;
                sortModel.sortLetters = pinyin;
                sortModelList.add(sortModel);
            }
        }
        return sortModelList;
    }
    /**
     * 根据ListView中的item生成图片
     */
    private ImageView getView(View view) {
        // Drops any stale cache, enables caching so getDrawingCache renders the view now, copies
        // it into a bitmap, then disables caching again.
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(true);
        Bitmap cache = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(cache);
        return (iv);
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.countryLv:
                // Entries are matched by name, so tapping an already picked row only shows a
                // toast.
                for (String s : tagList) {
                    if (s.equals(((SortModel) adapter.getItem(position)).name)) {
                        showToast("您已选择过该项");
                        return;
                    }
                }
                // Adds stop once the count reaches max, so with max 3 the fourth distinct tap is
                // refused.
                if (modelList.size() == countrySeletedBean.getMax()) {
                    showToast("最多只能选择" + countrySeletedBean.getMax() +"个");
                    return;
                }
                // Marks the row, adds its tag and records the model; both adapters are refreshed
                // so the checkmark and the tag appear together.
                SortModel model = (SortModel) adapter.getItem(position);
                model.seleted = true;
                tagList.add(model.name);
                tagAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                modelList.add(model);
                break;
            case R.id.tagGridView:
                // Both loops read tagList.get(position), so they must run before the tag adapter
                // removes that tag. Each loop stops at the first name match: it unchecks that row
                // and drops that model.
                if (getView(view) != null) {
                    for (int i = 0; i < SourceDateList.size(); i++) {
                        if (tagList.get(position).equals(SourceDateList.get(i).name)) {
                            SourceDateList.get(i).seleted = false;
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                    for (int j = 0; j < modelList.size(); j++) {
                        if (tagList.get(position).equals(modelList.get(j).name)) {
                            modelList.remove(j);
                            break;
                        }
                    }
                    tagAdapter.setRemove(position);
                    tagAdapter.remove();
                }
                break;
        }
    }


    /**
     * 右侧边栏导航区域字母按键点击事件
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        int position = adapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            sortListView.setSelection(position);
        }
    }

    @OnClick({R.id.cancelBtn, R.id.confirmBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelBtn:
                finish();
                break;
            case R.id.confirmBtn:
                // With min 1 and max 3, two picks pass: modelList is stored in the bean and
                // returned under the same "countrybundle" key with RESULT_OK.
                if (modelList.size() >= countrySeletedBean.getMin() && modelList.size() <= countrySeletedBean.getMax()) {
                    countrySeletedBean.sortModelList = modelList;
                    Intent intent = new Intent();
                    LogUtils.e( countrySeletedBean.toString()+ "");
                    intent.putExtra("countrybundle", countrySeletedBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                    // Below min, a toast states the minimum and the screen stays open.
                    if (modelList.size() < countrySeletedBean.getMin()) {
                    showToast("最少需选择" +countrySeletedBean.getMin() + "个");
                    return;
                }
                break;
        }
    }

    @OnClick(R.id.img_left)
    public void onClick() {
        finish();
    }
}
