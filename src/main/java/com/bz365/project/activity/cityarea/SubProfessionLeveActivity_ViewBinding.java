/*
 * Connects SubProfessionLeveActivity's list field and its back-icon handler to views under a root
 * view, and unbind undoes this. The single-argument constructor uses the window's decor view as
 * that root. findRequiredView throws when an id is missing from the layout.
 */
package com.bz365.project.activity.cityarea;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class SubProfessionLeveActivity_ViewBinding implements Unbinder {
    private SubProfessionLeveActivity target;

    /**
     * The back icon view is kept so that unbind can clear its listener.
     */
    private View view2131296942;

    public SubProfessionLeveActivity_ViewBinding(SubProfessionLeveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SubProfessionLeveActivity_ViewBinding(final SubProfessionLeveActivity target, View source) {
        this.target = target;

        View view;
        target.lvProfession = Utils.findRequiredViewAsType(source, R.id.lv_profession, "field 'lvProfession'", ListView.class);
        view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
        view2131296942 = view;
        // DebouncingOnClickListener ignores repeated taps that arrive in quick succession, so
        // onClick runs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        SubProfessionLeveActivity target = this.target;
        // unbind may run only once; a second call throws because target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvProfession = null;

        view2131296942.setOnClickListener(null);
        view2131296942 = null;
    }
}
