/*
 * Home-page icon tile that inflates layout_home_icons into this RelativeLayout and keeps
 * references to its icon, title and tip views. Clicks on the tile area are forwarded to an
 * OnHomeIconClickListener together with the bean given by setFunctionalAreasBean. The bean and the
 * listener are plain fields read only when a click arrives, so they can be set in any order,
 * before or after layout.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.api.home.FunctionalAreasBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class HomePageIconView extends RelativeLayout {
    private Context mContext;
    private List<String> stList = new ArrayList<>();
    private SimpleDraweeView mIconImg;//icon
    private TextView tvTitle;//标题
    private View relView;
    private View ivPolicyBG;
    private View llShowText;
    private TextView tvCardTipTop;
    private View relEdit;
    private FunctionalAreasBean functionalAreasBean;
    private OnHomeIconClickListener mListener;
    private LinearLayout mAddDeleteView;
    public HomePageIconView(Context context) {
        super(context);
        init(context);
    }

    public HomePageIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflating with this as the root attaches the layout's views as children, so the lookups
        // below search them.
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_home_icons, this);
        mIconImg = view.findViewById(R.id.iv_policy);
        tvTitle = view.findViewById(R.id.tv_policy);
        relView = view.findViewById(R.id.rel_icon_view);
        tvCardTipTop = view.findViewById(R.id.tv_policy_noIdCardTip);
        ivPolicyBG = view.findViewById(R.id.img_policy_noIdCardTip_bg);
        relView.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View view) {
                // A click that arrives before both the listener and the bean are set is dropped.
                if (null != mListener && null != functionalAreasBean)
                    mListener.OnHomeIconClickListener(functionalAreasBean);
            }
        });
    }


    /**
     * A later call replaces the earlier listener.
     */
    public void setListener(OnHomeIconClickListener listener) {
        mListener = listener;
    }

    /**
     * Only stores the bean for the click callback; nothing here copies its data into the views.
     */
    public void setFunctionalAreasBean(FunctionalAreasBean bean) {
        functionalAreasBean = bean;
    }

    public interface OnHomeIconClickListener {
        void OnHomeIconClickListener(FunctionalAreasBean bean);
    }

}
