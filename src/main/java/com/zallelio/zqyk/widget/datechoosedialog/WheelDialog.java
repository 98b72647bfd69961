package com.zallelio.zqyk.widget.datechoosedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

/**
 * What the date and the date-and-time picker dialogs share: a window 90% of the screen wide, and a
 * builder with a title, the TextView that shows the choice, and the two buttons. "确定" writes the
 * choice into that TextView before the positive listener runs, so the listener reads it from there.
 */
public abstract class WheelDialog extends Dialog {

    WheelDialog(Context context) {
        super(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** The text of what the wheels show. */
    interface Choice {
        String text();
    }

    public abstract static class Builder<B extends Builder<B>> {
        final Context context;
        TextView textView;
        private String title;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        Builder(Context context) {
            this.context = context;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B setTitle(String title) {
            this.title = title;
            return self();
        }

        /**
         * The view that shows the choice: read for the starting value, written with the choice.
         */
        public B setTextView(TextView textView) {
            this.textView = textView;
            return self();
        }

        public B setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return self();
        }

        public B setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return self();
        }

        /** Shows the title (or hides its view) and wires the buttons; "确定" writes the chosen text first. */
        void wire(final Dialog dialog, TextView titleView, TextView positive, TextView negative,
                  final Choice chosen) {
            if (title != null) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }
            positive.setText(positiveButtonText != null ? positiveButtonText : "确定");
            positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textView != null) {
                        textView.setText(chosen.text());
                    }
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            negative.setText(negativeButtonText != null ? negativeButtonText : "取消");
            negative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
