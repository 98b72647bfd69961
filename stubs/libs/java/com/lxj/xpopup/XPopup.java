// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.impl.CenterListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.Collections;
import java.util.List;

/** Makes popups: new XPopup.Builder(activity).asXxx(...).show(). */
public class XPopup {

    private XPopup() {
    }

    public static class Builder {

        private static final int DEFAULT_VIEWER_BG = 0xFF202020;

        private final Context context;
        private boolean destroyOnDismiss;

        public Builder(Context context) {
            this.context = context;
        }

        /** Drop the popup's views when it is dismissed. */
        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            this.destroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public LoadingPopupView asLoading() {
            return prepare(new LoadingPopupView(context));
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, OnConfirmListener confirmListener) {
            return prepare(new ConfirmPopupView(context, title, content, confirmListener));
        }

        public CenterListPopupView asCenterList(CharSequence title, String[] data, OnSelectListener selectListener) {
            return prepare(new CenterListPopupView(context, title, data, selectListener));
        }

        /** Shows a popup the caller made itself (a BasePopupView subclass). */
        public BasePopupView asCustom(BasePopupView popupView) {
            return prepare(popupView);
        }

        /** A viewer over several images, opened at currentPosition. */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            return prepare(new ImageViewerPopupView(context, srcView, currentPosition, urls, false, DEFAULT_VIEWER_BG,
                    srcViewUpdateListener, imageLoader));
        }

        /**
         * A viewer over one image (a URL, path or Drawable) on a bgColor background. The placeholder
         * and save-button settings are accepted and not used: this viewer shows the source view's
         * image as placeholder and has no save button.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                                  int placeholderStroke, int placeholderRadius, boolean isShowSaveBtn,
                                                  int bgColor, XPopupImageLoader imageLoader) {
            return prepare(new ImageViewerPopupView(context, srcView, 0, Collections.singletonList(url), isInfinite, bgColor,
                    null, imageLoader));
        }

        private <V extends BasePopupView> V prepare(V popupView) {
            popupView.setDestroyOnDismiss(destroyOnDismiss);
            return popupView;
        }
    }
}
