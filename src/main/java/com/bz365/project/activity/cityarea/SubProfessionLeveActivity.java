/*
 * Last level of the profession picker. It lists the third-level items carried by the NewProfess it
 * receives. A tap writes the item's name and id into that same NewProfess and returns it under
 * "newProfess". It has no onActivityResult because it opens no further screen.
 */
package com.bz365.project.activity.cityarea;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.bz365.project.adapter.SubProfessionAdapter;
import com.bz365.project.api.GetCommonProfessionParser;
import com.bz365.project.beans.NewProfess;

import java.util.List;

public class SubProfessionLeveActivity extends BZBaseActivity {
    @BindView(R.id.lv_profession)
    ListView lvProfession;

    private NewProfess newProfessionInfo;//second
    private List<GetCommonProfessionParser.DataBean.ListBean> newProfesses;
    private SubProfessionAdapter subProfessionAdapter;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_sub_country;
    }

    /**
     * order is used only as the request code and is not put into the extras.
     */
    public static void startAction(SubProfessionActivity activity, NewProfess newProfessInfo, int order) {
        Intent intent = new Intent(activity, SubProfessionLeveActivity.class);
        intent.putExtra("newProfessionInfo", newProfessInfo);
        activity.startActivityForResult(intent, order);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        newProfessionInfo = (NewProfess) getIntent().getSerializableExtra("newProfessionInfo");
        // The adapter shows the NewProfess's own list. SubProfessionActivity opens this screen
        // only when that list is non-empty.
        newProfesses = newProfessionInfo.list;
        subProfessionAdapter = new SubProfessionAdapter(this, newProfesses);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sub_country);
        ButterKnife.bind(this);
        lvProfession.setAdapter(subProfessionAdapter);
        lvProfession.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GetCommonProfessionParser.DataBean.ListBean listBean = (GetCommonProfessionParser.DataBean.ListBean) parent.getAdapter().getItem(position);
                // The received object is filled in, so the parent and grandparent fields set by
                // the previous level are kept in the result.
                newProfessionInfo.name = listBean.name;
                newProfessionInfo.id = listBean.id;
                Intent intent = new Intent();
                intent.putExtra("newProfess", newProfessionInfo);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.img_left)
    public void onClick() {
        finish();
    }
}
