/*
 * Bottom dialog that lists policy clauses, one row per clause with its title and code, and reports
 * the tapped clause to a listener. setNewData copies clauses into mList. create builds the adapter
 * over that same list and sizes the list view to half the screen height minus 53dp. A row tap
 * looks up the clause in the adapter's data and passes it to the listener set through
 * setClauseItemClickListener, if there is one. The close text dismisses the dialog.
 */
package com.bz365.project.widgets.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bz365.bzdialog.dialog.BaseDialog;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.api.policy.GetPolicyInfoParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DialogAppPolicyDetailIClause extends BaseDialog {

    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.rc_dialog_policy_detial_clasuses)
    RecyclerView rcDialogPolicyDetialClasuses;
    /**
     * The adapter wraps this exact list object, so refills by setNewData are what it reads.
     */
    private List<GetPolicyInfoParser.DataBean.ClausesListBean> mList = new ArrayList<>();
    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.app_dialog_policy_detail_clasuses;
    }

    @Override
    public void create(Bundle savedInstanceState, View view) {
        //设置dialog 填充伪总高的一半
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // For example, a 1920-pixel-high screen at density 3 gives 1920/2 − 53×3 = 960 − 159 = 801
        // pixels.
        layoutParams.height =( ScreenUtils.getScreenH(activity)/2) - ScreenUtils.dp2px(activity,53f);
        rcDialogPolicyDetialClasuses.setLayoutParams(layoutParams);
        adapter = new Adapter(mList);
        rcDialogPolicyDetialClasuses.setAdapter(adapter);
        rcDialogPolicyDetialClasuses.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's own data at the tapped position.
                GetPolicyInfoParser.DataBean.ClausesListBean item = (GetPolicyInfoParser.DataBean.ClausesListBean)adapter.getData().get(position);
                // Nothing happens when no listener is set or the item is null.
                if (null!=item&&null!=clauseItemClickListener)
                    clauseItemClickListener.onDialogAppPolicyDetaillClauseItemClickListener(item);
            }
        });
    }

    public void setClauseItemClickListener(DialogAppPolicyDetaillClauseItemClickListener clauseItemClickListener) {
        this.clauseItemClickListener = clauseItemClickListener;
    }

    private DialogAppPolicyDetaillClauseItemClickListener clauseItemClickListener;

    public interface DialogAppPolicyDetaillClauseItemClickListener {
        void onDialogAppPolicyDetaillClauseItemClickListener(GetPolicyInfoParser.DataBean.ClausesListBean itemBean);
    }


    @OnClick(R.id.tv_close)
    public void onClick() {
        dismiss();
    }

    @Override
    public BaseDialog.Builder builder() {
        return new Builder()
                .gravity(Gravity.BOTTOM)
                .animation(R.style.Popupwindow)
                .canceledOnTouchOutside(true);
    }


    public void setNewData(List<GetPolicyInfoParser.DataBean.ClausesListBean> mList) {
        // A null or empty input is ignored and the previous clauses stay, so this method can never
        // empty the list.
        if(mList!=null&&mList.size()!=0){
            // Clearing and refilling in place keeps the same list object that the adapter was
            // built over.
            this.mList.clear();
            this.mList.addAll(mList);
        }
    }
    public class Adapter extends BaseQuickAdapter<GetPolicyInfoParser.DataBean.ClausesListBean,BaseViewHolder>{
        public Adapter(List<GetPolicyInfoParser.DataBean.ClausesListBean> list) {
            super(R.layout.app_item_dailg_policy_detial_clasuses,list);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetPolicyInfoParser.DataBean.ClausesListBean item) {
            helper.setText(R.id.tv_name,item.title);
            helper.setText(R.id.tv_desc,item.code);
            // setGone shows the view when its last argument is true, so the code line appears only
            // when the code is non-empty; otherwise the row shows the title alone.
            helper.setGone(R.id.tv_desc,!TextUtils.isEmpty(item.code));
        }
    }
}
