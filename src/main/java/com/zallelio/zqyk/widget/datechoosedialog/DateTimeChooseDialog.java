package com.zallelio.zqyk.widget.datechoosedialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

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
public class DateTimeChooseDialog extends WheelDialog {

    private DateTimeChooseDialog(Context context) {
        super(context);
    }

    public static class Builder extends WheelDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
        }

        public DateTimeChooseDialog create() {
            final DateTimeChooseDialog dialog = new DateTimeChooseDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            DateTimeChooseDialogBinding binding = DateTimeChooseDialogBinding.inflate(LayoutInflater.from(context));
            dialog.setContentView(binding.getRoot());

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

            wire(dialog, binding.title, binding.positiveButton, binding.negativeButton,
                    () -> wheels.dateText() + " " + DateWheels.two(hourWheel.getSelectedIndex()) + ":00:00");
            return dialog;
        }
    }
}
