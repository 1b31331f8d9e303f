// Stand-in for banner 1.x com.youth.banner.loader.ImageLoader (youth5201314/banner), written from the app's callers.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one banner image (an element of the list given to Banner.update) into its ImageView. */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
