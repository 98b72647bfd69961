package com.zallelio.zqyk.widget.datechoosedialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.zallelio.zqyk.databinding.DateChooseDialogBinding;

import java.util.Calendar;

/**
 * Date picker dialog with year, month and day wheels. The chosen date is written into the
 * Builder's TextView when "确定" is pressed, before the positive listener runs, so the listener
 * reads the new date from that view. It opens on the date the TextView already shows (or today).
 * Type 0 picks a month only and writes "yyyy-MM" (the yearMonth of the performance screens, as
 * widget.Utils.GetCurrentDatatime gives it); any other type adds the day and writes "yyyy-MM-dd".
 */
public class DateChooseDialog extends WheelDialog {

    private DateChooseDialog(Context context) {
        super(context);
    }

    public static class Builder extends WheelDialog.Builder<Builder> {
        private final int type;

        /**
         * @param type 0: year and month; otherwise year, month and day
         */
        public Builder(Context context, int type) {
            super(context);
            this.type = type;
        }

        public DateChooseDialog create() {
            final DateChooseDialog dialog = new DateChooseDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            DateChooseDialogBinding binding = DateChooseDialogBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());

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

            wire(dialog, binding.title, binding.positiveButton, binding.negativeButton,
                    () -> withDay ? wheels.dateText() : wheels.yearMonthText());
            return dialog;
        }
    }
}
