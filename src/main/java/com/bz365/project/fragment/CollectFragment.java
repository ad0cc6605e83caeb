/*
 * Shows the user's favourite goods in a list loaded from userApi/getUserLoveProduct, optionally
 * filtered by goods status through a switch. Every load goes through getInventory. Its reply
 * reaches handleResponse, which replaces topicGoodsList and the adapter's data. A long press asks
 * for confirmation and sends userApi/cancelUserLove with the goodsId as the callback object. On a
 * successful reply, the row that now holds that goodsId is removed. The shared field type (0 or 1)
 * sets the request filter; the switch and the switch row change it, and the event handler reads
 * it.
 */
package com.bz365.project.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.CollectAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CancelUserLoveApiBuilder;
import com.bz365.project.api.GetUserLoveProductParser;
import com.bz365.project.beans.Collect;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.function.PolicyUtil;
import com.bz365.project.widgets.SwitchView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的收藏
 */

public class CollectFragment extends BZBaseFragment {
    @BindView(R.id.rc_collect)
    RecyclerView rcCollect;
    @BindView(R.id.img_empty)
    ImageView imgEmpty;
    @BindView(R.id.ll_switch)
    LinearLayout llSwitch;
    @BindView(R.id.switch_view)
    SwitchView switchView;
    @BindView(R.id.tv)
    TextView tv;

    /**
     * Created in initView over topicGoodsList; after each successful load it is handed the
     * server's list through setNewData.
     */
    private CollectAdapter collectAdapter;
    /**
     * Inflated once in initView and attached again after every successful load.
     */
    private View footerView;
    /**
     * Starts empty so the adapter has a list before any reply arrives. Each successful load
     * replaces it with the server's list, and removeCollect shrinks it in place.
     */
    private List<Collect> topicGoodsList;
    /**
     * Filter mode: 0 sends no goodsStatus, 1 sends goodsStatus=1. It is read from the "type"
     * argument and later set by the switch.
     */
    private int type = 0;

    public static CollectFragment newInstance() {
        return new CollectFragment();
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        topicGoodsList = new ArrayList<>();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Arguments are optional; without them type stays 0 and the first load is unfiltered.
        Bundle bundle = getArguments();
        if (null != bundle) {
            type = bundle.getInt("type");
        }
        footerView = getLayoutInflater().inflate(R.layout.lay_bottom, null);
        footerView.setBackgroundResource(R.color.background);
        collectAdapter = new CollectAdapter(topicGoodsList);
        rcCollect.setAdapter(collectAdapter);

        collectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem can give null for a position outside the data, so the item is checked
                // before any field is read.
                Collect recomme = (Collect) adapter.getItem(position);
                if (null != recomme) {
                    String templateId = recomme.templateId;
                    // When PolicyUtil reports the status as unavailable, only an informational
                    // dialog appears and no detail page opens.
                    if (!PolicyUtil.getPolicyUtil().getGoodsStatus(recomme.goodsStatus)) {
                        new Dialog_BaseAlertDialogBuilder(mActivity)
                                .setMessage(getResources().getString(R.string.goods_load))
                                .setPositiveButton("我知道啦", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        mActivity.postEventLogAction("dx_collection_goods", "goodsId=" + recomme.goodsId);
                        GoodsAction.startGoodsDetail(templateId, recomme.goodsId, mActivity,recomme.goodsName);
                    }
                }
            }
        });
        //长按删除收藏
        collectAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception while reading the item is printed and the method returns false, so
                // the long press is not consumed.
                try {
                    Collect recomme = (Collect) adapter.getItem(position);
                    // The goodsId is looked up again after the server confirms, because a
                    // reload may have replaced the list in the meantime.
                    deletDialog(recomme.goodsId, position);
                    return true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
        // Sliding the switch sets the filter, updates the label and reloads; onViewClicked repeats
        // these steps for taps on the switch row.
        switchView.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                type = 1;
                tv.setText("已过滤");
                switchView.setOpened(true);
                mActivity.postEventLogAction("dx_collection_changeType","type=2");

                getInventory();
            }

            @Override
            public void toggleToOff(SwitchView view) {
                type = 0;
                tv.setText("过滤下架险种");
                switchView.setOpened(false);
                mActivity.postEventLogAction("dx_collection_changeType","type=1");
                getInventory();

            }
        });

    }


    /**
     * Logs the type=1 event and then requests the list, whatever type was read from the arguments.
     */
    @Override
    public void loadData() {

        mActivity.postEventLogAction("dx_collection_changeType","type=1");

        getInventory();
    }

    /**
     * Only the positive button sends the delete request; the negative button just closes the
     * dialog. position is passed along, but the row is found by goodsId when the reply arrives.
     */
    private void deletDialog(final String goodsid, final int position) {
        new Dialog_BaseAlertDialogBuilder(mActivity)
                .setMessage("确定删除?")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        DeleteCollect(goodsid, position);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                })
                .show();
    }


    /**
     * With type 0 the request map carries no goodsStatus; with type 1 it carries goodsStatus=1.
     * The reply comes back to handleResponse under the tag given to postData.
     */
    private void getInventory() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        if (type != 0) {
            map.put("goodsStatus", type);
        }
        // The request is stored in the inherited call field, and postData sends whatever that
        // field holds, so the assignment must come first.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getUserLoveProduct(signParameter(builder));
        postData("userApi/getUserLoveProduct");
    }


    /**
     * Nothing is removed here; the row goes only after a successful reply, so a failed request
     * leaves the list unchanged.
     */
    private void DeleteCollect(String recomme, int position) {
        CancelUserLoveApiBuilder builder = new CancelUserLoveApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).cancelUserLove(signParameter(builder, recomme, "4"));
        // The goodsId travels as the callback object and is located in the current list in
        // handleResponse.
        postData("userApi/cancelUserLove", recomme);
    }

    /**
     * Linear search of the current list by goodsId. It returns -1 for a null list, a null id or no
     * match, for example when a reload has already dropped that item.
     */
    private int indexOfCollect(String goodsId) {
        if (null != topicGoodsList && null != goodsId) {
            for (int i = 0; i < topicGoodsList.size(); i++) {
                if (goodsId.equals(topicGoodsList.get(i).goodsId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object object) {
        super.handleResponse(call, response, tag, object);
        if ("userApi/getUserLoveProduct".equals(tag)) {
            handleGetUserLoveProduct(response);
        } else if ("userApi/cancelUserLove".equals(tag)) {
            //移除收藏
            int index = indexOfCollect((String) object);
            // A reply for an item that is no longer in the list is ignored.
            if (index >= 0) {
                handleCancelUserLove(response, index);
            }
        }
    }

    private void handleGetUserLoveProduct(Response response) {
        // The body is cast to this request's parser type. After success, topicGoodsList points at
        // the server's list, so later removals act on that list.
        GetUserLoveProductParser getUserLoveProductParser = (GetUserLoveProductParser) response.body();
        if (getUserLoveProductParser.isSuccessful()) {
            topicGoodsList = getUserLoveProductParser.data;
            // An empty list shows the empty image and hides the RecyclerView; a non-empty list
            // does the reverse.
            if (null != imgEmpty && topicGoodsList.size() < 1) {
                imgEmpty.setVisibility(View.VISIBLE);
                rcCollect.setVisibility(View.GONE);
            } else {
                imgEmpty.setVisibility(View.GONE);
                rcCollect.setVisibility(View.VISIBLE);
            }

            collectAdapter.setNewData(topicGoodsList);

            // Removing before adding keeps exactly one footer after repeated loads.
            collectAdapter.removeAllFooterView();

            collectAdapter.addFooterView(footerView);
        } else {
            // A failed reply shows the empty image instead of the previous list.
            imgEmpty.setVisibility(View.VISIBLE);
            rcCollect.setVisibility(View.GONE);

        }
    }

    private void handleCancelUserLove(Response response, int position) {
        BaseParser baseParser = (BaseParser) response.body();
        if (baseParser.isSuccessful()) {
            removeCollect(position);
        }
    }

    /**
     * Positions at or past the end are ignored. With three rows, position 2 removes the last row
     * and position 3 does nothing.
     */
    private void removeCollect(int position) {
        if (null != topicGoodsList && position < topicGoodsList.size()) {
            String recomme = topicGoodsList.get(position).goodsId;
            topicGoodsList.remove(position);
            if (null != imgEmpty && topicGoodsList.size() < 1) {
                imgEmpty.setVisibility(View.VISIBLE);
                rcCollect.setVisibility(View.GONE);
            } else {
                imgEmpty.setVisibility(View.GONE);
                rcCollect.setVisibility(View.VISIBLE);
            }

            collectAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Message type 124 carries an Integer filter mode, and the list reloads only when that
        // value differs from type. A null payload is ignored; a payload that is not an Integer
        // fails the cast.
        if (124 == event.getMessageType()) {

            Object object = event.getmObject();
            if (object == null) return;
            int eventType = (Integer) object;
            if (eventType == type) return;
            getInventory();
        }
    }

    @OnClick({R.id.img_empty, R.id.ll_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both branches call IndicatorHelper.indicator(1), so getHomeActivity's result does
            // not change what happens.
            case R.id.img_empty:
                if (!getHomeActivity(mActivity)) {
                    IndicatorHelper.indicator(1);
                }else {
                    IndicatorHelper.indicator(1);
                }
                break;
            case R.id.ll_switch:
                // The switch is flipped first, and its new state decides type. For example, a
                // closed switch becomes open, type becomes 1, and the list reloads with
                // goodsStatus=1.
                switchView.setOpened(!switchView.isOpened());
                if (switchView.isOpened()) {
                    type = 1;
                    tv.setText("已过滤");
                    mActivity.postEventLogAction("dx_collection_changeType","type=2");

                } else {
                    type = 0;
                    tv.setText("过滤下架险种");
                    mActivity.postEventLogAction("dx_collection_changeType","type=1");

                }
                getInventory();
                break;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.frag_collect;
    }
}
