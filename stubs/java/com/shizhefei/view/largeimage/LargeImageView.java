// Stand-in for LargeImageView (com.shizhefei.view.largeimage): shows a bitmap fitted to the view.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LargeImageView extends ImageView {
    public LargeImageView(Context context) { super(context); }

    public LargeImageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /**
     * Only fits the bitmap; the library's zoom and tiled decoding are absent.
     */
    public void setImage(Bitmap bitmap) {
        setScaleType(ScaleType.FIT_CENTER);
        setImageBitmap(bitmap);
    }
}
