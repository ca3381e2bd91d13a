// Stand-in for the LitePal library (not served by any registry here), written for this app.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.litepal.crud.LitePalSupport;

/** Internal: the open database, the tables made in it, and the field-to-column mapping. */
public final class Schema {
    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();
    private static final Set<String> TABLES = new HashSet<>();
    private static Context context;
    private static SQLiteDatabase db;

    /** A model class's quoted table name, id field and stored fields. */
    private record Model(String table, Field id, List<Field> columns) {
    }

    /** A reflective step whose checked failure becomes an IllegalStateException. */
    private interface Step<T> {
        T run() throws ReflectiveOperationException;
    }

    private Schema() {
    }

    /** Forgets any open database and its tables; later calls open "litepal.db" of {@code c}. */
    static synchronized void use(Context c) {
        if (db != null) {
            db.close();
        }
        db = null;
        Context app = c.getApplicationContext();
        context = app != null ? app : c;
    }

    /** Returns the open database, first creating {@code type}'s table when needed. */
    public static synchronized SQLiteDatabase open(Class<?> type) {
        if (context == null) {
            throw new IllegalStateException("LitePal.initialize(Context) has not been called");
        }
        if (db == null || !db.isOpen()) {
            db = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
            TABLES.clear();
        }
        Model m = model(type);
        if (!TABLES.contains(m.table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(m.table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : m.columns) {
                sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
            TABLES.add(m.table);
        }
        return db;
    }

    /** The quoted table name of {@code type}: its simple class name. */
    public static String table(Class<?> type) {
        return model(type).table;
    }

    /** The model's row id (0 when it was never saved). */
    public static long id(Object model) {
        return ((Number) reflect(() -> model(model.getClass()).id.get(model))).longValue();
    }

    /** Stores a new row id into the model's id field (an int or long). */
    public static void setId(Object model, long id) {
        Field f = model(model.getClass()).id;
        Object v = f.getType() == int.class ? (Object) (int) id : (Object) id;
        reflect(() -> {
            f.set(model, v);
            return null;
        });
    }

    /** The model's stored fields (all but the id) as column values; booleans become 0/1. */
    public static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        for (Field f : model(model.getClass()).columns) {
            Object v = reflect(() -> f.get(model));
            String name = f.getName();
            if (v == null) {
                values.putNull(name);
            } else if (v instanceof Boolean b) {
                values.put(name, b ? 1 : 0);
            } else if (v instanceof Float || v instanceof Double) {
                values.put(name, ((Number) v).doubleValue());
            } else if (v instanceof Number n) {
                values.put(name, n.longValue());
            } else {
                values.put(name, (String) v);
            }
        }
        return values;
    }

    /** Builds a model from the cursor's current row, filling every field that has a column. */
    public static <T> T read(Cursor c, Class<T> type) {
        Model m = model(type);
        Constructor<T> make = reflect(type::getDeclaredConstructor);
        make.setAccessible(true);
        T obj = reflect(make::newInstance);
        List<Field> fields = new ArrayList<>(m.columns);
        fields.add(m.id);
        for (Field f : fields) {
            int i = c.getColumnIndex(f == m.id ? "id" : f.getName());
            if (i >= 0 && !(c.isNull(i) && f.getType().isPrimitive())) {
                Object v = c.isNull(i) ? null : cell(c, i, f.getType());
                reflect(() -> {
                    f.set(obj, v);
                    return null;
                });
            }
        }
        return obj;
    }

    /** Reads column {@code i} with the getter matching the field type, boxed. */
    private static Object cell(Cursor c, int i, Class<?> t) {
        return switch (kind(t)) {
            case "int", "integer" -> c.getInt(i);
            case "long" -> c.getLong(i);
            case "short" -> c.getShort(i);
            case "float" -> c.getFloat(i);
            case "double" -> c.getDouble(i);
            case "boolean" -> c.getLong(i) != 0;
            default -> c.getString(i);
        };
    }

    /** Lower-case simple name of a primitive or java.lang type ("int", "integer", "string"...). */
    private static String kind(Class<?> t) {
        boolean lang = t.isPrimitive() || t.getName().startsWith("java.lang.");
        return lang ? t.getSimpleName().toLowerCase(Locale.ROOT) : "";
    }

    /** SQLite column type for a supported field type, or null when the type is not stored. */
    private static String sqlType(Class<?> t) {
        // Real LitePal also stores java.util.Date fields. Here any field that is not a primitive,
        // a java.lang box or a String gets no column, so it is never written and keeps its default
        // when read back.
        return switch (kind(t)) {
            case "int", "integer", "long", "short", "boolean" -> "INTEGER";
            case "float", "double" -> "REAL";
            case "string" -> "TEXT";
            default -> null;
        };
    }

    private static <T> T reflect(Step<T> step) {
        try {
            return step.run();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Model model(Class<?> type) {
        return MODELS.computeIfAbsent(type, Schema::map);
    }

    /** Walks {@code type} up to LitePalSupport, collecting the id field and stored fields. */
    private static Model map(Class<?> type) {
        Field id = null;
        List<Field> columns = new ArrayList<>();
        Set<String> seen = new HashSet<>(Set.of("id"));
        Class<?> k = type;
        for (; k != null && k != LitePalSupport.class && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                Class<?> t = f.getType();
                boolean isId = f.getName().equals("id") && (t == long.class || t == int.class);
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) {
                    continue;
                } else if (id == null && isId) {
                    id = f;
                } else if (sqlType(t) != null && seen.add(f.getName().toLowerCase(Locale.ROOT))) {
                    columns.add(f);
                }
            }
        }
        if (id == null && k == LitePalSupport.class) {
            id = reflect(() -> LitePalSupport.class.getDeclaredField("baseObjId"));
        } else if (id == null) {
            throw new IllegalArgumentException(type.getName() + " has no id field");
        }
        id.setAccessible(true);
        columns.forEach(f -> f.setAccessible(true));
        return new Model("\"" + type.getSimpleName() + "\"", id, List.copyOf(columns));
    }
}
