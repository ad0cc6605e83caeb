/*
 * Lists replies to the user's comments in a paged list. loadData and pull-to-refresh fetch page
 * pageNo, load-more fetches the next page, and handleResponse merges each page into mList, which
 * the adapter shows. pageNo advances only after a full page, so a short or empty page ends paging
 * with the footer view shown. Tapping a row opens the item the reply belongs to, chosen by
 * commentType. Results for the call-phone permission are handled through EasyPermissions.
 */
package com.bz365.project.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.askquestion.AskQuestionDetailActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.bz365.project.activity.vote.VoteDetailActivity;
import com.bz365.project.adapter.GetCommentReplyAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetCommentReplyListApiBuilder;
import com.bz365.project.api.message.GetCommentReplyV373Parser;
import com.bz365.project.beans.MagazinesBean;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.function.PhoneUtil;
import com.bz365.project.widgets.BZLoadMoreView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 回复消息列表
 */
public class CommentReplyActivity extends BZBaseActivity implements
		BaseQuickAdapter.RequestLoadMoreListener, EasyPermissions.PermissionCallbacks {
	@BindView(R.id.toolbar_back)
	ImageButton toolbarBack;
	@BindView(R.id.iv_advisory)
	ImageButton ivAdvisory;
	@BindView(R.id.recycleview)
	RecyclerView recycleview;
	@BindView(R.id.swiperefresh)
	SwipeRefreshLayout swiperefresh;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	/**
	 * Shown once the last page is reached; inflated once in initToolbarAndRecycleview and reused.
	 */
	private View footerView;
	private GetCommentReplyAdapter mAdapter;
	/**
	 * A page with fewer than pageSize items is taken as the last one.
	 */
	private int pageSize = 10;
	/**
	 * The next page to request; reset to 1 on refresh and advanced in handleResponse after each
	 * full page.
	 */
	private int pageNo = 1;
	/**
	 * Shared with the adapter, so it is changed in place and then notified rather than replaced.
	 */
	private List<GetCommentReplyV373Parser.DataBean> mList = new ArrayList<>();

	@Override
	public int bindLayoutId() {
		return R.layout.module_act_comment_reply_list;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.module_act_comment_reply_list);
		ButterKnife.bind(this);
		initToolbarAndRecycleview();
	}

	@Override
	public void initValues(Bundle savedInstanceState) {

	}

	private void initToolbarAndRecycleview() {
		//toolbar
		toolbarBack.setVisibility(View.VISIBLE);
		toolbarTitle.setText("有人回复你");

		footerView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
		recycleview.setLayoutManager(new LinearLayoutManager(this));
		mAdapter = new GetCommentReplyAdapter(mList);
		recycleview.setAdapter(mAdapter);

		mAdapter.setLoadMoreView(new BZLoadMoreView());
		mAdapter.setOnLoadMoreListener(this, recycleview);
		swiperefresh.setColorSchemeResources(R.color.color_primary);
		swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				swiperefresh.setRefreshing(true);
				// A refresh first removes the end-of-list footer and resets load-more, so paging
				// can run again from page 1.
				if (footerView != null && mAdapter.getFooterLayoutCount() > 0) {
					mAdapter.removeFooterView(footerView);
					mAdapter.loadMoreEnd(false);
					mAdapter.setLoadMoreView(new BZLoadMoreView());
					mAdapter.notifyDataSetChanged();
				}
				pageNo = 1;
				getCommentReplyList(false);
			}
		});

		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				final GetCommentReplyV373Parser.DataBean dataBean = mAdapter.getData().get(position);
				// commentType picks the target: 1 goods, 2 magazine, 3 vote, 4 question; any other
				// value ignores the tap.
				if (dataBean.commentType==1){//商品
					GoodsAction.startGoodsDetail(dataBean.templateId+"", dataBean.targetId+"",
							CommentReplyActivity.this, dataBean.pageTitle);
				}else if (dataBean.commentType==2){//杂志
					// A magazine reply without a magazine bean does nothing.
					if (dataBean.magazineBean != null) {
						Bundle bundle = new Bundle();
						bundle.putSerializable("magazineId", dataBean.magazineBean);
						startActivity(NewModuleMagazineDetailActivity.class, bundle);
					}
				} else if (dataBean.commentType==3) {//投票
					VoteDetailActivity.start(CommentReplyActivity.this, dataBean.targetId+"");
				} else if (dataBean.commentType==4) {//问答
					AskQuestionDetailActivity.start(CommentReplyActivity.this,dataBean.targetId+"", false);
				}
			}
		});
	}

	@Override
	public void loadData() {
		getCommentReplyList(true);
	}

	private MagazinesBean getMagazinesBeanData(){
		return new MagazinesBean();
	}

	private void getCommentReplyList(boolean isRefresh) {
		GetCommentReplyListApiBuilder builder = new GetCommentReplyListApiBuilder();
		call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getCommentReplyListV373(
				signParameter(builder, pageNo + "", pageSize + ""));
		// The flag ties the result to the branch in handleResponse and to the case in onNetFail.
		postData("admin/getCommentReplyListV373", null, isRefresh);
	}

	@Override
	public void handleResponse(Call call, Response response, String modelFlag, Object object) {
		super.handleResponse(this.call, response, modelFlag, object);
		// The refresh spinner stops on every response, whatever the flag; the null check covers
		// views that are not bound.
		if (swiperefresh != null) {
			swiperefresh.setRefreshing(false);
		}
		if (modelFlag.equals("admin/getCommentReplyListV373")) {
			GetCommentReplyV373Parser parser = (GetCommentReplyV373Parser) response.body();
			if (parser.isSuccessful()) {
				mAdapter.loadMoreComplete();
				//请求指定第一页数据
				if (pageNo == 1) {
					if (parser.data == null || parser.data.size() == 0) {
					} else if (parser.data.size() < pageSize) {
						mAdapter.setFooterView(footerView);
						mAdapter.loadMoreEnd(true);
						mAdapter.setEnableLoadMore(false);
					} else {
						mAdapter.setEnableLoadMore(true);
						pageNo++;
					}
					mList.clear();
				} else if (parser.data == null || parser.data.size() == 0) {
					mAdapter.setFooterView(footerView);
					mAdapter.loadMoreEnd(true);
				} else if (parser.data.size() < pageSize) {
					mAdapter.setFooterView(footerView);
					mAdapter.loadMoreEnd(true);
					mAdapter.loadMoreComplete();
				} else {
					pageNo++;
					mAdapter.loadMoreComplete();
				}
				if (parser.data != null) {
					mList.addAll(parser.data);
				}
				mAdapter.notifyDataSetChanged();
			} else {
				// An unsuccessful body marks the load-more as failed and keeps the current list.
				mAdapter.loadMoreFail();
			}
		}
	}

	@Override
	public void onNetFail(String modelFlag) {
		super.onNetFail(modelFlag);
		// Returns early when views are not bound; only the reply list flag stops the spinner.
		if (swiperefresh == null)
			return;
		switch (modelFlag) {
			case "admin/getCommentReplyListV373":
				swiperefresh.setRefreshing(false);
				break;
			default:
				break;
		}
	}

	@Override
	public void onLoadMoreRequested() {
		getCommentReplyList(false);
	}

	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
		//申请拨打电话权限成功
		if (requestCode == 2 && perms.get(0).equals(Manifest.permission.CALL_PHONE)) {
			//添加拨打电话操作
			PhoneUtil.doCallPhone(CommentReplyActivity.this, getResources().getString(R.string
					.txt_customerservice));
		}
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {

		// 权限申请失败或者依然失败+拒绝并点击不再提示
		if (requestCode == 2) {
			// On Android M and later, a permanent denial hands off to RequestPermissionUtils with
			// a prompt saying the call permission is needed.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
					RequestPermissionUtils.askForPermission(this, "需要拨打电话权限!");
				}
			}
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// 把结果交给 EasyPermissions 分发到回调
		EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@OnClick({R.id.toolbar_back, R.id.iv_advisory})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.toolbar_back:
				finish();
				break;
			case R.id.iv_advisory:
				// Logs the page visit, then opens the customer service web page with empty goods
				// and channel values.
				getPageInfoWithParameter("客服页面","163",null);
				WebActivity.startAction(this,"",String.format(
						"https://m.insure.example/alpha/#/alphaIndex?goodsId=%s&yychannels=%s", "",""),"");
				break;
		}
	}
}
