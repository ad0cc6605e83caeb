/*
 * Shows a list of video categories that is passed in as a fragment argument and can be replaced
 * later by an event. Tapping a category header opens the video list screen with the ids and names
 * of all categories. Tapping a single video fetches a page of that category's videos and opens the
 * full-screen player at the tapped video. The tapped id is kept in bzId between the request and
 * handleResponse, where it is used to find the starting position.
 */
package com.bz365.project.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.tiktokvedio.VideoActivity;
import com.bz365.project.activity.tiktokvedio.VideoListActivity;
import com.bz365.project.adapter.UnderstandVideoListAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.NewVideoListParser;
import com.bz365.project.beans.SelectedVideoHsBean;
import com.bz365.project.beans.SelectedVideosBean;
import com.bz365.project.beans.tiktok.VideoBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class UnderstandVideoHomeFragment extends BZBaseFragment implements UnderstandVideoListAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<SelectedVideosBean> list;
    private UnderstandVideoListAdapter adapter;
    /**
     * Id of the last tapped video, kept so handleResponse can find where the player should start.
     */
    private int bzId;

    /**
     * The list is cast to Serializable for the Bundle, so the caller must pass a list type that
     * implements it.
     */
    public static UnderstandVideoHomeFragment newInstance(List<SelectedVideosBean> list) {
        Bundle args = new Bundle();
        UnderstandVideoHomeFragment fragment = new UnderstandVideoHomeFragment();
        args.putSerializable("list", (Serializable) list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isCanGetPageInfo() {
        return super.isCanGetPageInfo();
    }
    @Override
    public int bindLayoutId() {
        return R.layout.frag_understand_video_list;
    }
    @Override
    public void initValues(Bundle savedInstanceState) {
        // Reads back the list stored by newInstance; initView relies on it having been set here
        // first.
        list = (List<SelectedVideosBean>) getArguments().getSerializable("list");
    }
    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new UnderstandVideoListAdapter(list, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);

    }
    @Override
    public void loadData() {

    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        // Message type 137 carries a replacement category list; a null payload leaves the current
        // list in place.
        if (message.getMessageType() == 137){
            Object extra = message.getmObject();
            if (extra != null){
                list = (List<SelectedVideosBean>) extra;
                adapter.setNewData(list);
            }
        }
    }
    @Override
    public void onItemClickListener(SelectedVideoHsBean bean, int videoId, int categoryId) {
        // A null bean means the category itself was tapped rather than a video, so every category
        // id and name is passed on along with the tapped categoryId.
        if (bean == null){
            VideoListActivity.start(mActivity, getIds(list), getNames(list), categoryId);
        }else {
            bzId = videoId;
            mActivity.postEventLogAction("dx_guide_video", "videoId=" + bean.bzId + "&categoryId=" + bean.categoryId);
            getVedioList(bean.categoryId, bean.bzId);
        }
    }
    /**
     * Converts every category id to a string in list order; getNames below uses the same order so
     * the two lists line up by index.
     */
    private ArrayList<String> getIds(List<SelectedVideosBean> list){
        ArrayList<String> ids = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            ids.add(list.get(i).categoryId + "");
        }
        return ids;
    }

    private ArrayList<String> getNames(List<SelectedVideosBean> list){
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            names.add(list.get(i).categoryName + "");
        }
        return names;
    }

    /**
     * Asks for 10 videos around the given video in its category; the videoId passed to postData
     * travels back to handleResponse as its extra argument.
     */
    private void getVedioList(int categoryId, int videoId){
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("categoryId", categoryId);
        map.put("bzId", videoId);
        map.put("size", 10);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getVideosByParamsByBzId(signParameter(builder));
        postData("appSecondUnderstand/getVideosByParamsByBzId", videoId , true);
    }

    @Override
    public void handleResponse(Call call, Response response, String apiName, Object extra) {
        super.handleResponse(call, response, apiName, extra);
        if ("appSecondUnderstand/getVideosByParamsByBzId".equals(apiName)){
            NewVideoListParser parser = (NewVideoListParser) response.body();
            // With a successful, non-empty reply, the player starts at the video whose videoId
            // equals bzId, or at 0 if none matches. For videoIds [5, 8, 12] and bzId 8, pos is 1.
            if (parser.isSuccessful() && !parser.data.list.isEmpty()){
                int pos = 0;
                for (int i = 0; i < parser.data.list.size(); i++){
                    if (parser.data.list.get(i).videoId == bzId){
                        pos = i;
                        break;
                    }
                }

                ArrayList<VideoBean> videoBeans = new ArrayList<>();
                videoBeans.addAll(parser.data.list);
                // The category passed to the player is taken from the first returned video,
                // together with the page number from the reply.
                VideoActivity.start(mActivity, pos, videoBeans, parser.data.pageNo, parser.data.list.get(0).categoryId);
            }
        }
    }
}
