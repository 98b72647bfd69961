package com.zallelio;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

/**
 * Glide loads images for XPopup's viewer, except drawables, which are shown directly.
 */
public class ImageLoader implements XPopupImageLoader {
  @Override
  public void loadImage(int position, Object uri, ImageView imageView) {
    if (uri instanceof Drawable) {
      imageView.setImageDrawable((Drawable) uri);
    } else {
      // SIZE_ORIGINAL loads the full-resolution image rather than one scaled to the view.
      Glide.with(imageView).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
    }
  }

  @Override
  public File getImageFile(Context context, Object uri) {
    if (uri == null) return null;
    try {
      // This blocks until the download ends; any failure returns null.
      return Glide.with(context).downloadOnly().load(uri).submit().get();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }
}
