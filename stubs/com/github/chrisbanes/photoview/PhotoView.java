// Stand-in for PhotoView (not served by the registries): a plain ImageView that a layout holds;
// the app calls only ImageView's own setters on it, and it does not zoom by gesture.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
