package com.zallelio.zqyk.widget.datechoosedialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.zallelio.zqyk.databinding.DateTimeChooseDialogBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date-and-time picker dialog: year, month and day wheels plus an hour wheel. "确定" writes the
 * choice into the Builder's TextView as "yyyy-MM-dd HH:00:00" (the nextHandleTime form the
 * server uses) before the positive listener runs. It opens on the date and hour the TextView
 * already shows, or on today at the next full hour.
 */
public class DateTimeChooseDialog extends Dialog {

    private DateTimeChooseDialog(Context context) {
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
        private String title;
        private TextView textView;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * The view that shows the time: read for the starting value, written with the choice.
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

        public DateTimeChooseDialog create() {
            final DateTimeChooseDialog dialog = new DateTimeChooseDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            DateTimeChooseDialogBinding binding = DateTimeChooseDialogBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());

            if (title != null) {
                binding.title.setText(title);
                binding.title.setVisibility(View.VISIBLE);
            } else {
                binding.title.setVisibility(View.GONE);
            }

            Calendar initial = DateWheels.parse(textView != null ? textView.getText() : null);
            if (initial == null) {
                // Nothing chosen yet: today, at the next full hour.
                initial = Calendar.getInstance();
                initial.add(Calendar.HOUR_OF_DAY, 1);
            }
            final DateWheels wheels = new DateWheels(binding.wheelview1, binding.wheelview2, binding.wheelview3, initial);

            final WheelView hourWheel = binding.wheelview4;
            List<String> hours = new ArrayList<>();
            for (int h = 0; h < 24; h++) {
                hours.add(DateWheels.two(h) + "时");
            }
            hourWheel.setItems(hours);
            hourWheel.setSelectedIndex(initial.get(Calendar.HOUR_OF_DAY));

            binding.positiveButton.setText(positiveButtonText != null ? positiveButtonText : "确定");
            binding.positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (textView != null) {
                        textView.setText(wheels.dateText() + " " + DateWheels.two(hourWheel.getSelectedIndex()) + ":00:00");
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
