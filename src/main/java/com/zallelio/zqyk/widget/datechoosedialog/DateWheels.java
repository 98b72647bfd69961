package com.zallelio.zqyk.widget.datechoosedialog;

import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The year, month and (optional) day wheels shared by DateChooseDialog and DateTimeChooseDialog:
 * fills them, keeps the day list right for the chosen month (28..31 days) and reads the date
 * back.
 */
final class DateWheels {

    /** A date such as "2024-05", "2024-05-08", "日期：2024-5-8" or "2024-05-08 14:00:00". */
    private static final Pattern DATE = Pattern.compile(
            "(\\d{4})\\s*[-/.年]\\s*(\\d{1,2})(?:\\s*[-/.月]\\s*(\\d{1,2}))?(?:\\D+(\\d{1,2}):(\\d{1,2}))?");

    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final int firstYear;

    /**
     * @param dayWheel null when only year and month are chosen
     * @param initial  the date chosen at the start
     */
    DateWheels(WheelView yearWheel, WheelView monthWheel, WheelView dayWheel, Calendar initial) {
        this.yearWheel = yearWheel;
        this.monthWheel = monthWheel;
        this.dayWheel = dayWheel;

        // Ten years either side of this year, widened to take in the starting date.
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        int initialYear = initial.get(Calendar.YEAR);
        firstYear = Math.min(thisYear, initialYear) - 10;
        int lastYear = Math.max(thisYear, initialYear) + 10;
        List<String> years = new ArrayList<>();
        for (int y = firstYear; y <= lastYear; y++) {
            years.add(y + "年");
        }
        yearWheel.setItems(years);
        yearWheel.setSelectedIndex(initialYear - firstYear);

        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(two(m) + "月");
        }
        monthWheel.setItems(months);
        monthWheel.setSelectedIndex(initial.get(Calendar.MONTH));

        if (dayWheel != null) {
            dayWheel.setVisibility(View.VISIBLE);
            fillDays();
            dayWheel.setSelectedIndex(initial.get(Calendar.DAY_OF_MONTH) - 1);
            WheelView.OnWheelChangedListener refill = new WheelView.OnWheelChangedListener() {
                @Override
                public void onChanged(WheelView wheel, int oldIndex, int newIndex) {
                    fillDays();
                }
            };
            yearWheel.setOnWheelChangedListener(refill);
            monthWheel.setOnWheelChangedListener(refill);
        }
    }

    /** Day rows for the chosen year and month; a chosen 31 becomes 30 (or 28/29) if needed. */
    private void fillDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(getYear(), getMonth() - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (dayWheel.getItemCount() == days) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (int d = 1; d <= days; d++) {
            list.add(two(d) + "日");
        }
        dayWheel.setItems(list);
    }

    int getYear() {
        return firstYear + yearWheel.getSelectedIndex();
    }

    /** 1..12 */
    int getMonth() {
        return monthWheel.getSelectedIndex() + 1;
    }

    /** 1..31 */
    int getDay() {
        return dayWheel == null ? 1 : dayWheel.getSelectedIndex() + 1;
    }

    /** "yyyy-MM" */
    String yearMonthText() {
        return getYear() + "-" + two(getMonth());
    }

    /** "yyyy-MM-dd" */
    String dateText() {
        return yearMonthText() + "-" + two(getDay());
    }

    static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * The date (and hour, if present) found in a label's text, so the dialog opens on the date
     * already shown; null when the text holds no date (e.g. "请选择下次跟进时间").
     */
    static Calendar parse(CharSequence text) {
        if (text == null) {
            return null;
        }
        Matcher m = DATE.matcher(text);
        if (!m.find()) {
            return null;
        }
        int year = Integer.parseInt(m.group(1));
        int month = Integer.parseInt(m.group(2));
        if (month < 1 || month > 12) {
            return null;
        }
        Calendar parsed = Calendar.getInstance();
        parsed.clear();
        parsed.set(year, month - 1, 1);
        if (m.group(3) != null) {
            int day = Integer.parseInt(m.group(3));
            parsed.set(Calendar.DAY_OF_MONTH, Math.max(1, Math.min(day, parsed.getActualMaximum(Calendar.DAY_OF_MONTH))));
        }
        if (m.group(4) != null) {
            parsed.set(Calendar.HOUR_OF_DAY, Math.min(23, Integer.parseInt(m.group(4))));
        }
        return parsed;
    }
}
