/*
 * Lets the user create a note, or edit or delete an existing one, stored through Room. The caller
 * opens the screen through Companion.start with a note id. An id above zero selects edit mode, and
 * a worker thread then loads the stored note into the title and content fields. setupViews wires
 * the buttons: save checks both fields and hands the note to a worker thread that updates or
 * inserts it, delete removes the loaded note, and back closes the screen. Every database call runs
 * off the UI thread, and view changes are posted back with runOnUiThread.
 */
package com.ralterix.bc.new_;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.ralterix.bc.bean.AppDataBase;
import com.ralterix.bc.bean.NotesDbInfo;
import com.ralterix.bc.bean.NotesInfoDao;
import com.ralterix.bc.largeread.binding.ActivityAddNotesBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AddNotesActivity extends AppCompatActivity {
    /**
     * Holds start, the entry point that passes the note id to this screen.
     */
    public static final Companion Companion = new Companion();
    private ActivityAddNotesBinding binding;
    /**
     * Written by loadNote on a worker thread and stays null until that load finishes.
     */
    private NotesDbInfo currentNote;
    private AppDataBase database;
    /**
     * Id taken from the launching intent: zero means a new note, and any larger value means edit
     * mode.
     */
    private long noteId;

    private final void setupViews() {
        // The database must be built before loadNote starts below, because that thread reads this
        // field.
        this.database = Room.databaseBuilder(getApplicationContext(), AppDataBase.class, "notes-location-db").build();
        Intent intent = getIntent();
        long noId = 0;
        // A missing extra yields 0 and so selects new-note mode, as does a negative id.
        long id = intent.getLongExtra("keyId", noId);
        this.noteId = id;
        if (id > noId) {
            // Editing an existing note: relabel the save button, show delete and load the note
            ActivityAddNotesBinding activityAddNotesBinding = this.binding;
            TextView textView = activityAddNotesBinding == null ? null : activityAddNotesBinding.saveButton;
            Intrinsics.checkNotNull(textView);
            textView.setText("修改笔记");
            ActivityAddNotesBinding currentBinding = this.binding;
            TextView deleteView = currentBinding == null ? null : currentBinding.deleteButton;
            Intrinsics.checkNotNull(deleteView);
            deleteView.setVisibility(View.VISIBLE);
            // Room rejects queries on the main thread by default, so the load runs on a separate
            // thread.
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    AddNotesActivity.loadNote(AddNotesActivity.this);
                }
            }).start();
        }
        final ActivityAddNotesBinding viewBinding = this.binding;
        // Without a binding, no button gets a listener.
        if (viewBinding == null) {
            return;
        }
        viewBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddNotesActivity.onBackClick(AddNotesActivity.this, view);
            }
        });
        viewBinding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddNotesActivity.onDeleteClick(viewBinding, AddNotesActivity.this, view);
            }
        });
        viewBinding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AddNotesActivity.onSaveClick(viewBinding, AddNotesActivity.this, view);
            }
        });
    }

    /**
     * Reads the row for noteId into currentNote and fills both text fields. If no row is found,
     * currentNote is null and both fields are set to null text. Runs on the worker thread started
     * in setupViews; the fields are filled on the UI thread.
     */
    private static final void loadNote(final AddNotesActivity addNotesActivity) {
        NotesInfoDao notesInfo;
        AppDataBase appDataBase = addNotesActivity.database;
        if (appDataBase == null) {
            notesInfo = null;
        } else {
            notesInfo = appDataBase.getNotesInfo();
        }
        // Throws when the database has not been built; setupViews builds it before starting this
        // thread.
        Intrinsics.checkNotNull(notesInfo);
        final NotesDbInfo note = notesInfo.getInfoForKey(addNotesActivity.noteId);
        addNotesActivity.currentNote = note;
        addNotesActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                String content = null;
                ActivityAddNotesBinding activityAddNotesBinding = addNotesActivity.binding;
                if (activityAddNotesBinding != null) {
                    EditText editText = activityAddNotesBinding.titleEdit;
                    if (editText != null) {
                        editText.setText(note == null ? null : note.getNotesTitle());
                    }
                }
                ActivityAddNotesBinding contentBinding = addNotesActivity.binding;
                if (contentBinding != null) {
                    EditText contentEdit = contentBinding.contentEdit;
                    if (contentEdit != null) {
                        NotesDbInfo notesDbInfo = addNotesActivity.currentNote;
                        if (notesDbInfo != null) {
                            content = notesDbInfo.getNotesContent();
                        }
                        contentEdit.setText(content);
                    }
                }
            }
        });
    }

    private static final void onBackClick(AddNotesActivity addNotesActivity, View view) {
        addNotesActivity.finish();
    }

    private static final void onDeleteClick(final ActivityAddNotesBinding activityAddNotesBinding, final AddNotesActivity addNotesActivity, View view) {
        new Thread(new Runnable() {
            @Override
            public final void run() {
                AddNotesActivity.deleteNote(activityAddNotesBinding, addNotesActivity);
            }
        }).start();
    }

    private static final void deleteNote(ActivityAddNotesBinding activityAddNotesBinding, final AddNotesActivity addNotesActivity) {
        NotesInfoDao notesInfo;
        // Only a note already loaded by loadNote can be deleted; a click before that load finishes
        // has no effect.
        if (addNotesActivity.currentNote != null) {
            AppDataBase appDataBase = addNotesActivity.database;
            // If the database or its DAO is missing, the delete is skipped, but the toast and
            // finish below still run.
            if (!(appDataBase == null || (notesInfo = appDataBase.getNotesInfo()) == null)) {
                NotesDbInfo notesDbInfo = addNotesActivity.currentNote;
                Intrinsics.checkNotNull(notesDbInfo);
                notesInfo.deleteNotes(notesDbInfo);
            }
            addNotesActivity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    AddNotesActivity.onNoteDeleted(addNotesActivity);
                }
            });
        }
    }

    private static final void onNoteDeleted(AddNotesActivity addNotesActivity) {
        Toast.makeText(addNotesActivity, "删除成功", Toast.LENGTH_SHORT).show();
        addNotesActivity.finish();
    }

    private static final void onSaveClick(final ActivityAddNotesBinding activityAddNotesBinding, final AddNotesActivity addNotesActivity, View view) {
        // The title is checked before the content, so with both empty only the title prompt is
        // shown.
        if (TextUtils.isEmpty(activityAddNotesBinding.titleEdit.getText().toString())) {
            Toast.makeText(addNotesActivity, "请输入标题", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(activityAddNotesBinding.contentEdit.getText().toString())) {
            Toast.makeText(addNotesActivity, "请输入笔记内容", Toast.LENGTH_SHORT).show();
        } else {
            // A fresh object is built from the fields rather than reusing currentNote; its uid
            // decides which row is written.
            final NotesDbInfo notesDbInfo = new NotesDbInfo();
            notesDbInfo.setNotesTitle(activityAddNotesBinding.titleEdit.getText().toString());
            notesDbInfo.setNotesContent(activityAddNotesBinding.contentEdit.getText().toString());
            long id = addNotesActivity.noteId;
            // Edit mode keeps the existing uid so that updateNotes targets the same row; a new
            // note takes the current time in milliseconds as its uid.
            if (id > 0) {
                notesDbInfo.setUid(id);
            } else {
                notesDbInfo.setUid(System.currentTimeMillis());
            }
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    AddNotesActivity.saveNote(activityAddNotesBinding, addNotesActivity, notesDbInfo);
                }
            }).start();
            // The toast and finish run right away on the UI thread, while the write continues on
            // the worker thread started above.
            Toast.makeText(addNotesActivity, "保存成功", Toast.LENGTH_SHORT).show();
            addNotesActivity.finish();
        }
    }

    private static final void saveNote(ActivityAddNotesBinding activityAddNotesBinding, AddNotesActivity addNotesActivity, NotesDbInfo notesDbInfo) {
        NotesInfoDao notesInfo;
        NotesInfoDao updateDao;
        // Uses the same noteId test as onSaveClick: above zero updates the existing row, otherwise
        // the note is inserted. A missing database or DAO skips the write silently.
        if (addNotesActivity.noteId > 0) {
            AppDataBase appDataBase = addNotesActivity.database;
            if (appDataBase != null && (updateDao = appDataBase.getNotesInfo()) != null) {
                updateDao.updateNotes(notesDbInfo);
            }
        } else {
            AppDataBase insertDataBase = addNotesActivity.database;
            if (insertDataBase != null && (notesInfo = insertDataBase.getNotesInfo()) != null) {
                notesInfo.insertNotes(notesDbInfo);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Pass the id of the note to edit, or 0 for a new note; the extra key must match the one
         * setupViews reads.
         */
        public final void start(Context context, long id) {
            Intent intent = new Intent(context, AddNotesActivity.class);
            intent.putExtra("keyId", id);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be set before setupViews, which reads it for every button and for the
        // edit-mode labels.
        ActivityAddNotesBinding addNotesBinding = ActivityAddNotesBinding.inflate(getLayoutInflater());
        this.binding = addNotesBinding;
        setContentView(addNotesBinding == null ? null : addNotesBinding.getRoot());
        setupViews();
    }
}
