/*
 * Stand-in for LitePal (org.litepal.LitePal): a small object store over Android's SQLite. Each
 * LitePalSupport subclass has a table named after the class, with an "id" key column and one
 * column per field (text, integer or real), created on first use. The database is named by
 * <dbname value="..."/> in assets/litepal.xml when that file exists, else "litepal".
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LitePal {
    private static Context context;
    private static SQLiteDatabase database;
    private static final Set<String> createdTables = new HashSet<>();

    private LitePal() {
    }

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /**
     * All rows of the class's table (or only those with the given ids), oldest first.
     */
    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        String table = ensureTable(modelClass);
        String selection = null;
        String[] args = null;
        if (ids.length > 0) {
            StringBuilder in = new StringBuilder();
            args = new String[ids.length];
            for (int i = 0; i < ids.length; i++) {
                in.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(ids[i]);
            }
            selection = "id IN (" + in + ")";
        }
        List<T> list = new ArrayList<>();
        try (Cursor cursor = database().query(table, null, selection, args, null, null, "id ASC")) {
            while (cursor.moveToNext()) {
                list.add(read(modelClass, cursor));
            }
        }
        return list;
    }

    /**
     * Deletes the rows matching conditions (a where clause with ? marks, then its values), or
     * every row without conditions. Returns the number of rows deleted.
     */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        String table = ensureTable(modelClass);
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return database().delete(table, where, args);
    }

    /**
     * Inserts or (when it already has a row) updates the object; used by LitePalSupport.save().
     */
    public static synchronized long save(LitePalSupport model, long id) {
        String table = ensureTable(model.getClass());
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(model.getClass())) {
                put(values, field.getName(), field.get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        if (id > 0) {
            database().update(table, values, "id = ?", new String[]{String.valueOf(id)});
            return id;
        }
        return database().insert(table, null, values);
    }

    private static SQLiteDatabase database() {
        if (database == null) {
            if (context == null) {
                throw new IllegalStateException("LitePal.initialize(context) was not called");
            }
            database = context.openOrCreateDatabase(databaseName() + ".db", Context.MODE_PRIVATE, null);
        }
        return database;
    }

    private static String databaseName() {
        try (InputStream in = context.getAssets().open("litepal.xml")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            Matcher matcher = Pattern.compile("<dbname\\s+value\\s*=\\s*\"([^\"]+)\"")
                    .matcher(new String(out.toByteArray(), StandardCharsets.UTF_8));
            if (matcher.find()) {
                return matcher.group(1).replaceAll("\\.db$", "");
            }
        } catch (IOException ignored) {
            // No litepal.xml: the default name.
        }
        // Without litepal.xml or a dbname entry, this stub falls back to "litepal". LitePal itself
        // rejects a configuration that names no database.
        return "litepal";
    }

    private static String ensureTable(Class<?> modelClass) {
        String table = modelClass.getSimpleName().toLowerCase();
        // Each class's table is created on first use with CREATE TABLE IF NOT EXISTS, so a field
        // added to a model after its table exists gets no column and writes that include it fail.
        // LitePal instead creates the tables of classes mapped in litepal.xml and alters them when
        // that file's version is raised.
        if (createdTables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(table)
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
            }
            database().execSQL(sql.append(')').toString());
        }
        return table;
    }

    /**
     * The stored fields: every instance field of the class and its superclasses below
     * LitePalSupport with a supported type, except one named id, which is the key column.
     */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().equalsIgnoreCase("id") || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        // Any other type, such as java.util.Date or byte[], which LitePal stores, gets no column
        // in this stub. Such fields are left out of writes and keep their defaults on reads.
        return null;
    }

    private static void put(ContentValues values, String key, Object value) {
        if (value == null) {
            values.putNull(key);
        } else if (value instanceof Boolean) {
            values.put(key, (Boolean) value ? 1 : 0);
        } else if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            values.put(key, ((Number) value).longValue());
        } else if (value instanceof Float || value instanceof Double) {
            values.put(key, ((Number) value).doubleValue());
        } else {
            values.put(key, value.toString());
        }
    }

    private static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Field field : columns(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0 || cursor.isNull(index)) {
                    continue;
                }
                field.set(model, value(field.getType(), cursor, index));
            }
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            if (model instanceof LitePalSupport) {
                ((LitePalSupport) model).assignBaseObjId(id);
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object value(Class<?> type, Cursor cursor, int index) {
        if (type == String.class) {
            return cursor.getString(index);
        }
        if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? '\0' : s.charAt(0);
        }
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        }
        if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        }
        if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        }
        if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        }
        if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        }
        if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getDouble(index);
    }
}
