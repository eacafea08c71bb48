/*
 * Stand-in for LitePal's LitePalSupport (org.litepal.crud): the base class of a stored record;
 * save() writes the object's fields to its table, adding a row the first time and updating that
 * row afterwards.
 */
package org.litepal.crud;

import org.litepal.LitePal;

import java.lang.reflect.Field;

public class LitePalSupport {
    private transient long baseObjId;

    public boolean save() {
        long id = LitePal.save(this, baseObjId);
        if (id <= 0) {
            return false;
        }
        assignBaseObjId(id);
        return true;
    }

    /**
     * Records the row id, also in a field named id of the subclass when it has one.
     */
    public void assignBaseObjId(long id) {
        baseObjId = id;
        for (Class<?> c = getClass(); c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.getName().equalsIgnoreCase("id")) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    if (field.getType() == long.class || field.getType() == Long.class) {
                        field.set(this, id);
                    } else if (field.getType() == int.class || field.getType() == Integer.class) {
                        field.set(this, (int) id);
                    }
                } catch (IllegalAccessException ignored) {
                    // A final id field keeps its value.
                }
                return;
            }
        }
    }
}
