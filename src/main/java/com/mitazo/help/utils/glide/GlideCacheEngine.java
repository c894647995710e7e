package com.mitazo.help.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.CacheResourcesEngine;

import java.io.File;

/** Gives PictureSelector a local file for a remote url, fetched through Glide's disk cache. */
public class GlideCacheEngine implements CacheResourcesEngine {
    private static GlideCacheEngine instance;

    public static GlideCacheEngine createCacheEngine() {
        if (instance == null) instance = new GlideCacheEngine();
        return instance;
    }

    private GlideCacheEngine() {
    }

    /** Blocking: call off the main thread. Returns null when the url cannot be fetched. */
    @Override
    public String onCachePath(Context context, String url) {
        try {
            File file = Glide.with(context).downloadOnly().load(url).submit().get();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
