/*
 * Lists the finished votes for one message category. start passes categoryId as an intent extra,
 * initValues reads it, and loadVotePage sends it to the vote list endpoint. A successful reply
 * replaces the adapter's rows. A tap on a row opens that vote's detail by its voteId.
 */
package com.bz365.project.activity.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.vote.VoteDetailActivity;
import com.bz365.project.adapter.message.MessageVoteAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.beans.message.MessageVoteParser;
import com.bz365.project.beans.vote.VotingListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 消息投票
 */

public class MessageVoteListActivity extends BZBaseActivity {

	@BindView(R.id.toolbar_back)
	ImageButton toolbarBack;
	@BindView(R.id.toolbar_title)
	TextView toolbarTitle;
	@BindView(R.id.recycle)
	RecyclerView recycle;
	/**
	 * Stays null when the launching intent has no categoryId extra.
	 */
	private String categoryId;
	private MessageVoteAdapter mAdapter;


	public static void start(Context context, String categoryId) {

		Intent intent = new Intent(context, MessageVoteListActivity.class);
		// The key must match the one read by getStringExtra in initValues.
		intent.putExtra("categoryId", categoryId);
		context.startActivity(intent);
	}


	@Override
	public void initValues(Bundle savedInstanceState) {
		Intent intent = getIntent();
		categoryId = intent.getStringExtra("categoryId");
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.act_message_vote);
		ButterKnife.bind(this);
		// The shared toolbar's back button and title are shown only on this screen's setup.
		toolbarBack.setVisibility(View.VISIBLE);
		toolbarTitle.setVisibility(View.VISIBLE);
		toolbarTitle.setText("投票PK");
		recycle.setLayoutManager(new LinearLayoutManager(this));
		// The adapter starts empty; its rows come from setNewData.
		mAdapter = new MessageVoteAdapter();
		recycle.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

				// Reads from the adapter's current data, so the position matches the rows last
				// passed to setNewData.
				VoteDetailActivity.start(MessageVoteListActivity.this,
						mAdapter.getData().get(position).voteId);

			}
		});
	}

	@Override
	public void loadData() {
		loadVotePage();
	}

	@OnClick(R.id.toolbar_back)
	public void onClick() {
		finish();
	}

	private void loadVotePage() {
		BaseApiBuilder builder = new BaseApiBuilder();
		builder.getRequestMap().put("categoryId", categoryId);
		call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
				.getMyPageFinishedVoteList(signParameter(builder));
		// The extra object true is not read by this class's handleResponse.
		postData("vote/getMyPageFinishedVoteList", true);
	}

	@Override
	public void handleResponse(Call call, Response response, String urlTag, Object ParamDate) {
		super.handleResponse(call, response, urlTag, ParamDate);
		// endsWith rather than equals, so a tag with a prefix still matches. A failed reply keeps
		// the current rows.
		if (urlTag.endsWith("vote/getMyPageFinishedVoteList")) {
			MessageVoteParser parser = (MessageVoteParser) response.body();
			if (parser.isSuccessful()) {
				mAdapter.setNewData(parser.data);
			}
		}
	}
}
