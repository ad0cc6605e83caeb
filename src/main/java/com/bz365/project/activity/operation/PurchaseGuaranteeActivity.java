/*
 * Hosts an InsuranceFragment, titled through its "title" argument, inside the purchase_fragment
 * container, and handles the screen's close and search taps. initView begins one fragment
 * transaction and commits it once; onViewClicked receives both bound clicks and picks the action
 * by view id.
 */
package com.bz365.project.activity.operation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.bz365.project.activity.search.SearchGoodsActivity;
import com.bz365.project.fragment.InsuranceFragment;

public class PurchaseGuaranteeActivity extends BZBaseActivity {

    @Override
    public int bindLayoutId() {
        return R.layout.act_purchase;
    }

    private FragmentManager fragmentManager;
    private FragmentTransaction transaction;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_purchase);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // The transaction is begun once here and is committed by whichever branch below runs.
        transaction = fragmentManager.beginTransaction();

        InsuranceFragment fragment = new InsuranceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", "购买其他保障");
        // The title reaches the fragment only through its arguments, set before it is added.
        fragment.setArguments(bundle);//把数据传给Fragment
        if (fragment.isAdded()) {
            transaction.hide(fragment).show(fragment).commitAllowingStateLoss();
        } else {
            // commitAllowingStateLoss commits even after the activity's state has been saved,
            // instead of throwing; the add is then not restored with that saved state.
            transaction
                    .add(R.id.purchase_fragment, fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    /**
     * Both ids are wired to this one method by the binding class, so the switch on view.getId()
     * selects the action.
     */
    @OnClick({R.id.img_finish, R.id.searchlayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_finish:
                onBackPressed();
                break;
            case R.id.searchlayout:
                // Opens the goods search screen through the base activity's helper, passing null
                // as the second argument.
                startActivity(SearchGoodsActivity.class,null);
                break;
        }
    }
}
