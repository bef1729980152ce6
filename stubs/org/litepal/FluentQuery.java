// Stands in for LitePal's org.litepal.FluentQuery (LitePal is not served): a where/order/limit/offset query chain.
package org.litepal;

import org.litepal.crud.LitePalDb;
import org.litepal.crud.async.FindMultiExecutor;

import java.util.List;

/** Built by LitePal.where/order/limit/offset; each call sets one part and returns the same query. */
public class FluentQuery {
    private String[] conditions;
    private String order;
    private Integer limit;
    private Integer offset;

    FluentQuery() {
    }

    /** conditions[0] is the WHERE text with ? marks, the rest its arguments. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** ORDER BY text, e.g. "updateTime DESC". */
    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = value;
        return this;
    }

    public FluentQuery offset(int value) {
        this.offset = value;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        String tail = order == null || order.trim().isEmpty() ? "" : " ORDER BY " + order;
        if (limit != null || offset != null) tail += " LIMIT " + (limit == null ? -1 : limit);
        if (offset != null) tail += " OFFSET " + offset;
        return LitePalDb.query(modelClass, conditions, tail);
    }

    /** Reads now; the listener gets the rows on the main looper. */
    public <T> FindMultiExecutor<T> findAsync(Class<T> modelClass) {
        // The query runs on the calling thread before this returns, and only the listener call is
        // deferred; LitePal's findAsync runs the query itself on a worker thread.
        return new FindMultiExecutor<>(find(modelClass));
    }
}
