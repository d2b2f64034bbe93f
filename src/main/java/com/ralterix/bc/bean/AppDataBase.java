/*
 * Room database that exposes the notes DAO through getNotesInfo; a concrete subclass supplies the
 * instance.
 */
package com.ralterix.bc.bean;

import androidx.room.RoomDatabase;

public abstract class AppDataBase extends RoomDatabase {
    public abstract NotesInfoDao getNotesInfo();
}
