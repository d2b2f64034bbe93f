/*
 * Shows saved notes as tags in a tag cloud, with an empty-state text when there are none.
 * initViews builds a Room database, then loadNotes reads all notes on a fresh thread. The loader
 * stores them in the notes field and posts updateNotesView to the UI thread to rebuild the
 * adapter. The notes field is shared: a tag click indexes into it to open AddNotesActivity for
 * that note's uid, and the add text opens AddNotesActivity for a new note. onRestart loads again,
 * so returning from the editor shows added or changed notes.
 */
package com.ralterix.bc.new_;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.moxun.tagcloudlib.view.TagCloudView;
import com.ralterix.bc.adapter.NotesTagAdapter;
import com.ralterix.bc.bean.AppDataBase;
import com.ralterix.bc.bean.NotesDbInfo;
import com.ralterix.bc.bean.NotesInfoDao;
import com.ralterix.bc.largeread.binding.NoticesListBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class NoticesListActivity extends AppCompatActivity {
    private NoticesListBinding binding;
    private NotesTagAdapter adapter;
    private AppDataBase database;
    /**
     * Written by the loader thread and read on the UI thread. It stays null until the first load
     * finishes, or stays null if no database or DAO was available.
     */
    private ArrayList<NotesDbInfo> notes;

    private final void loadNotes() {
        // Room rejects queries on the main thread by default, so the read runs on its own thread;
        // each call starts a new thread.
        new Thread(() -> queryNotes(this)).start();
    }

    private static final void queryNotes(NoticesListActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        AppDataBase appDataBase = activity.database;
        List list = null;
        if (appDataBase != null) {
            NotesInfoDao notesInfo = appDataBase.getNotesInfo();
            if (notesInfo != null) {
                list = notesInfo.getAll();
            }
        }
        // A missing database or DAO leaves list null, so notes becomes null and the view update
        // shows the empty text.
        activity.notes = (ArrayList) list;
        activity.runOnUiThread(() -> updateNotesView(activity, activity));
    }

    /**
     * A non-empty list rebuilds the adapter and hides the empty text (View.GONE). A null or empty
     * list shows the text instead (View.VISIBLE); an empty one also clears the tags of deleted notes.
     */
    private static final void updateNotesView(NoticesListActivity activity, NoticesListActivity target) {
        TextView textView;
        Intrinsics.checkNotNullParameter(activity, "$this_run");
        Intrinsics.checkNotNullParameter(target, "this$0");
        ArrayList<NotesDbInfo> notes = activity.notes;
        if (notes != null) {
            Intrinsics.checkNotNull(notes);
            if (notes.size() > 0) {
                // The adapter keeps the list order, which is what lets onTagClick use a tag's
                // position as an index into notes.
                activity.adapter = new NotesTagAdapter(target, activity.notes);
                NoticesListBinding noticesListBinding = activity.binding;
                TagCloudView tagCloudView;
                if (noticesListBinding != null && (tagCloudView = noticesListBinding.tagCloudView) != null) {
                    tagCloudView.setAdapter(activity.adapter);
                }
                NoticesListBinding emptyTextBinding = activity.binding;
                textView = emptyTextBinding != null ? emptyTextBinding.emptyText : null;
                Intrinsics.checkNotNull(textView);
                textView.setVisibility(View.GONE);
            } else {
                activity.binding.tagCloudView.setAdapter(new NotesTagAdapter(target, notes));
                NoticesListBinding emptyTextBinding = activity.binding;
                textView = emptyTextBinding != null ? emptyTextBinding.emptyText : null;
                Intrinsics.checkNotNull(textView);
                textView.setVisibility(View.VISIBLE);
            }
        } else {
            NoticesListBinding emptyTextBinding = activity.binding;
            textView = emptyTextBinding != null ? emptyTextBinding.emptyText : null;
            Intrinsics.checkNotNull(textView);
            textView.setVisibility(View.VISIBLE);
        }
    }

    private final void initViews() {
        ImageView imageView;
        NoticesListBinding noticesListBinding = this.binding;
        if (noticesListBinding != null && (imageView = noticesListBinding.backImage) != null) {
            imageView.setOnClickListener(view -> onBackClick(this, view));
        }
        // Must be built before loadNotes, because the loader thread reads this field. Each call to
        // initViews builds a new instance over the same named database.
        this.database = Room.databaseBuilder(getApplicationContext(), AppDataBase.class, "notes-location-db").build();
        loadNotes();
        NoticesListBinding addBinding = this.binding;
        if (addBinding != null) {
            addBinding.addNotesText.setOnClickListener(view -> onAddNoteClick(this, view));
        }
        NoticesListBinding closeBinding = this.binding;
        if (closeBinding != null) {
            // This replaces the back listener set at the top of initViews; both listeners finish
            // the activity.
            closeBinding.backImage.setOnClickListener(view -> onCloseClick(this, view));
        }
        NoticesListBinding tagBinding = this.binding;
        if (tagBinding != null) {
            tagBinding.tagCloudView.setOnTagClickListener((viewGroup, view, i) -> onTagClick(this, viewGroup, view, i));
        }
    }

    private static final void onBackClick(NoticesListActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    private static final void onAddNoteClick(NoticesListActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.startActivity(new Intent(activity, AddNotesActivity.class));
    }

    private static final void onCloseClick(NoticesListActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }

    private static final void onTagClick(NoticesListActivity activity, ViewGroup viewGroup, View view, int pos) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList<NotesDbInfo> notes = activity.notes;
        // A tag can be clicked only once an adapter built from notes exists, so notes is set here.
        // For example, pos 2 opens the third note's uid.
        Intrinsics.checkNotNull(notes);
        AddNotesActivity.Companion.start(activity, notes.get(pos).getUid());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NoticesListBinding noticesListBinding = NoticesListBinding.inflate(getLayoutInflater());
        this.binding = noticesListBinding;
        setContentView(noticesListBinding == null ? null : noticesListBinding.getRoot());
        initViews();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the notes when the user comes back, for example from AddNotesActivity.
        loadNotes();
    }
}
