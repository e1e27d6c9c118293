package com.brabenor.shiftlog;

import com.brabenor.shiftlog.helper.AppDataBase;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app's database singleton outlives Robolectric's per-test application and data folder, so
 * tests close and drop it; the next call opens the database of the test's own folder.
 */
final class TestDatabase {
    private TestDatabase() {
    }

    static void reset() {
        AppDataBase db = ReflectionHelpers.getStaticField(AppDataBase.class, "INSTANCE");
        if (db != null) {
            db.close();
        }
        ReflectionHelpers.setStaticField(AppDataBase.class, "INSTANCE", null);
    }
}
