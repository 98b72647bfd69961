package com.zallelio.zqyk.utils;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * Shortcuts for the XPopup dialogs the app shows: a confirm box, a list to pick from, the app's
 * own popups, and one shared loading spinner.
 */
public class XPopHelper {

    /**
     * The spinner shown by showLoading, until loadingDismiss.
     */
    private static BasePopupView loadingPopup;

    private XPopHelper() {
    }

    /**
     * Shows title and content with cancel/confirm buttons; confirm closes the box and calls the
     * listener.
     */
    public static void confirm(Context context, String title, String content, OnConfirmListener listener) {
        new XPopup.Builder(context).asConfirm(title, content, listener).show();
    }

    /**
     * Shows a popup the app built itself (share views, the lucky wheel).
     */
    public static void showCustom(Context context, BasePopupView popupView) {
        new XPopup.Builder(context).asCustom(popupView).show();
    }

    /**
     * Shows the items as a titled list; tapping one closes the list and reports its index and
     * text.
     */
    public static void showMenuList(Context context, String title, String[] items, OnSelectListener listener) {
        new XPopup.Builder(context).asCenterList(title, items, listener).show();
    }

    /**
     * Shows the loading spinner, replacing one that is still showing.
     */
    public static void showLoading(Context context) {
        loadingDismiss();
        loadingPopup = new XPopup.Builder(context).asLoading().show();
    }

    /**
     * Hides the spinner of showLoading, if any.
     */
    public static void loadingDismiss() {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
            loadingPopup = null;
        }
    }
}
