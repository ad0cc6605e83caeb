/*
 * Shows one page of search suggestions and turns a tap on an entry into a search. newInstance
 * stores a tag data bean, a display type and the host activity's name in the arguments, and
 * initValues reads them back. initView then builds a one-column hot-search list for type 1 or a
 * two-column tag grid for type 2. Type 0 builds no adapter, so nothing is listed and no click
 * handler is attached. Each tap sends analytics events, saves search history for hot-search taps,
 * and opens SearchResultActivity.
 */
package com.bz365.project.fragment.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.search.SearchGoodsActivity;
import com.bz365.project.activity.search.SearchResultActivity;
import com.bz365.project.adapter.search.SearchFragmentAdapter;
import com.bz365.project.beans.search.SearchTagsParser;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class SearchFragment extends BZBaseFragment {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds both candidate lists: hotSearch for type 1 and tags for type 2.
     */
    private SearchTagsParser.DataBean dataBean;
    /**
     * 0, 1 or 2; it selects the layout, the click handling and the visibility event name.
     */
    private int type;
    /**
     * Name of the host activity; only "SearchGoodsActivity" and "SearchResultActivity" lead to a
     * history save.
     */
    private String fromChannel;

    private SearchFragmentAdapter adapter;

    public SearchFragment() {
    }

    @Override
    public void initValues(Bundle bundle) {
        // Reads from getArguments() rather than the passed bundle, so the fragment must be created
        // through newInstance or args is null here.
        Bundle args = getArguments();
        dataBean = (SearchTagsParser.DataBean) args.getSerializable("data");
        type = args.getInt("type");
        fromChannel = args.getString("fromChannel");

    }

    /**
     * Keys "data", "type" and "fromChannel" must match those read in initValues.
     */
    public static SearchFragment newInstance(SearchTagsParser.DataBean dataBean, int type, String fromChannel) {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        args.putSerializable("data", dataBean);
        args.putInt("type", type);
        args.putString("fromChannel", fromChannel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle saveInstance) {
        // With no data bean, adapter stays null and the click listener below is skipped.
        if (dataBean != null) {
            switch (type) {
                case 0:

                    break;
                case 1:
                    adapter = new SearchFragmentAdapter(1, dataBean.hotSearch);
                    recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
                    recyclerview.setAdapter(adapter);
                    // A 35dp left inset only, for the single-column hot-search list.
                    recyclerview.setPadding(ScreenUtils.dp2px(mActivity, 35),0,0,0);
                    break;
                case 2:
                    adapter = new SearchFragmentAdapter(2, dataBean.tags);
                    recyclerview.setLayoutManager(new GridLayoutManager(mActivity, 2));
                    recyclerview.setAdapter(adapter);
                    // Equal 25dp side insets centre the two-column tag grid.
                    recyclerview.setPadding(ScreenUtils.dp2px(mActivity, 25),0,ScreenUtils.dp2px(mActivity, 25),0);
                    break;
            }
        }

        if (adapter != null) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This cast assumes that hotSearch and tags both hold TagsBean items.
                    SearchTagsParser.DataBean.TagsBean bean = (SearchTagsParser.DataBean.TagsBean) adapter.getData().get(position);
                    if (bean == null)
                        return;
                    if (type == 1) {
                        // position+1 reports a 1-based rank, so the first item is logged as 1.
                        GrowingIOUtils.publicClick("hotKey",GrowingIOUtils.publicMap1(bean.keyWord,position+1));
                        mActivity.postEventLogAction("dx_search_hotSearch", "tagId=" + bean.keyWord);
                        //保存搜索历史记录
                        if ("SearchGoodsActivity".equals(fromChannel)) {
                            // Removes any earlier copy of the keyword from the history list, then
                            // builds the upload string from that list; the string is sent only for
                            // a logged-in user.
                            List<String> list = ((SearchGoodsActivity) mActivity).removeSameTag(bean.keyWord);
                            String param = ((SearchGoodsActivity) mActivity).getUploadData(list);
                            if (UserInfoInstance.getInstance().isLogin())
                                ((SearchGoodsActivity) mActivity).saveData(param);
                        } else if ("SearchResultActivity".equals(fromChannel)) {
                            List<String> list = ((SearchResultActivity) mActivity).removeSameTag(bean.keyWord);
                            String param = ((SearchResultActivity) mActivity).getUploadData(list);
                            if (UserInfoInstance.getInstance().isLogin())
                                ((SearchResultActivity) mActivity).saveData(param);
                        }
                        // false and an empty tag id mark a keyword search; the last argument
                        // labels the source as hot search.
                        SearchResultActivity.startAction(mActivity, bean.keyWord, false, "", "热门搜索");

                    } else if (type == 2) {
                        mActivity.postEventLogAction("dx_search_hotTag", "tagId=" + bean.keyWord);
                        GrowingIOUtils.publicClick("hotTag",GrowingIOUtils.publicMap2(bean.keyWord,position+1));
                        // A tag tap passes true with the tag's id, so the result page searches by
                        // tag rather than by text.
                        SearchResultActivity.startAction(mActivity, bean.keyWord, true, bean.tagId, "热门标签");
                    }
                }
            });
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Logs a page-view event each time the page becomes visible. Type 1 logs "dx_search_hot"
        // and any other non-zero type logs "dx_search_tag".
        if (getUserVisibleHint() && type != 0) {
            mActivity.postEventLogAction(type == 1 ? "dx_search_hot" : "dx_search_tag", null);
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.frag_search;
    }
}
