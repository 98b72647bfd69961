package com.example.admin.mycircleview;

import android.content.Context;

/**
 * Size helpers of the mycircleview module. Java callers reach them the Kotlin way, through the
 * static {@code Companion} instance: {@code Util.Companion.dip2px(context, 110)}.
 */
public class Util {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Converts dp to whole pixels for the screen density of the context, rounding to the
         * nearest pixel (110dp at density 2.0 gives 220).
         */
        public int dip2px(Context context, float dpValue) {
            float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        }
    }
}
