/*
 * Tells Android data binding which generated binding class to build for each of ten layouts. A
 * static table maps each layout resource ID to a case number. getDataBinder looks that number up,
 * checks that the root view carries the expected layout/<name>_0 tag and constructs the matching
 * binding. Layouts outside the table yield null, so other mappers can answer for them. getLayoutId
 * runs the same table backwards from a tag, and collectDependencies adds the library's own mapper.
 */
package com.ralterix.bc.largeread;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralterix.bc.largeread.binding.ActivityAddNotesBindingImpl;
import com.ralterix.bc.largeread.binding.AdapterCurrencyExchangeBinding;
import com.ralterix.bc.largeread.binding.AdapterDriverBinding;
import com.ralterix.bc.largeread.binding.AdapterZodiacAgeBinding;
import com.ralterix.bc.largeread.binding.ChengyuBindingImpl;
import com.ralterix.bc.largeread.binding.ImageNameBinding;
import com.ralterix.bc.largeread.binding.MatchItemBinding;
import com.ralterix.bc.largeread.binding.NbaListBinding;
import com.ralterix.bc.largeread.binding.NotesBinding;
import com.ralterix.bc.largeread.binding.WeekListBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {

    /**
     * Values are case numbers 1 to 10. SparseIntArray.get returns 0 for a missing key, which is
     * why 0 means the layout is not handled here.
     */
    private static final android.util.SparseIntArray layoutIds;

    static {
        // A capacity of 10 matches the ten entries put below.
        layoutIds = new android.util.SparseIntArray(10);
        layoutIds.put(LayoutIds.activity_add_notes, 1);
        layoutIds.put(LayoutIds.activity_nbainfo, 2);
        layoutIds.put(LayoutIds.activity_notices_list, 3);
        layoutIds.put(LayoutIds.adapter_chengyu, 4);
        layoutIds.put(LayoutIds.adapter_currency_exchange, 5);
        layoutIds.put(LayoutIds.adapter_driver, 6);
        layoutIds.put(LayoutIds.adapter_zodiac, 7);
        layoutIds.put(LayoutIds.adapter_zodiac_age, 8);
        layoutIds.put(LayoutIds.item_nba_layout, 9);
        layoutIds.put(LayoutIds.item_nba_parent_layout, 10);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        // The data binding library's base mapper, consulted for layouts this class does not
        // handle.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, LayoutIds.adapter_driver gives 6 and builds AdapterDriverBinding. An ID not
        // in the table gives 0 and falls through to null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A handled layout whose root has no tag is an error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Binding class names need not match layout names: case 7, adapter_zodiac, builds
            // ImageNameBinding. A tag from any other layout throws, naming the expected one.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_add_notes_0".equals(tag)) {
                        return new ActivityAddNotesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_add_notes is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_nbainfo_0".equals(tag)) {
                        return new NbaListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_nbainfo is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_notices_list_0".equals(tag)) {
                        return new NotesBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_notices_list is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/adapter_chengyu_0".equals(tag)) {
                        return new ChengyuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_chengyu is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/adapter_currency_exchange_0".equals(tag)) {
                        return new AdapterCurrencyExchangeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_currency_exchange is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/adapter_driver_0".equals(tag)) {
                        return new AdapterDriverBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_driver is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/adapter_zodiac_0".equals(tag)) {
                        return new ImageNameBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_zodiac is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/adapter_zodiac_age_0".equals(tag)) {
                        return new AdapterZodiacAgeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for adapter_zodiac_age is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/item_nba_layout_0".equals(tag)) {
                        return new MatchItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nba_layout is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/item_nba_parent_layout_0".equals(tag)) {
                        return new WeekListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nba_parent_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for IDs absent from the table, since every stored value has its own case.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This variant never builds a binding. It returns null for no views, an unhandled layout
        // or a tagged first view, and throws only when the layout is handled and the first view
        // has no tag.
        if (views == null || views.length == 0 || layoutIds.get(layoutId) <= 0
                || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // The layout of the table above whose tag, "layout/<name>_0", this is; any other tag: 0.
        android.content.res.Resources resources = LargeReadApp.getInstance().getResources();
        // Scans all ten keys, building each tag from the resource entry name; for example,
        // layout/adapter_driver_0 returns LayoutIds.adapter_driver. LargeReadApp.getInstance must
        // already be set, so this works only after the application's onCreate.
        for (int i = 0; i < layoutIds.size(); i++) {
            int layoutId = layoutIds.keyAt(i);
            if (("layout/" + resources.getResourceEntryName(layoutId) + "_0").equals(tag)) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // None of these layouts declares a variable, so no BR id is named here.
        return null;
    }
}
