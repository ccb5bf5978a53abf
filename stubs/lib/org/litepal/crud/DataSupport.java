// Stand-in for the LitePal library (org.litepal.crud.DataSupport): models extending it are kept as
// rows of one SQLite table per class, with a column per non-static field of a simple type.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataSupport {
    private static final String ID = "id";

    private static SQLiteDatabase sTablesDb;
    private static final Set<String> sTables = new HashSet<>();

    /**
     * Row id of this object once saved or loaded; 0 means it has no row yet.
     */
    private long baseObjId;

    /**
     * Inserts this object as a new row, or updates its row if it was saved or loaded before. The
     * model's own id field, if it has one, is set to the row id.
     */
    public boolean save() {
        synchronized (DataSupport.class) {
            try {
                SQLiteDatabase db = table(getClass());
                String table = tableName(getClass());
                ContentValues values = new ContentValues();
                for (Field field : columns(getClass())) {
                    put(values, field.getName(), field.get(this));
                }
                if (baseObjId > 0 && db.update(table, values, ID + " = ?", new String[]{String.valueOf(baseObjId)}) > 0) {
                    return true;
                }
                long rowId = db.insert(table, null, values);
                if (rowId == -1) {
                    return false;
                }
                baseObjId = rowId;
                setId(this, rowId);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * Every row of the model's table in insertion order.
     */
    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        SQLiteDatabase db = table(modelClass);
        List<T> result = new ArrayList<>();
        List<Field> columns = columns(modelClass);
        try (Cursor cursor = db.query(tableName(modelClass), null, null, null, null, null, ID + " ASC")) {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : columns) {
                    read(cursor, cursor.getColumnIndex(field.getName()), field, model);
                }
                long rowId = cursor.getLong(cursor.getColumnIndex(ID));
                ((DataSupport) model).baseObjId = rowId;
                setId(model, rowId);
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("cannot load " + modelClass.getName(), e);
        }
        return result;
    }

    /**
     * Deletes every row of the model's table. Returns the number of rows deleted.
     */
    public static synchronized int deleteAll(Class<?> modelClass) {
        SQLiteDatabase db = table(modelClass);
        return db.delete(tableName(modelClass), null, null);
    }

    /**
     * Deletes the row with the given id. Returns the number of rows deleted (0 or 1).
     */
    public static synchronized int delete(Class<?> modelClass, long id) {
        SQLiteDatabase db = table(modelClass);
        return db.delete(tableName(modelClass), ID + " = ?", new String[]{String.valueOf(id)});
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /**
     * The database, with the model's table created if this database doesn't have it yet.
     */
    private static SQLiteDatabase table(Class<?> modelClass) {
        SQLiteDatabase db = LitePal.getDatabase();
        if (db != sTablesDb) {
            sTablesDb = db;
            sTables.clear();
        }
        String table = tableName(modelClass);
        if (sTables.add(table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + table + "\" (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(modelClass)) {
                sql.append(", \"").append(field.getName()).append("\" ").append(sqlType(field.getType()));
            }
            db.execSQL(sql.append(")").toString());
        }
        return db;
    }

    /**
     * The fields stored as columns: non-static, non-transient fields of a simple type declared by
     * the model class and its superclasses below DataSupport, except the id field.
     */
    private static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                        || ID.equalsIgnoreCase(field.getName()) || sqlType(field.getType()) == null) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return "REAL";
        }
        return null;
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Integer) {
            values.put(column, (Integer) value);
        } else if (value instanceof Long) {
            values.put(column, (Long) value);
        } else if (value instanceof Double) {
            values.put(column, (Double) value);
        } else if (value instanceof Float) {
            values.put(column, (Float) value);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        }
    }

    private static void read(Cursor cursor, int index, Field field, Object model) throws IllegalAccessException {
        if (index < 0) {
            return;
        }
        Class<?> type = field.getType();
        if (cursor.isNull(index)) {
            if (!type.isPrimitive()) {
                field.set(model, null);
            }
        } else if (type == String.class) {
            field.set(model, cursor.getString(index));
        } else if (type == int.class || type == Integer.class) {
            field.set(model, cursor.getInt(index));
        } else if (type == long.class || type == Long.class) {
            field.set(model, cursor.getLong(index));
        } else if (type == double.class || type == Double.class) {
            field.set(model, cursor.getDouble(index));
        } else if (type == float.class || type == Float.class) {
            field.set(model, cursor.getFloat(index));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(model, cursor.getInt(index) != 0);
        }
    }

    /**
     * Copies the row id into the model's own int or long id field, if it declares one.
     */
    private static void setId(Object model, long rowId) throws IllegalAccessException {
        for (Class<?> c = model.getClass(); c != null && c != DataSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!ID.equalsIgnoreCase(field.getName()) || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                Class<?> type = field.getType();
                if (type == int.class || type == Integer.class) {
                    field.set(model, (int) rowId);
                } else if (type == long.class || type == Long.class) {
                    field.set(model, rowId);
                }
                return;
            }
        }
    }
}
