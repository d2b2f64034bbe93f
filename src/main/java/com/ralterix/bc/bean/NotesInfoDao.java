/*
 * Note access contract: list all rows, fetch one by uid, and insert, update or delete a single
 * row.
 */
package com.ralterix.bc.bean;

import java.util.List;

public interface NotesInfoDao {

    List<NotesDbInfo> getAll();

    NotesDbInfo getInfoForKey(long uid);

    void insertNotes(NotesDbInfo info);

    void updateNotes(NotesDbInfo info);

    void deleteNotes(NotesDbInfo info);
}
