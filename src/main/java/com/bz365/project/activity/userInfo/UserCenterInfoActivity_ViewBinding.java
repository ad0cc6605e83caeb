/*
 * Connects a UserCenterInfoActivity to its layout. The constructor looks up required views under a
 * root view and stores six of them (three text views, the head image, the nickname view and the
 * related-account view) in the activity's fields. It attaches a debouncing click listener to nine
 * views, and every one of them forwards to the activity's single onClick(View). Each clicked view
 * is also kept in a private field so that unbind() can detach its listener later. unbind() may run
 * only once, and it clears both the activity's fields and every listener.
 */
package com.bz365.project.activity.userInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class UserCenterInfoActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled here; unbind() sets it to null, which marks the bindings as
     * cleared.
     */
    private UserCenterInfoActivity target;

    /**
     * Views that carry click listeners, kept only so unbind() can remove each listener and drop
     * the reference.
     */
    private View view7f0902ab;
    private View view7f090c97;
    private View view7f090667;
    private View view7f0903ec;
    private View view7f0902a0;
    private View view7f09051e;
    private View view7f09051f;
    private View view7f0900ed;
    private View view7f090508;

    public UserCenterInfoActivity_ViewBinding(UserCenterInfoActivity target) {
        // Searches the whole window decor view, so any id in the activity's content can be found;
        // the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public UserCenterInfoActivity_ViewBinding(final UserCenterInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view is not a TextView, so a layout mismatch fails at bind time instead of becoming a
        // later null.
        target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
        target.cardidTxt = Utils.findRequiredViewAsType(source, R.id.cardid_txt, "field 'cardidTxt'", TextView.class);
        target.mobileTxt = Utils.findRequiredViewAsType(source, R.id.mobile_txt, "field 'mobileTxt'", TextView.class);
        // The description names both the field and the click method, so a missing view reports
        // both uses in its error.
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", SimpleDraweeView.class);
        view7f0902ab = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap calls onClick only once; the view is passed through so onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_nick, "field 'txtNick' and method 'onClick'");
        target.txtNick = Utils.castView(view, R.id.txt_nick, "field 'txtNick'", TextView.class);
        view7f090c97 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relate_account, "field 'relateAccount' and method 'onClick'");
        target.relateAccount = Utils.castView(view, R.id.relate_account, "field 'relateAccount'", TextView.class);
        view7f090667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, views are bound only for clicks, and the activity keeps no field for them.
        view = Utils.findRequiredView(source, R.id.left_img, "method 'onClick'");
        view7f0903ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_cream, "method 'onClick'");
        view7f0902a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.name_nick, "method 'onClick'");
        view7f09051e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.name_re, "method 'onClick'");
        view7f09051f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cardId_re, "method 'onClick'");
        view7f0900ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mobile_re, "method 'onClick'");
        view7f090508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserCenterInfoActivity target = this.target;
        // A second unbind() throws instead of passing silently, because the first call has already
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be released even if the activity object
        // lives on.
        target.nameTxt = null;
        target.cardidTxt = null;
        target.mobileTxt = null;
        target.imgHead = null;
        target.txtNick = null;
        target.relateAccount = null;

        // Removing each listener breaks the reference from the view, through the anonymous
        // listener, back to the activity.
        view7f0902ab.setOnClickListener(null);
        view7f0902ab = null;
        view7f090c97.setOnClickListener(null);
        view7f090c97 = null;
        view7f090667.setOnClickListener(null);
        view7f090667 = null;
        view7f0903ec.setOnClickListener(null);
        view7f0903ec = null;
        view7f0902a0.setOnClickListener(null);
        view7f0902a0 = null;
        view7f09051e.setOnClickListener(null);
        view7f09051e = null;
        view7f09051f.setOnClickListener(null);
        view7f09051f = null;
        view7f0900ed.setOnClickListener(null);
        view7f0900ed = null;
        view7f090508.setOnClickListener(null);
        view7f090508 = null;
    }
}
