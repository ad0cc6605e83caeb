package com.bz365.bzdialog.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragment dialogs. It inflates getLayoutId(), binds the subclass's ButterKnife
 * fields, hands the view to create(), and applies the window settings that builder() returns each
 * time the dialog starts. The window has no title and a transparent background, so the layout
 * draws the whole dialog.
 */
public abstract class BaseDialog extends DialogFragment {

    /**
     * The hosting activity, set once the fragment is attached.
     */
    protected Activity activity;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    /**
     * Runs right after the views are bound, so bound fields can be used here.
     */
    public abstract void create(Bundle savedInstanceState, View view);

    /**
     * Window settings; subclasses override it. The default is full width, content height,
     * centred and cancelled by a touch outside.
     */
    protected Builder builder() {
        return new Builder();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must be requested before the content view is set, which DialogFragment does later.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        create(savedInstanceState, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return;
        }
        Builder builder = builder();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(builder.width, builder.height);
        window.setGravity(builder.gravity);
        if (builder.animation != 0) {
            window.setWindowAnimations(builder.animation);
        }
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Window settings of a BaseDialog. Sizes take pixels or the ViewGroup.LayoutParams constants,
     * gravity takes Gravity constants and animation a window animation style (0 keeps the
     * default).
     */
    public static class Builder {
        private int width = ViewGroup.LayoutParams.MATCH_PARENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = Gravity.CENTER;
        private boolean canceledOnTouchOutside = true;
        private int animation;

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder animation(int animation) {
            this.animation = animation;
            return this;
        }
    }
}
