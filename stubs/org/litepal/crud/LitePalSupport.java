// Stands in for LitePal's org.litepal.crud.LitePalSupport (LitePal is not served): base class of a table row.
package org.litepal.crud;

/** A row of the table named after the subclass (see LitePalDb); baseObjId is its id, 0 until saved or read. */
public class LitePalSupport {
    /** transient: Gson copies of a row (the beans are also sent around as JSON) carry no id. */
    transient long baseObjId;

    /** Inserts the row, or updates it by id once it has one. false when SQLite refuses it (e.g. UNIQUE). */
    public boolean save() {
        return LitePalDb.save(this);
    }

    /** Writes this object's values into every row matching conditions ("col=?", args...); all rows if none. */
    public int updateAll(String... conditions) {
        return LitePalDb.update(this, conditions);
    }
}
