// Stand-in for com.github.chrisbanes.photoview.PhotoView (PhotoView library, not on Maven
// Central): a plain ImageView, without pinch zoom; the app calls only ImageView's members.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
