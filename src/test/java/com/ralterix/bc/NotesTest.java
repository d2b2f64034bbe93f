/*
 * Robolectric tests for the notes flow through a real Room database. The list shows an empty label
 * or a tag cloud of note titles. AddNotesActivity creates, edits or deletes a note depending on
 * how it is opened. The screens reach Room off the main thread, so the test polls with await,
 * which idles the main looper between checks. It reads the stored rows through a separate Room
 * instance opened by name. The list reloads only when the activity passes through restart to
 * resume, which the listing controller drives after each change.
 */
package com.ralterix.bc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.Room;

import com.ralterix.bc.bean.AppDataBase;
import com.ralterix.bc.bean.NotesDbInfo;
import com.ralterix.bc.largeread.ViewIds;
import com.ralterix.bc.new_.AddNotesActivity;
import com.ralterix.bc.new_.NoticesListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Notes: the tag cloud from Room; a note added, edited and deleted, the cloud reloaded on return. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Test
    public void addEditAndDeleteANote() throws Exception {
        ActivityController<NoticesListActivity> listing = Robolectric.buildActivity(NoticesListActivity.class).setup();
        NoticesListActivity list = listing.get();
        View empty = list.findViewById(ViewIds.note_empty_tv);
        ViewGroup cloud = list.findViewById(ViewIds.mTagCloudView);
        // A fresh database leaves the list empty once its load finishes.
        await(() -> empty.getVisibility() == View.VISIBLE);

        list.findViewById(ViewIds.add_notes).performClick();
        AddNotesActivity add = open(list);
        assertEquals(View.GONE, add.findViewById(ViewIds.notes_delete).getVisibility());
        // An empty title is rejected first, then empty content; the screen stays open until both
        // are filled.
        save(add, "", "");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        save(add, "Shopping", "");
        assertEquals("请输入笔记内容", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        save(add, "Shopping", "milk, bread");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        await(() -> stored().size() == 1);
        // Kept to prove that the later edit updates this row rather than adding a new one.
        long uid = stored().get(0).getUid();

        // Cycling the list through stop, restart and resume makes it reload the cloud from the
        // database.
        listing.pause().stop().restart().start().resume();
        await(() -> cloud.getChildCount() == 1 && empty.getVisibility() == View.GONE);
        assertEquals("Shopping", text(cloud.getChildAt(0)));

        // The stored note is read on a worker thread and shown on the UI thread.
        cloud.getChildAt(0).performClick();
        // The screen is only created here, so the watcher is in place before start and resume fill
        // in the stored note.
        ActivityController<AddNotesActivity> editing = Robolectric.buildActivity(AddNotesActivity.class,
                shadowOf(list).getNextStartedActivity()).create();
        List<Thread> writers = new ArrayList<>();
        ((TextView) editing.get().findViewById(ViewIds.add_notes_title)).addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }
            // Records the thread behind each change to the title.
            @Override public void afterTextChanged(Editable s) { writers.add(Thread.currentThread()); }
        });
        AddNotesActivity edit = editing.start().resume().visible().get();
        await(() -> "Shopping".equals(text(edit.findViewById(ViewIds.add_notes_title))));
        // Exactly one change, made on the main thread.
        assertEquals(List.of(Looper.getMainLooper().getThread()), writers);
        assertEquals("milk, bread", text(edit.findViewById(ViewIds.add_notes_content)));
        assertEquals("修改笔记", text(edit.findViewById(ViewIds.add_notes_bt)));
        save(edit, "Groceries", "milk, eggs");
        await(() -> "Groceries".equals(stored().get(0).getNotesTitle()));
        assertEquals(1, stored().size());
        // One row with the same uid: saving an opened note updates it.
        assertEquals(uid, stored().get(0).getUid());
        assertEquals("milk, eggs", stored().get(0).getNotesContent());
        listing.pause().stop().restart().start().resume();
        await(() -> "Groceries".equals(text(cloud.getChildAt(0))));

        cloud.getChildAt(0).performClick();
        AddNotesActivity delete = open(list);
        assertEquals(View.VISIBLE, delete.findViewById(ViewIds.notes_delete).getVisibility());
        // Waits until the stored note has been loaded into the form before tapping delete.
        await(() -> text(delete.findViewById(ViewIds.add_notes_title)).length() > 0);
        delete.findViewById(ViewIds.notes_delete).performClick();
        await(delete::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().isEmpty());
        listing.pause().stop().restart().start().resume();
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, cloud.getChildCount());
    }

    private static void save(AddNotesActivity screen, String title, String content) {
        ((TextView) screen.findViewById(ViewIds.add_notes_title)).setText(title);
        ((TextView) screen.findViewById(ViewIds.add_notes_content)).setText(content);
        screen.findViewById(ViewIds.add_notes_bt).performClick();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Starts the AddNotesActivity the list asked for. */
    private static AddNotesActivity open(NoticesListActivity list) {
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(AddNotesActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AddNotesActivity.class, next).setup().get();
    }

    private static List<NotesDbInfo> stored() {
        // Opens its own instance of the named database on each call. allowMainThreadQueries lets
        // the test thread read directly, and the finally block closes the instance again.
        AppDataBase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDataBase.class,
                "notes-location-db").allowMainThreadQueries().build();
        try {
            return db.getNotesInfo().getAll();
        } finally {
            db.close();
        }
    }

    /** Runs the main looper until done holds: the screens use Room on their own threads. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 tries with 50 ms sleeps, about ten seconds, before the test fails.
        for (int i = 0; i < 200; i++) {
            // Runs the UI updates that the worker threads posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
