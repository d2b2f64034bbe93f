/*
 * Mutable row for one note, which the DAO maps to the notes_table columns uid, notes_title and
 * notes_content. Fields start as 0 and empty strings, and the title and content setters throw on
 * null, so the getters never return null.
 */
package com.ralterix.bc.bean;

import kotlin.jvm.internal.Intrinsics;

public final class NotesDbInfo {
    private long uid = 0;

    private String notesTitle = "";

    private String notesContent = "";

    public final String getNotesContent() {
        return notesContent;
    }

    public final String getNotesTitle() {
        return notesTitle;
    }

    public final long getUid() {
        return uid;
    }

    public final void setNotesContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        notesContent = content;
    }

    public final void setNotesTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        notesTitle = title;
    }

    public final void setUid(long id) {
        uid = id;
    }

}
