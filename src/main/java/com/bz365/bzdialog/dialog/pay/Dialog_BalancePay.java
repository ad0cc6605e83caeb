package com.bz365.bzdialog.dialog.pay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bz365.bzdialog.R;

/**
 * Asks the user to confirm a payment from the wallet balance: it shows what is paid for and the
 * amount, with a confirm and a cancel button. Built with Dialog_BalancePay.Builder.
 */
public class Dialog_BalancePay extends Dialog {

    private Dialog_BalancePay(Context context) {
        super(context);
    }

    /**
     * Collects the texts and button actions; create() builds the dialog from them. A button
     * listener gets the dialog and DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, and closing
     * the dialog is up to it.
     */
    public static class Builder {
        private final Context context;
        private String message1;
        private String message2;
        private int positiveText;
        private int negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * What is paid for, e.g. the product name.
         */
        public Builder setMessage1(String message1) {
            this.message1 = message1;
            return this;
        }

        /**
         * The amount as shown on the payment screen.
         */
        public Builder setMessage2(String message2) {
            this.message2 = message2;
            return this;
        }

        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            this.positiveText = textRes;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            this.negativeText = textRes;
            this.negativeListener = listener;
            return this;
        }

        public Dialog_BalancePay create() {
            final Dialog_BalancePay dialog = new Dialog_BalancePay(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.setContentView(R.layout.dialog_balance_pay);
            ((TextView) dialog.findViewById(R.id.tv_message1)).setText(message1);
            ((TextView) dialog.findViewById(R.id.tv_message2)).setText(message2);
            bindButton(dialog, R.id.btn_positive, positiveText, positiveListener, BUTTON_POSITIVE);
            bindButton(dialog, R.id.btn_negative, negativeText, negativeListener, BUTTON_NEGATIVE);
            return dialog;
        }

        private void bindButton(final Dialog dialog, int id, int textRes, final DialogInterface.OnClickListener listener, final int which) {
            TextView button = dialog.findViewById(id);
            if (textRes != 0) {
                button.setText(textRes);
            }
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            });
        }
    }
}
