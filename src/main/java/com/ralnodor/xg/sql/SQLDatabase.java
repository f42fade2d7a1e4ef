/*
 * Lazily creates one shared SQLDatabase under the name sample_manager and exposes its DAO through
 * the abstract getDao.
 */
package com.ralnodor.xg.sql;

import android.content.Context;

import androidx.room.i;
import androidx.room.j;

public abstract  class  SQLDatabase extends j{
    private static SQLDatabase INSTANCE;
    /**
     * Synchronized, so concurrent first calls build one instance. Later calls return that cached
     * instance and ignore their context argument.
     */
    public static synchronized SQLDatabase getInstance(Context context){
        if(INSTANCE == null){
            j.a_2 builder = i.a(context.getApplicationContext(),SQLDatabase.class,"sample_manager");
            builder.a();
            INSTANCE = (SQLDatabase) builder.b();
        }
        return INSTANCE;
    }
    public abstract DatabaseDao getDao();
}
