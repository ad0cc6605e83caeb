package com.bz365.project.widgets.dialog;

import android.view.Gravity;
import android.view.View;

import com.bz365.bzdialog.dialog.BaseDialog;
import com.bz365.project.R;

/**
 * Base of the tips dialogs shown before a partner's product opens: 300dp wide and centred; its
 * "I know" button (tv_i_know) closes the dialog and then tells the IKnowListener.
 */
public abstract class GoodsTipsDialog extends BaseDialog {

    protected IKnowListener iKnowListener;

    protected void bindIKnow(View view) {
        view.findViewById(R.id.tv_i_know).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (iKnowListener != null) {
                    iKnowListener.onClickIKnowListener();
                }
            }
        });
    }

    @Override
    protected Builder builder() {
        return new Builder().width(Math.round(300 * getResources().getDisplayMetrics().density))
                .gravity(Gravity.CENTER)
                .canceledOnTouchOutside(true);
    }

    public interface IKnowListener {
        /**
         * The user read the tips and goes on to the product.
         */
        void onClickIKnowListener();
    }
}
