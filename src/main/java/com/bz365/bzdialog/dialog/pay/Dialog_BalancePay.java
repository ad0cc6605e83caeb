package com.bz365.bzdialog.dialog.pay;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.bz365.bzdialog.R;
import com.bz365.bzdialog.dialog.Dialog_Communal;

/**
 * Asks the user to confirm a payment from the wallet balance: it shows what is paid for and the
 * amount, with a cancel and a confirm button. Built with Dialog_BalancePay.Builder.
 */
public class Dialog_BalancePay extends Dialog_Communal {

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
            dialog.hideDeletButton();
            dialog.setTitle(context.getString(R.string.bzdialog_balance_pay_title));
            dialog.setContent(message1 + "\n" + message2);
            dialog.setText1ClickListener(negativeText == 0 ? null : context.getString(negativeText),
                    buttonListener(dialog, negativeListener, DialogInterface.BUTTON_NEGATIVE));
            dialog.setText2ClickListener(positiveText == 0 ? null : context.getString(positiveText),
                    buttonListener(dialog, positiveListener, DialogInterface.BUTTON_POSITIVE));
            return dialog;
        }

        private static View.OnClickListener buttonListener(final DialogInterface dialog, final DialogInterface.OnClickListener listener, final int which) {
            return new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    }
                }
            };
        }
    }
}
