package com.zallelio.zqyk.widget.datechoosedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zallelio.zqyk.databinding.DateChooseDialogBinding;

import java.util.Calendar;

/**
 * Date picker dialog with year, month and day wheels. The chosen date is written into the
 * Builder's TextView when "确定" is pressed, before the positive listener runs, so the listener
 * reads the new date from that view. It opens on the date the TextView already shows (or today).
 * Type 0 picks a month only and writes "yyyy-MM" (the yearMonth of the performance screens, as
 * widget.Utils.GetCurrentDatatime gives it); any other type adds the day and writes "yyyy-MM-dd".
 */
public class DateChooseDialog extends Dialog {

    private DateChooseDialog(Context context) {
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

    public static class Builder {
        private final Context context;
        private final int type;
        private String title;
        private TextView textView;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        /**
         * @param type 0: year and month; otherwise year, month and day
         */
        public Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The view that shows the date: read for the starting date, written with the choice.
         */
        public Builder setTextView(TextView textView) {
            this.textView = textView;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public DateChooseDialog create() {
            final DateChooseDialog dialog = new DateChooseDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            DateChooseDialogBinding binding = DateChooseDialogBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());

            if (title != null) {
                binding.title.setText(title);
                binding.title.setVisibility(View.VISIBLE);
            } else {
                binding.title.setVisibility(View.GONE);
            }

            final boolean withDay = type != 0;
            if (!withDay) {
                binding.wheelview3.setVisibility(View.GONE);
            }
            Calendar initial = DateWheels.parse(textView != null ? textView.getText() : null);
            if (initial == null) {
                initial = Calendar.getInstance();
            }
            final DateWheels wheels = new DateWheels(binding.wheelview1, binding.wheelview2,
                    withDay ? binding.wheelview3 : null, initial);

            binding.positiveButton.setText(positiveButtonText != null ? positiveButtonText : "确定");
            binding.positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textView != null) {
                        textView.setText(withDay ? wheels.dateText() : wheels.yearMonthText());
                    }
                    if (positiveButtonClickListener != null) {
                        positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            binding.negativeButton.setText(negativeButtonText != null ? negativeButtonText : "取消");
            binding.negativeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (negativeButtonClickListener != null) {
                        negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            return dialog;
        }
    }
}
