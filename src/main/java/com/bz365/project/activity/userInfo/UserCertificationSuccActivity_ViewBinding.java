/*
 * Binds UserCertificationSuccActivity's nameTxt and cardTxt to their layout views and sends clicks
 * on img_back, through a debouncing listener, to the activity's no-argument onClick(). The back
 * view is kept so unbind() can remove its listener; unbind() may run only once and throws if
 * called again.
 */
package com.bz365.project.activity.userInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class UserCertificationSuccActivity_ViewBinding implements Unbinder {
    private UserCertificationSuccActivity target;

    private View view7f090296;

    public UserCertificationSuccActivity_ViewBinding(UserCertificationSuccActivity target) {
        // Uses the window decor view as the search root, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public UserCertificationSuccActivity_ViewBinding(final UserCertificationSuccActivity target, View source) {
        this.target = target;

        View view;
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        target.cardTxt = Utils.findRequiredViewAsType(source, R.id.card_txt, "field 'cardTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view7f090296 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        UserCertificationSuccActivity target = this.target;
        // The first unbind() has already nulled target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameTxt = null;
        target.cardTxt = null;

        view7f090296.setOnClickListener(null);
        view7f090296 = null;
    }
}
