// Stand-in for XPopup (com.lxj:xpopup), which no registry serves: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen viewer: swipes through the images, loaded by the given loader, and shows
 * "n/total" when there is more than one. A tap closes it. The source view (the thumbnail that
 * was tapped) gives the placeholder shown while the first image loads; on each page change the
 * OnSrcViewUpdateListener is told, so it can point the viewer at the new image's thumbnail.
 */
public class ImageViewerPopupView extends BasePopupView {

    /** Pages offered each way when the viewer loops (isInfinite with more than one image). */
    private static final int LOOP_ROUNDS = 1000;

    private final List<Object> urls;
    private final int startPosition;
    private final boolean infinite;
    private final int bgColor;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final XPopupImageLoader imageLoader;
    private ImageView srcView;
    private ViewPager pager;
    private TextView indicator;

    public ImageViewerPopupView(Context context, ImageView srcView, int position, List<Object> urls, boolean isInfinite,
                                int bgColor, OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
        super(context);
        this.srcView = srcView;
        this.urls = urls == null ? new ArrayList<>() : new ArrayList<>(urls);
        this.startPosition = this.urls.isEmpty() ? 0 : Math.max(0, Math.min(position, this.urls.size() - 1));
        this.infinite = isInfinite && this.urls.size() > 1;
        this.bgColor = bgColor;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
    }

    /** The thumbnail the viewer now belongs to. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected void applyWindowLayout(Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onCreate() {
        setBackgroundColor(bgColor);
        pager = new ViewPager(getContext());
        pager.setAdapter(new ImagePagerAdapter());
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicator = new TextView(getContext());
        indicator.setTextColor(Color.WHITE);
        indicator.setTextSize(16);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        addView(indicator, indicatorParams);
        indicator.setVisibility(urls.size() > 1 ? View.VISIBLE : View.GONE);

        int first = infinite ? urls.size() * LOOP_ROUNDS + startPosition : startPosition;
        pager.setCurrentItem(first, false);
        showIndicator(startPosition);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                int position = realPosition(page);
                showIndicator(position);
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
    }

    private int realPosition(int page) {
        return urls.isEmpty() ? 0 : page % urls.size();
    }

    private void showIndicator(int position) {
        indicator.setText((position + 1) + "/" + urls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return infinite ? urls.size() * LOOP_ROUNDS * 2 : urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int page) {
            int position = realPosition(page);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            if (position == startPosition && srcView != null && srcView.getDrawable() != null) {
                // The tapped thumbnail stands in until the full image arrives.
                imageView.setImageDrawable(srcView.getDrawable());
            }
            imageView.setOnClickListener(v -> dismiss());
            container.addView(imageView);
            if (imageLoader != null) {
                imageLoader.loadImage(position, urls.get(position), imageView);
            }
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int page, Object object) {
            container.removeView((View) object);
        }
    }
}
