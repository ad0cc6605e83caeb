/*
 * Shows an image whose address arrives on the event bus, and reports a button press by posting an
 * event. Message type 17 with a non-null payload sets the image from the payload's string form.
 * Tapping submitBtn posts an EventMessage of type 9 to the default EventBus.
 */
package com.bz365.project.fragment;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzcommon.EventMessage;
import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

public class FamliyPlanFragment extends BZBaseFragment {

    @BindView(R.id.img)
    SimpleDraweeView img;

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // A null payload is ignored, so the current image stays.
        if (17 == event.getMessageType()) {
            if (event.getmObject() == null) return;
            img.setImageURI(event.getmObject().toString());
        }
    }

    @OnClick(R.id.submitBtn)
    public void onViewClicked() {
        EventBus.getDefault().post(new EventMessage(9));

    }

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_plan_index;
    }
}
