/*
 * Shows a vertical, swipeable feed of short videos with a slide-up comment panel, like toggles and
 * a comment input dialog. A single VideoView is moved into whichever ViewPager2 page is selected:
 * the page callbacks post startPlay, which finds the attached holder for that position, attaches
 * the player there and resets the comment list for the new video. Requests for video pages,
 * comments, likes, comment posts and play counts each set the inherited call and pass a type
 * string to postData, and handleResponse branches on the same string to update mVideoList,
 * mCommentLists and the visible holders. Fields such as mCurPos, mLikedPos, mLikedType, pageNo and
 * isFirstLoadComment carry state from each request to its response. Successful like, comment and
 * play updates for positions 0 to 9 are also posted on EventBus.
 */
package com.bz365.project.activity.tiktokvedio;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.util.BarUtils;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.KeyBoardUtils;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.tiktok.VideoAdapter;
import com.bz365.project.adapter.tiktok.VideoCommentAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.NewVideoListParser;
import com.bz365.project.api.tiktok.VideoAddCommentParser;
import com.bz365.project.api.tiktok.VideoCommentListParser;
import com.bz365.project.beans.tiktok.VideoBean;
import com.bz365.project.beans.tiktok.VideoCommentBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.EditUtils;
import com.bz365.project.util.tiktokutil.TiktokUtils;
import com.bz365.project.util.tiktokutil.cache.PreloadManager;
import com.bz365.project.util.tiktokutil.cache.ProxyVideoCacheManager;
import com.bz365.project.util.tiktokutil.render.TikTokRenderViewFactory;
import com.bz365.project.util.utils.AnimUtils;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.bz365.project.widgets.BZLoadMoreView;
import com.bz365.project.widgets.tittokvedio.TikTokController;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.L;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @describe   抖音仿照的视频页面
 */
public class VideoActivity extends BZBaseActivity implements VideoAdapter.OnVideoClickListener {
    /**
     * Backing list of the pager adapter. addIntentData replaces it and later pages are appended to
     * it, and every position-based lookup in this class indexes into it.
     */
    private List<VideoBean> mVideoList = new ArrayList<>();
    private VideoAdapter mVideoAdapter;
    private VideoView mVideoView;
    private TikTokController mController;
    @BindView(R.id.vp2)
    ViewPager2 mViewPager;
    /**
     * The RecyclerView that ViewPager2 holds as its first child. Each attached item view carries
     * its VideoAdapter.ViewHolder as its tag, which is how startPlay and the response handlers
     * find the holder for a position.
     */
    private RecyclerView mViewPagerImpl;
    private PreloadManager mPreloadManager;
    /**
     * Position of the video now playing, set by startPlay. onPageSelected ignores a reselection of
     * it, and comment counts, posted comments and play-count events all refer to it.
     */
    private int mCurPos;
    /**
     * Page that was current when the latest drag started. onPageScrolled compares against it to
     * skip that page and to detect a backward swipe.
     */
    private int mCurItem;
    private View mEmptyView;
    private String commentContent;
    @BindView(R.id.commentRecyclerView)
    RecyclerView commentRecyclerView;
    private static final String KEY_INDEX = "index";
    private int index;
    /**
     * Next page number to request. It advances only when a page returns at least videoPageSize
     * items: with 10 items pageNo 1 becomes 2, while with 7 items it stays and loading stops.
     */
    private int pageNo = 1;
    private String categoryId;
    @BindView(R.id.commentLinearLayout)
    LinearLayoutCompat commentLinearLayout;
    @BindView(R.id.commentRelativeLayout)
    View commentRelativeLayout;
    /**
     * True while the panel slide animation runs. commentClickListener returns early during that
     * time, so two slide animations never overlap.
     */
    private boolean commentAnim = false;
    @BindView(R.id.commentTextView)
    AppCompatTextView commentTextView;
    @BindView(R.id.sendTextView)
    AppCompatTextView sendTextView;
    @BindView(R.id.tv_comment)
    AppCompatTextView tvComment;
    @BindView(R.id.commentNumberTextView)
    AppCompatTextView commentNumberTextView;
    private VideoCommentAdapter commentAdapter;
    private List<VideoBean> lists = new ArrayList<>();
    private List<VideoCommentBean> mCommentLists = new ArrayList<>();
    /**
     * Set only when the activity starts with a passed-in list. In that case the first load-more
     * check may fire anywhere in the last three pages; after one request it fires only exactly
     * three from the end.
     */
    private boolean isFirstLoad;
    /**
     * Server id of the playing video, used for comment fetches, comment posts and the play-count
     * call.
     */
    private int mCurrentVideoId;
    /**
     * Kind of the latest like request: 1 for a video, 2 for a comment. The updateLoves response
     * reads it to choose what to toggle, so it reflects whichever request was sent last.
     */
    private int mLikedType= 1;
    /**
     * Pager position of the video whose like was requested, read back when the response arrives.
     */
    private int mLikedPos;
    private boolean canLoadMoreVideo = true;
    /**
     * Page size for videos. The same value of 10 also decides whether a comment page was the last
     * one and limits which positions are posted on EventBus.
     */
    private int videoPageSize = 10;
    /**
     * Set when leaving through back or the back icon, so onPause does not pause the player on the
     * way out.
     */
    private boolean isFinish;
    private View footerView;
    private boolean isComeFromUnderstand;
    @BindView(R.id.commentView)
    View commentView;
    /**
     * Becomes true after the first successful comment fetch for the current video and is cleared
     * by startPlay. While it is false, fetches send no bzId, new comments are not prepended, and
     * opening the panel triggers a fetch.
     */
    private boolean isFirstLoadComment = false;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_close_tiktok_vedio)
    AppCompatImageView ivCloseTiktokVedio;

    /**
     * Launches the player at index within lists, continuing paging from pageNo in categoryId. The
     * list is cast to Serializable for the extra, so a List implementation that is not
     * Serializable makes the cast throw ClassCastException.
     */
    public static void start(Context context, int index, List<VideoBean> lists, int pageNo, String categoryId) {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra(KEY_INDEX, index);
        intent.putExtra("pageNo", pageNo);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("data", (Serializable) lists);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Reads the extras written by start. Without them, index defaults to 0 and pageNo to 1,
        // and a missing list leaves lists empty so loadData fetches from the server instead.
        Intent intent = getIntent();
        index = intent.getIntExtra(KEY_INDEX, 0);
        pageNo = intent.getIntExtra("pageNo", 1);
        categoryId = intent.getStringExtra("categoryId");
        Serializable data = intent.getSerializableExtra("data");
        if (data != null) {
            lists.clear();
            lists.addAll((List<VideoBean>) data);
            LogUtils.e("lists=" + lists.toString());
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The status bar is made fully transparent and the navigation bar black before the layout
        // is set.
        BarUtils.setNavBarLightMode(this, false);
        BarUtils.setStatusBarColor(this, Color.argb(0, 0, 0, 0));
        BarUtils.setNavBarColor(this, Color.parseColor("#000000"));
        setContentView(R.layout.act_tiktok_vedio);
        // Binding must come before initViewPager and initCommentView, which use the bound
        // mViewPager and commentRecyclerView.
        ButterKnife.bind(this);
        initViewPager();
        initVideoView();
        initCommentView();
        // Assigned after the pager is set up. The page callbacks that use it run only once
        // scrolling happens.
        mPreloadManager = PreloadManager.getInstance(this);
        // Empty-state view for the comment list, with its image centered and pushed 70dp down.
        // Tapping it requests comments again for the playing video with -1 as bzId, which is only
        // sent once a first fetch has succeeded.
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_img, null);
        ImageView viewById = mEmptyView.findViewById(R.id.img);
        viewById.setImageResource(R.mipmap.icon_no_video_commit);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewById.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.topMargin = ScreenUtils.dp2px(this, 70);
        viewById.setLayoutParams(layoutParams);
        mEmptyView.setOnClickListener(new NoFastOnClickListener() {
            public void doClick(View v) {
                getCommentsList(mCurrentVideoId, -1);
            }
        });
        // Footer shown under the comment list once no further comment page is expected.
        footerView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
    }

    @Override
    public void loadData() {
        // With a passed-in list, the first page is shown without a request. pageNo advances only
        // if the list filled a whole page; for example, 10 items with pageNo 1 makes the next
        // request ask for page 2.
        if (lists.size() > 0) {
            isFirstLoad = true;
            isComeFromUnderstand = true;
            addIntentData(lists);
            if (lists.size() >= videoPageSize) {
                pageNo++;
                canLoadMoreVideo = true;
            } else {
                canLoadMoreVideo = false;
            }
            // Posted so the pages are laid out and attached before startPlay looks for a holder.
            // Index 0 is played directly because mCurPos is already 0 and onPageSelected would
            // ignore it. Any other index is jumped to without animation, and the selection
            // callback starts it.
            mViewPager.post(new Runnable() {
                @Override
                public void run() {
                    if (index == 0) {
                        startPlay(0);
                    } else {
                        mViewPager.setCurrentItem(index, false);
                    }
                }
            });
        } else {
            // No list was passed, so the first page comes from the server and handleResponse
            // starts playback.
            getVedioList(categoryId);
        }
    }

    /**
     * 播放控制器
     */
    private void initVideoView() {
        // One player instance serves the whole activity. Looping keeps the current clip repeating
        // until the page changes, and the controller receives each page's overlay in startPlay.
        mVideoView = new VideoView<>(this);
        mVideoView.setLooping(true);
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create());
        //创建视频播放控制器
        mController = new TikTokController(this);
        //设置视频播放控制器
        mVideoView.setVideoController(mController);
    }

    private void initViewPager() {
        // Keeps every passed-in page alive offscreen when a list was passed; otherwise uses
        // ViewPager2's default.
        mViewPager.setOffscreenPageLimit(lists.size() > 0 ? lists.size() : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        mVideoAdapter = new VideoAdapter(mVideoList);
        mViewPager.setAdapter(mVideoAdapter);
        mViewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            private boolean mIsReverseScroll; // 是否是往回滑动

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Callbacks for the page that was current when the drag began are skipped. Other
                // positions mark the swipe as backward when they are below mCurItem.
                if (position == mCurItem) {
                    return;
                }
                mIsReverseScroll = position < mCurItem;
                // Only forward swipes are tracked, with the video id of the page being scrolled
                // to.
                if (!mIsReverseScroll && mVideoList.size() > 0) {
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("articleId_var", mVideoList.get(position).videoId + ""), "shortvideoslide");
                }
                // Requests the next page near the end of the list. On the first pass after a
                // passed-in list, any position among the last three triggers it, e.g. positions 7
                // to 9 with 10 videos. Later only position size-3 does, 7 in that example.
                // isFirstLoad is cleared so the wider window fires just once.
                if (isFirstLoad && canLoadMoreVideo && position >= mVideoList.size() - 3 && position < mVideoList.size()) {
                    LogUtils.e("onPageScrolled=    " + position + "     mVideoList.size()=  " + mVideoList.size() + "   pageNo=  " + pageNo);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isFirstLoad = false;
                            getVedioList(categoryId);
                        }
                    });
                } else if (canLoadMoreVideo && position == mVideoList.size() - 3) {
                    getVedioList(categoryId);
                }
                isComeFromUnderstand = false;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reselecting the playing page does nothing. Otherwise playback is posted so the
                // new page's holder is attached first.
                if (position == mCurPos) {
                    return;
                }
                if (mVideoList.size() > 0) {
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("articleId_var", mVideoList.get(position).videoId + ""), "shortvideoplay");
                }
                mViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(position);
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                LogUtils.e("onPageScrollStateChanged=  " + state);
                super.onPageScrollStateChanged(state);
                // Recording the current item at drag start gives onPageScrolled its reference
                // page.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    mCurItem = mViewPager.getCurrentItem();
                }
                // Preloading around the playing position runs only while the pager is idle. It
                // pauses during drags and settling, in the swipe direction last seen.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll);
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll);
                }
            }
        });
        mVideoAdapter.setListener(this);
        // ViewPager2's first child is its internal RecyclerView, kept here so attached holders can
        // be walked.
        mViewPagerImpl = (RecyclerView) mViewPager.getChildAt(0);
    }

    private void initCommentView() {
        commentAdapter = new VideoCommentAdapter(mCommentLists);
        // Load-more is enabled on the comment list. Its callback pages using the last loaded
        // comment's bzId as the cursor.
        commentAdapter.setEnableLoadMore(true);
        commentAdapter.setLoadMoreView(new BZLoadMoreView());
        commentRecyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                VideoCommentBean videoCommentBean = commentAdapter.getData().get(commentAdapter.getData().size() - 1);
                if (videoCommentBean != null) {
                    getCommentsList(mCurrentVideoId, videoCommentBean.bzId);
                }
            }
        }, commentRecyclerView);
        // A comment like sends type 2 with the opposite of the comment's current isLove. The bean
        // itself is flipped only when the response succeeds.
        commentAdapter.setClickLisenter(new VideoCommentAdapter.OnVedioCommentLikeNumClickLisenter() {
            @Override
            public void onVedioCommentLikeNumClickLisenter(VideoCommentBean info) {
                updateLoves(2, info.bzId, (info.isLove == 0) ? 1 : 0, info);
            }
        });
    }

    private void startPlay(int position) {
        // Only attached children are searched, so a position with no attached holder starts
        // nothing. The player is released and removed from its old parent, then added at index 0
        // of the new container, below the page's other views. The URL goes through the preload
        // manager so cached data can be used.
        int count = mViewPagerImpl.getChildCount();
        for (int i = 0; i < count; i++) {
            View itemView = mViewPagerImpl.getChildAt(i);
            VideoAdapter.ViewHolder viewHolder = (VideoAdapter.ViewHolder) itemView.getTag();
            if (viewHolder.mPosition == position) {
                mVideoView.release();
                TiktokUtils.removeViewFormParent(mVideoView);
                VideoBean tiktokBean = mVideoList.get(position);
                mCurrentVideoId = tiktokBean.videoId;
                String proxyUrl = mPreloadManager.getPlayUrl(tiktokBean.url);
                L.i("startPlay: " + "position: " + position + "  url: " + proxyUrl);
                mVideoView.setUrl(proxyUrl);//设置视频地址
                mController.addControlComponent(viewHolder.mTiktokView, true);
                viewHolder.mPlayerContainer.addView(mVideoView ,0);
                mVideoView.start();
                mCurPos = position;
                // A new video starts with an empty comment list and isFirstLoadComment false, so
                // the next panel open fetches its comments. The play-count request follows.
                mCommentLists.clear();
                isFirstLoadComment = false;
                notifyCommentAdapter();
                updateVideo(mCurrentVideoId);
                break;
            }
        }
        // Logged after the loop, with mCurrentVideoId as the loop left it.
        postEventLogAction("dx_video_start", "videoId=" + mCurrentVideoId);
    }

    /**
     * Refreshes the comment list and shows the count from the playing video's comments field; for
     * example, 12 gives "12条评论".
     */
    private void notifyCommentAdapter(){
        commentAdapter.notifyDataSetChanged();
        VideoBean  videoBean= mVideoList.get(mCurPos);
        if (videoBean != null) {
            commentNumberTextView.setText(videoBean.comments + "条评论");
        }
    }

    public void addIntentData(List<VideoBean> list) {
        // Replaces the whole list. pos is the size before clearing, which is 0 on the first fill,
        // so a fresh 10-item list notifies the range starting at 0 for 10 items.
        int pos = mVideoList.size();
        mVideoList.clear();
        mVideoList.addAll(list);
        mVideoAdapter.notifyItemRangeChanged(pos, mVideoList.size());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Skipped when leaving through back, so the player is not paused during the exit.
        if (mVideoView != null && !isFinish) {
            mVideoView.pause();
        }
    }

    @Override
    public void onBackPressed() {
        // If the player handles back itself, its true return keeps the activity open; otherwise
        // the normal back runs.
        isFinish = true;
        if (mVideoView == null || !mVideoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // On destroy, the player is released, pending preloads are dropped and the proxy video
        // cache is cleared.
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
        }
        mPreloadManager.removeAllPreloadTask();
        ProxyVideoCacheManager.clearAllCache(this);
        mPreloadManager = null;
        System.gc();
    }

    private void getVedioList(String categoryId){
        // Requests a fixed page of 10 for categoryId at the current pageNo. pageNo is only
        // advanced in the response.
        BaseApiBuilder parmsBuilder = new BaseApiBuilder();
        Map<String,Object> argsMap = parmsBuilder.getRequestMap();
        argsMap.put("categoryId", categoryId);
        argsMap.put("pageNo", pageNo);
        argsMap.put("size", 10);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getVideosByParams(signParameter(parmsBuilder));
        postData("appSecondUnderstand/getVideosByParams", false);
    }

    private void addComments(String comment,int videoId){
        BaseApiBuilder parmsBuilder = new BaseApiBuilder();
        Map<String,Object> argsMap = parmsBuilder.getRequestMap();
        argsMap.put("videoId", videoId);
        argsMap.put("comments", comment);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addComments(signParameter(parmsBuilder));
        postData("video/addComments", null,false);
    }

    private void getCommentsList(int videoId,int bzId){
        // The footer is removed and a fresh load-more view is set, so the list can page again.
        if (commentAdapter != null) {
            commentAdapter.removeFooterView(footerView);
            commentAdapter.setLoadMoreView(new BZLoadMoreView());
            commentAdapter.notifyDataSetChanged();
        }
        BaseApiBuilder parmsBuilder = new BaseApiBuilder();
        Map<String,Object> argsMap = parmsBuilder.getRequestMap();
        argsMap.put("videoId", videoId);
        // bzId is sent only after the first successful fetch for this video. The first request,
        // such as the one made with 0 on opening the panel, therefore asks for the start of the
        // list.
        if (isFirstLoadComment) {
            argsMap.put("bzId", bzId);
        }
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getCommentsList(signParameter(parmsBuilder));
        postData("video/getCommentsList", null,false);
    }

    /**
     * Records type in mLikedType so the response knows whether a video (1) or a comment (2) was
     * toggled. info is passed to postData and is read back in handleResponse as object.
     */
    private void updateLoves(int type,int lovesID,int status,VideoCommentBean info){
        mLikedType = type;
        BaseApiBuilder parmsBuilder = new BaseApiBuilder();
        Map<String,Object> argsMap = parmsBuilder.getRequestMap();
        argsMap.put("lovesId", lovesID);
        argsMap.put("type", type);
        argsMap.put("status", status);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).updateLoves(signParameter(parmsBuilder));
        postData("video/updateLoves", info,false);
    }

    /**
     * 热门视频播放增加次数
     * @param videoId
     */
    private void updateVideo(int videoId){
        BaseApiBuilder parmsBuilder = new BaseApiBuilder();
        Map<String,Object> argsMap = parmsBuilder.getRequestMap();
        argsMap.put("videoId", videoId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).updateVideo(signParameter(parmsBuilder));
        postData("video/updateVideo", null,false);
    }

    @Override
    public void handleResponse(Call call, Response response, String type, Object object) {
        super.handleResponse(call, response, type, object);
        if (type.equals("appSecondUnderstand/getVideosByParams")) {
            NewVideoListParser parser = (NewVideoListParser) response.body();
            if (parser.isSuccessful()) {
                // On page 1 the fetched list replaces the feed; later pages are appended. In both
                // cases a full page of 10 advances pageNo and keeps paging on, while a shorter
                // page stops it.
                if (pageNo == 1) {
                    if (parser.data != null && parser.data.list.size()> 0) {
                        if (parser.data.list.size() >= videoPageSize) {
                            pageNo++;
                            canLoadMoreVideo = true;
                        } else {
                            canLoadMoreVideo = false;
                        }
                        addIntentData(parser.data.list);
                        // Page 0 equals mCurPos, so onPageSelected would not start it.
                        mViewPager.post(new Runnable() {
                            @Override
                            public void run() {
                                startPlay(0);
                            }
                        });
                    }
                } else {
                    if (parser.data != null && parser.data.list.size()> 0) {
                        if (parser.data.list.size() < videoPageSize) {
                            canLoadMoreVideo = false;
                        } else {
                            pageNo++;
                            canLoadMoreVideo = true;
                        }
                        // For example, with 10 videos shown and 10 more returned, the insert is at
                        // position 10 for 10 items and pageNo goes from 2 to 3.
                        int pos = mVideoList.size();
                        mVideoList.addAll(parser.data.list);
                        mVideoAdapter.notifyItemRangeInserted(pos, parser.data.list.size());
                    }
                }
            }
        } else if (type.equals("video/addComments")) {
            handleVideoAddComment(response);
        } else if (type.equals("video/getCommentsList")){
            VideoCommentListParser parser = (VideoCommentListParser) response.body();
            if (parser.isSuccessful()){
                // Any successful response marks comments as loaded for this video, even when
                // dataBean turns out to be null.
                isFirstLoadComment = true;
                VideoCommentListParser.DataBean dataBean = parser.dataX;
                if (dataBean == null) {
                    return;
                }
                if (dataBean.commentList != null && dataBean.commentList.size() > 0) {
                    mCommentLists.addAll(dataBean.commentList);
                    // Fewer than 10 comments means this is the last page: load-more ends and the
                    // footer is shown. A full page lets the list ask for the next one.
                    if (dataBean.commentList.size() < videoPageSize) {
                        commentAdapter.loadMoreEnd(true);
                        commentAdapter.removeAllFooterView();
                        commentAdapter.setFooterView(footerView);
                        LogUtils.e("commentList size=  " + dataBean.commentList.size());
                    } else {
                        commentAdapter.loadMoreComplete();
                        commentAdapter.setEnableLoadMore(true);
                    }
                } else {
                    commentAdapter.removeAllFooterView();
                    commentAdapter.setFooterView(footerView);
                    commentAdapter.loadMoreEnd(true);
                }
                // The empty view appears only when nothing is loaded. The count label uses the
                // server total, not the list size.
                if (mCommentLists.size() <= 0) {
                    commentAdapter.setEmptyView(mEmptyView);
                }
                commentAdapter.notifyDataSetChanged();
                commentNumberTextView.setText(dataBean.total+"条评论");
            } else {
                // On failure the list reports a failed load and shows the empty view, whose tap
                // tries again.
                commentAdapter.loadMoreFail();
                commentAdapter.setEmptyView(mEmptyView);
            }
        } else if (type.equals("video/updateLoves")) {
            BaseParser parser = (BaseParser) response.body();
            if (parser.isSuccessful()) {
                // The toggle is applied locally only on success: the comment's isLove flips and
                // loves moves by one, e.g. 0 and 5 become 1 and 6.
                if (mLikedType == 2) {
                    if (object != null) {
                        VideoCommentBean videoCommentBean = (VideoCommentBean) object;
                        if (videoCommentBean.isLove == 0) {
                            videoCommentBean.isLove = 1;
                            videoCommentBean.loves++;
                        } else {
                            videoCommentBean.isLove = 0;
                            videoCommentBean.loves--;
                        }
                        commentAdapter.notifyDataSetChanged();
                        // Posted as event 126, with the video position and the comment, only when
                        // mCurPos is below 10.
                        if (mCurPos < videoPageSize) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("videoPosition", mCurPos);
                            map.put("videoCommentBean", videoCommentBean);
                            EventBus.getDefault().post(new EventMessage(126, map));
                        }
                    }
                } else if (mLikedType == 1) {
                    // Video like: flips isLove and moves loves by one at the liked position. Event
                    // 127 carries the bean only for positions below 10.
                    VideoBean videoBean = mVideoList.get(mLikedPos);
                    if (videoBean.isLove == 0) {
                        videoBean.isLove = 1;
                        videoBean.loves++;
                    } else {
                        videoBean.isLove = 0;
                        videoBean.loves--;
                    }
                    // Only the attached holder for the liked page is refreshed, not the whole
                    // adapter.
                    int count = mViewPagerImpl.getChildCount();
                    for (int i = 0; i < count; i++) {
                        View itemView = mViewPagerImpl.getChildAt(i);
                        VideoAdapter.ViewHolder viewHolder = (VideoAdapter.ViewHolder) itemView.getTag();
                        if (viewHolder.mPosition == mLikedPos) {
                            mVideoAdapter.updateCommentNumOrLikedNum(viewHolder, mLikedPos);
                            break;
                        }
                    }
                    if (mLikedPos < videoPageSize) {
                        EventBus.getDefault().post(new EventMessage(127, videoBean));
                    }
                }
            }
        } else if (type.equals("video/updateVideo")) {
            // A successful play-count update posts event 128 with the playing position, only for
            // positions below 10.
            BaseParser parser = (BaseParser) response.body();
            if (parser.isSuccessful()) {
                if (mCurPos < videoPageSize) {
                    EventBus.getDefault().post(new EventMessage(128, mCurPos));
                }
            }
        }
    }

    private void handleVideoAddComment(Response response) {
        // The keyboard is hidden whatever the result.
        VideoAddCommentParser parser = (VideoAddCommentParser) response.body();
        KeyBoardUtils.hideKeyBoard(mActivity);
        if (parser.isSuccessful()){
            showToast("评论成功");
            // On success, the playing video's comment count rises by one and its attached holder
            // is refreshed. Event 125 carries the returned comment for positions below 10.
            VideoBean videoBean = mVideoList.get(mCurPos);
            if (videoBean != null) {
                videoBean.comments++;
                LogUtils.e("aaaaa   mVideoList=" + mVideoList.toString());
                int count = mViewPagerImpl.getChildCount();
                for (int i = 0; i < count; i++) {
                    View itemView = mViewPagerImpl.getChildAt(i);
                    VideoAdapter.ViewHolder viewHolder = (VideoAdapter.ViewHolder) itemView.getTag();
                    if (viewHolder.mPosition == mCurPos) {
                        mVideoAdapter.updateCommentNumOrLikedNum(viewHolder, mCurPos);
                        break;
                    }
                }
                if (mCurPos < videoPageSize) {
                    EventBus.getDefault().post(new EventMessage(125, parser.data));
                }
            }
            // A new comment goes to the top of an already loaded list (otherwise the first fetch
            // brings it), and the video's count has already been bumped so notifyCommentAdapter
            // shows the new total.
            if (isFirstLoadComment) {
                mCommentLists.add(0, parser.data);
            }
            notifyCommentAdapter();
        }
    }

    @Override
    public void onLikeClickListener(int mCurPos) {
        if (mVideoList != null) {
            VideoBean videoBean = mVideoList.get(mCurPos);
            if (videoBean != null && videoBean.isLove == 0) {
                postEventLogAction("dx_video_love", "videoId=" + videoBean.videoId);
            }
            mLikedPos = mCurPos;
            // Requests the opposite of the current isLove. The local toggle waits for a successful
            // response.
            updateLoves(1, videoBean.videoId, (videoBean.isLove == 0) ? 1 : 0,null);
        }
    }

    @Override
    public void onCommentClickListener(int mCurPos) {
        VideoBean videoBean = mVideoList.get(mCurPos);
        if (videoBean != null) {
            postEventLogAction("dx_video_comment", "videoId=" + videoBean.videoId);
        }
        commentClickListener();
    }

    /**
     * A fetch starts whenever comments are not yet loaded, even while an animation is running.
     * Showing makes the panel visible and slides it from its height to 0. Hiding slides it from 0
     * to its height and sets GONE when the animation ends.
     */
    private void commentClickListener(){
        if (!isFirstLoadComment) {
            getCommentsList(mCurrentVideoId, 0);
        }
        if (commentAnim){
            return;
        }
        if (commentRelativeLayout.getVisibility() == View.GONE) {
            commentAnim = true;
            commentRelativeLayout.setVisibility(View.VISIBLE);
            AnimUtils.objectAnimator(commentRelativeLayout, "translationY", new AnimUtils.AnimatorCallBack() {
                @Override
                public void onEnd() {
                    commentAnim = false;
                }
            }, commentRelativeLayout.getHeight(), 0);
        } else if (commentRelativeLayout.getVisibility() == View.VISIBLE) {
            commentAnim = true;
            AnimUtils.objectAnimator(commentRelativeLayout, "translationY", new AnimUtils.AnimatorCallBack() {
                @Override
                public void onEnd() {
                    commentAnim = false;
                    commentRelativeLayout.setVisibility(View.GONE);
                }
            }, 0, commentRelativeLayout.getHeight());
        }
    }

    /**
     * Builds a bottom, full-width dialog with no dim behind it, applies EditUtils' filter with 100
     * to the input and opens the keyboard on it.
     */
    private void showDialog() {
        Dialog_BaseAlertDialogBuilder builder =
                new Dialog_BaseAlertDialogBuilder(this, R.style.MyAlertDialog);
        View vv = LayoutInflater.from(this).inflate(R.layout.dialog_video_comment, null);
        AppCompatEditText etInput = vv.findViewById(R.id.inputTxt);
        TextView tvSubmit = vv.findViewById(R.id.submitBtn);
        builder.setView(vv);
        final AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().setDimAmount(0f);

        Window dialogWindow = alertDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); //底部展示;
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        alertDialog.show();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        EditUtils.setEtFilter(etInput, 100);
        KeyBoardUtils.showKeyBoard(etInput);
        etInput.requestFocus();
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The submit label is highlighted once the trimmed input is non-empty and returns
                // to the muted color when it is empty.
                commentContent = etInput.getText().toString().trim();
                if (etInput.getText().toString().trim().length() == 0) {
                    tvSubmit.setTextColor(getResources().getColor(R.color.sub_color));
                } else {
                    tvSubmit.setTextColor(getResources().getColor(R.color.color_ff461a));
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1000 ms of the last one are ignored. Empty or whitespace-only input
                // shows a toast instead of posting, and a sent comment closes the dialog.
                if (!ButtonClickUtil.isFastDoubleClick(1000)) {
                    String content = etInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(content)) {
                        postEventLogAction("dx_video_comment_send", "videoId=" + mCurrentVideoId);
                        addComments(content,mCurrentVideoId);
                        alertDialog.cancel();
                    }else {
                        ToastUtil.showToast(VideoActivity.this,  "请先输入您要评论的内容");
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.commentRelativeLayout,R.id.commentTextView,R.id.sendTextView,R.id.iv_close_tiktok_vedio,R.id.tv_comment})
    public void onClick(View v) {
        // The comment label, the panel background and the close icon toggle the panel. tv_comment
        // and sendTextView open the input dialog. The back icon sets isFinish so onPause leaves
        // the player running during finish.
        switch (v.getId()) {
            case R.id.commentTextView:
            case R.id.commentRelativeLayout:
            case R.id.iv_close_tiktok_vedio:
                commentClickListener();
                break;
            case R.id.tv_comment:
            case R.id.sendTextView:

                VideoBean videoBean = mVideoList.get(mCurPos);
                if (videoBean != null) {
                    showDialog();
                }
                break;
            case R.id.iv_back:
                isFinish = true;
                finish();
                break;
        }
    }
}
