// Stand-in for com.moxun.tagcloudlib.view.TagsAdapter (the 3D tag cloud library, not on Maven
// Central): supplies the tag views a TagCloudView shows.
package com.moxun.tagcloudlib.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public abstract class TagsAdapter {
    public abstract int getCount();

    public abstract View getView(Context context, int position, ViewGroup parent);

    /**
     * Never called by this TagCloudView, unlike the library's.
     */
    public abstract int getPopularity(int position);

    public abstract void onThemeColorChanged(View view, int themeColor);
}
