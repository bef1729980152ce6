// Stands in for LitePal's org.litepal.LitePal (LitePal is not served): the entry points the app calls.
package org.litepal;

import android.content.Context;

import org.litepal.crud.LitePalDb;

/** The database named in assets/litepal.xml, opened on first use with the context given to initialize. */
public class LitePal {
    private LitePal() {
    }

    public static void initialize(Context context) {
        LitePalDb.init(context);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static FluentQuery limit(int value) {
        return new FluentQuery().limit(value);
    }

    public static FluentQuery offset(int value) {
        return new FluentQuery().offset(value);
    }

    /** Deletes the rows matching conditions (all rows if none); returns how many. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalDb.deleteAll(modelClass, conditions);
    }
}
