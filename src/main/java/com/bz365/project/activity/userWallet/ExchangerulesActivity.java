/*
 * Shows a fixed, locally built list of redemption questions and answers and makes no network
 * request. initValues builds the adapter from getData. initView then adds the header and footer
 * and sets that adapter, so initValues must run first or setAdapter receives null.
 */
package com.bz365.project.activity.userWallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.bz365.project.adapter.ExchangerulesAdapter;
import com.bz365.project.beans.FrequentlyAsk;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换规则
 */

public class ExchangerulesActivity extends BZBaseActivity implements View.OnClickListener {

    private ListView listview;
    private ImageButton img_back;
    private ExchangerulesAdapter adapter;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, ExchangerulesActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // All rows come from getData, so changing the rules text means editing its two arrays.
        adapter = new ExchangerulesAdapter(this, getData(), true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_exchangerules);
        ButterKnife.bind(this);
        img_back = findViewById(R.id.img_back);
        listview = findViewById(R.id.listview);
        // Inflated without a parent; header and footer are added before setAdapter so they sit
        // around the adapter's rows.
        View headerView = LayoutInflater.from(this).inflate(R.layout.exchangerules_head_item, null);
        View footView = LayoutInflater.from(this).inflate(R.layout.exchangerules_bottom_itme, null);
        listview.addHeaderView(headerView);
        listview.addFooterView(footView);
        listview.setAdapter(adapter);
        // The back button closes the activity through this anonymous listener.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ExchangerulesActivity.this.finish();
            }
        });
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_exchangerules;
    }

    /**
     * Nothing to fetch, since getData supplies all content.
     */
    @Override
    public void loadData() {
    }

    /**
     * 本地固定的兑换规则问答列表
     */
    private List<FrequentlyAsk> getData() {
        List<FrequentlyAsk> list = new ArrayList<>();
        // Questions and answers are paired by index, and the loop runs over questions, so a
        // question added without a matching answer throws ArrayIndexOutOfBoundsException.
        String[] questions = {
                "什么是兑换码？",
                "怎样获得兑换码？",
                "一个用户一天内最多能兑换几次？",
                "同一个兑换码可以重复兑换吗？"
        };
        String answer[] = {
                "兑换码是由云帆或云帆与其他商家合作发放给用户的一种优惠码，作为兑换云帆优惠券或指定产品使用权限的凭证。输入兑换码并点击“去兑换”后，系统会自动识别和弹出所要兑换的对象，然后点击“兑换”按钮后既能成功兑换、享受响应的优惠。",
                "兑换码通常会在这些地方发放：\n" +
                        "1、合作商家的官网、官方微博、微信公众号；\n" +
                        "2、云帆的官网、官方微博、微信公众号；\n" +
                        "3、其他任何途径。\n" +
                        "温馨提示：各种兑换码的名额有限，大家看到后一定要在第一时间领取哦！",
                "不限兑换次数，有多少兑换码都可以来兑换。",
                "每个兑换码只能兑换一次，不可重复兑换。"
        };
        //小于question的大小
        for (int i = 0; i < questions.length; i++) {
            // Example: at i = 1 the second question is paired with the second answer, the list of
            // places where codes are handed out.
            FrequentlyAsk frequentlyAsk = new FrequentlyAsk();
            frequentlyAsk.question = questions[i];
            frequentlyAsk.answer = answer[i];
            list.add(frequentlyAsk);
        }
        return list;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;

        }
    }
}
