package com.yy.a.widget.universalimageloader.core;

import android.widget.ImageView;

import unnamed.DefaultImageOptions;
import unnamed.ImageLoaderConfig;

/**
 * The app's image loader: loads images from URLs into views, with memory and disk caches. The work is done by
 * Universal Image Loader.
 */
public enum ImageLoader {
    INSTANCE;

    private com.nostra13.universalimageloader.core.ImageLoader loader() {
        return com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    }

    public void init(ImageLoaderConfig config) {
        loader().init(config.getConfiguration());
    }

    /** Obfuscated name of init in the app's code. */
    public void a(ImageLoaderConfig config) {
        init(config);
    }

    public boolean isInited() {
        return loader().isInited();
    }

    public void clearMemoryCache() {
        if (isInited()) {
            loader().clearMemoryCache();
        }
    }

    /** Obfuscated name of clearMemoryCache in the app's code. */
    public void a() {
        clearMemoryCache();
    }

    public void displayImage(String uri, ImageView imageView) {
        loader().displayImage(uri, imageView);
    }

    public void displayImage(String uri, ImageView imageView, DefaultImageOptions options) {
        if (options == null) {
            displayImage(uri, imageView);
            return;
        }
        loader().displayImage(uri, imageView, options.getDisplayOptions(), null, options.getProgressListener());
    }

    public void cancelDisplayTask(ImageView imageView) {
        loader().cancelDisplayTask(imageView);
    }
}
