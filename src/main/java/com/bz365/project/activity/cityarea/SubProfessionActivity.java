/*
 * Second level of the profession picker. It lists the sub-items of the first-level DataBean that
 * ProfessionActivity sends. A tap builds a NewProfess that holds the first-level parent fields and
 * the tapped item. If that item has its own non-empty list, SubProfessionLeveActivity opens with
 * the same request code. Otherwise the NewProfess is returned at once. A RESULT_OK from the third
 * level is forwarded upward and this screen closes.
 */
package com.bz365.project.activity.cityarea;

import android.app.Activity;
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

public class SubProfessionActivity extends BZBaseActivity {
    @BindView(R.id.lv_profession)
    ListView lvProfession;

    private GetCommonProfessionParser.DataBean newProfessionInfo;//第一级
    private List<GetCommonProfessionParser.DataBean.ListBean> newProfesses;//第二级
    /**
     * Request code read from the extras and reused when opening the third level. It defaults to 0.
     */
    private int mOrder = 0;
    private SubProfessionAdapter subProfessionAdapter;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_sub_country;
    }

    /**
     * 第一级
     *
     * @param activity              ProfessionActivity
     * @param newProfessionInfoPram 1级
     * @param order                 请求码
     */
    public static void startAction(ProfessionActivity activity, GetCommonProfessionParser.DataBean newProfessionInfoPram, int order) {
        // The DataBean must be Serializable, because initValues reads it back with
        // getSerializableExtra.
        Intent intent = new Intent(activity, SubProfessionActivity.class);
        intent.putExtra("newProfessionInfo", newProfessionInfoPram);
        intent.putExtra("order", order);
        activity.startActivityForResult(intent, order);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        newProfessionInfo = (GetCommonProfessionParser.DataBean) getIntent().getSerializableExtra("newProfessionInfo");//从上个界面传过来的第一级职业
        // The adapter shows the first level's own list, so the extra is required.
        newProfesses = newProfessionInfo.list;// 第二级
        this.mOrder = getIntent().getIntExtra("order", 0);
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
                // 根据下一级的list不是否有值判断是不是需要跳转到next
                GetCommonProfessionParser.DataBean.ListBean listBean = (GetCommonProfessionParser.DataBean.ListBean) parent.getAdapter().getItem(position);

                NewProfess newProfess = new NewProfess();
                // The grandparent fields come from the first level's parent fields, and the parent
                // fields come from the tapped second-level item.
                newProfess.grandParentName = newProfessionInfo.parentName;
                newProfess.grandParentId = newProfessionInfo.parentId;
                newProfess.parentName = listBean.name;
                newProfess.parentId = listBean.id;
                // The third-level list is copied so the next screen can show it without another
                // request.
                newProfess.list = listBean.list;
                // Example: an item whose list is null or empty is returned directly. name and id
                // are not set in this branch; the choice is held in parentName and parentId.
                if (listBean.list != null && listBean.list.size() != 0) {//第三级

                    SubProfessionLeveActivity.startAction(SubProfessionActivity.this, newProfess, mOrder);
                } else {
                    Intent intent = new Intent();
                    // The extra key "newProfess" is the same one the third level uses, so the
                    // caller reads one key on both paths.
                    intent.putExtra("newProfess", newProfess);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the third level is passed to ProfessionActivity unchanged.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    @OnClick(R.id.img_left)
    public void onClick() {
        finish();
    }
}
