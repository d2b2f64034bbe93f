/*
 * Feeds note titles into a tag cloud from the tagcloudlib library, one tag view per note. getView
 * inflates a fresh item layout on each call, writes the note title into its text view and returns
 * it. All tags share one popularity value.
 */
package com.ralterix.bc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.moxun.tagcloudlib.view.TagsAdapter;
import com.ralterix.bc.bean.NotesDbInfo;
import com.ralterix.bc.largeread.LayoutIds;
import com.ralterix.bc.largeread.ViewIds;

import java.util.List;

public class NotesTagAdapter extends TagsAdapter {

    private LayoutInflater inflater;

    private List<NotesDbInfo> notes;

    public NotesTagAdapter(final Context context, final List<NotesDbInfo> notes) {
        this.notes = notes;
        // The inflater comes from the constructor's context, and the context passed to getView is
        // not used.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    @Override
    public View getView(final Context context, final int position, final ViewGroup parent) {
        NotesDbInfo note = notes.get(position);
        NoteHolder holder = new NoteHolder();
        // The layout is inflated with no parent and no view reuse, so every call builds a new
        // view.
        View view = inflater.inflate(LayoutIds.layout_3d_item, null);
        holder.title = view.findViewById(ViewIds.txt_name);

        view.setTag(holder);

        holder.title.setText(note.getNotesTitle());

        return view;
    }

    @Override
    public void onThemeColorChanged(final View view, final int position) {

    }

    @Override
    public int getPopularity(final int position) {
        // Every tag gets the same popularity
        return 7;
    }

    class NoteHolder {
        private TextView title;
    }
}
