// Stands in for LitePal's storage engine (LitePal is not served): SQLite tables for the classes named in
// assets/litepal.xml, rows written from and rebuilt into objects by reflection. Internal to org.litepal.
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.Xml;

import org.litepal.annotation.Column;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Table = lower-cased simple class name; an auto "id" INTEGER PRIMARY KEY; one column per declared non-static,
 * non-transient field of type String, int, long, float, double, boolean (or their boxes), less @Column(ignore = true).
 * A field named "id" mirrors the primary key. Conditions are LitePal's: {"where text with ?", arg, ...}.
 */
public final class LitePalDb {
    private static final String TAG = "LitePal";
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static Context context;
    private static SQLiteOpenHelper helper;

    private LitePalDb() {
    }

    /** Binds the database to this application's context (a new context, e.g. a new test's Application, reopens). */
    public static synchronized void init(Context ctx) {
        Context app = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        if (app == context) return;
        if (helper != null) helper.close();
        helper = null;
        context = app;
    }

    /** Rows of c matching conditions, then the given " ORDER BY ... LIMIT ..." tail. */
    public static <T> List<T> query(Class<T> c, String[] conditions, String tail) {
        List<T> list = new ArrayList<>();
        try (Cursor cur = db().rawQuery("SELECT * FROM " + table(c) + where(conditions) + tail, args(conditions))) {
            while (cur.moveToNext()) list.add(read(c, cur));
        }
        return list;
    }

    /** Deletes the rows of c matching conditions (all rows if none); returns how many. */
    public static int deleteAll(Class<?> c, String... conditions) {
        return db().delete(table(c), clause(conditions), args(conditions));
    }

    static boolean save(LitePalSupport o) {
        ContentValues cv = values(o);
        String t = table(o.getClass());
        try {
            if (o.baseObjId > 0) {
                return cv.size() == 0 || db().update(t, cv, "id = ?", new String[]{String.valueOf(o.baseObjId)}) > 0;
            }
            long id = db().insertOrThrow(t, "id", cv);
            setId(o, id);
            return true;
        } catch (SQLException e) {
            Log.w(TAG, "save " + t + ": " + e);
            return false;
        }
    }

    /**
     * Every non-null field is written here, so a 0 or false in the object overwrites the stored
     * value. LitePal's update and updateAll differ: they skip fields that hold their type's
     * default unless setToDefault names them.
     */
    static int update(LitePalSupport o, String[] conditions) {
        ContentValues cv = values(o);
        return cv.size() == 0 ? 0 : db().update(table(o.getClass()), cv, clause(conditions), args(conditions));
    }

    // ---- database and schema ----

    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            if (context == null) throw new IllegalStateException("LitePal.initialize(context) was not called");
            String name = "litepal";
            int version = 1;
            List<String> classes = new ArrayList<>();
            try (InputStream in = context.getAssets().open("litepal.xml")) {
                XmlPullParser p = Xml.newPullParser();
                p.setInput(in, "UTF-8");
                for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                    if (e != XmlPullParser.START_TAG) continue;
                    String tag = p.getName().toLowerCase(Locale.ROOT);
                    // Only dbname, version and mapping are read here. LitePal also honours the
                    // storage and cases tags of litepal.xml, for example placing the file on
                    // external storage, which this stub does not do.
                    if (tag.equals("dbname")) name = p.getAttributeValue(null, "value").trim();
                    else if (tag.equals("version")) version = Integer.parseInt(p.getAttributeValue(null, "value").trim());
                    else if (tag.equals("mapping")) classes.add(p.getAttributeValue(null, "class").trim());
                }
            } catch (Exception e) {
                throw new IllegalStateException("cannot read assets/litepal.xml", e);
            }
            if (!name.endsWith(".db")) name += ".db";
            final List<String> mapped = classes;
            helper = new SQLiteOpenHelper(context, name, null, version) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                // Both callbacks are empty and onOpen does all schema work on every open, so the
                // version only feeds SQLiteOpenHelper. LitePal instead upgrades on a version bump
                // and drops the tables and columns whose classes or fields were removed; here they
                // are never dropped.
                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }

                /** Creates the missing tables and adds the missing columns of every mapped class. */
                @Override
                public void onOpen(SQLiteDatabase db) {
                    for (String cls : mapped) {
                        try {
                            createOrExtend(db, Class.forName(cls, true, context.getClassLoader()));
                        } catch (ClassNotFoundException e) {
                            Log.w(TAG, "litepal.xml maps a missing class: " + cls);
                        }
                    }
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static void createOrExtend(SQLiteDatabase db, Class<?> c) {
        String t = table(c);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + t + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(c)) if (!isId(f)) sql.append(", ").append(f.getName()).append(' ').append(columnDef(f, true));
        db.execSQL(sql.append(')').toString());
        Set<String> have = new HashSet<>();
        try (Cursor cur = db.rawQuery("PRAGMA table_info(" + t + ")", null)) {
            while (cur.moveToNext()) have.add(cur.getString(1).toLowerCase(Locale.ROOT));
        }
        for (Field f : fields(c)) {
            if (!isId(f) && !have.contains(f.getName().toLowerCase(Locale.ROOT))) {
                db.execSQL("ALTER TABLE " + t + " ADD COLUMN " + f.getName() + " " + columnDef(f, false));
            }
        }
    }

    private static String columnDef(Field f, boolean withUnique) {
        Column col = f.getAnnotation(Column.class);
        String def = sqlType(f.getType());
        if (col != null && col.unique() && withUnique) def += " UNIQUE";
        if (col != null && !col.defaultValue().isEmpty()) def += " DEFAULT '" + col.defaultValue().replace("'", "''") + "'";
        return def;
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        // Any other field type, such as java.util.Date, byte[], char, short or an associated
        // model, gets no column and is skipped by fields(). LitePal differs: it stores dates, byte
        // arrays and the smaller number types, and maps associations.
        return null;
    }

    private static String table(Class<?> c) {
        return c.getSimpleName().toLowerCase(Locale.ROOT);
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> list = FIELDS.get(c);
        if (list != null) return list;
        list = new ArrayList<>();
        for (Class<?> k = c; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                Column col = f.getAnnotation(Column.class);
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                        || (col != null && col.ignore()) || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        FIELDS.put(c, list);
        return list;
    }

    private static boolean isId(Field f) {
        return f.getName().equalsIgnoreCase("id");
    }

    // ---- conditions ----

    private static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 || conditions[0] == null || conditions[0].trim().isEmpty()
                ? null : conditions[0];
    }

    private static String where(String[] conditions) {
        String c = clause(conditions);
        return c == null ? "" : " WHERE " + c;
    }

    private static String[] args(String[] conditions) {
        return clause(conditions) == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    // ---- objects <-> rows ----

    private static ContentValues values(Object o) {
        ContentValues cv = new ContentValues();
        try {
            for (Field f : fields(o.getClass())) {
                Object v = f.get(o);
                String n = f.getName();
                if (v == null || isId(f)) continue; // null keeps the column's DEFAULT / stored value
                if (v instanceof String) cv.put(n, (String) v);
                else if (v instanceof Boolean) cv.put(n, (Boolean) v ? 1 : 0);
                else if (v instanceof Integer || v instanceof Long) cv.put(n, ((Number) v).longValue());
                else cv.put(n, ((Number) v).doubleValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return cv;
    }

    private static <T> T read(Class<T> c, Cursor cur) {
        T o = create(c);
        try {
            for (Field f : fields(c)) {
                int i = cur.getColumnIndex(f.getName()); // case-insensitive, as SQLite column names are
                if (i < 0 || cur.isNull(i)) continue;
                Class<?> t = f.getType();
                Object v;
                if (t == String.class) v = cur.getString(i);
                else if (t == int.class || t == Integer.class) v = cur.getInt(i);
                else if (t == long.class || t == Long.class) v = cur.getLong(i);
                else if (t == float.class || t == Float.class) v = cur.getFloat(i);
                else if (t == double.class || t == Double.class) v = cur.getDouble(i);
                else v = cur.getLong(i) != 0;
                f.set(o, v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (o instanceof LitePalSupport) ((LitePalSupport) o).baseObjId = cur.getLong(cur.getColumnIndexOrThrow("id"));
        return o;
    }

    private static void setId(LitePalSupport o, long id) {
        o.baseObjId = id;
        try {
            for (Field f : fields(o.getClass())) {
                if (isId(f)) f.set(o, f.getType() == int.class || f.getType() == Integer.class ? (Object) (int) id : (Object) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A new object through its no-arg constructor, else the Kotlin default-arguments one (defaults for every
     * optional parameter), else the one with fewest parameters; the rest get "" / 0 / false / null.
     */
    private static <T> T create(Class<T> c) {
        Constructor<?> best = null;
        int bestRank = Integer.MAX_VALUE;
        for (Constructor<?> k : c.getDeclaredConstructors()) {
            Class<?>[] p = k.getParameterTypes();
            int rank = p.length == 0 ? 0 : isKotlinDefaults(p) ? 1 : 2 + p.length;
            if (rank < bestRank) {
                best = k;
                bestRank = rank;
            }
        }
        if (best == null) throw new IllegalStateException("no constructor for " + c);
        Class<?>[] p = best.getParameterTypes();
        Object[] a = new Object[p.length];
        for (int i = 0; i < p.length; i++) {
            a[i] = p[i] == String.class ? "" : p[i].isPrimitive() ? Array.get(Array.newInstance(p[i], 1), 0) : null;
        }
        if (bestRank == 1) { // (params..., int masks..., DefaultConstructorMarker): every mask bit set
            int n = p.length - 2;
            while (n + (n + 31) / 32 + 1 != p.length) n--;
            for (int i = n; i < p.length - 1; i++) a[i] = -1;
        }
        try {
            best.setAccessible(true);
            return c.cast(best.newInstance(a));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + c, e);
        }
    }

    private static boolean isKotlinDefaults(Class<?>[] p) {
        return p[p.length - 1].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker");
    }
}
