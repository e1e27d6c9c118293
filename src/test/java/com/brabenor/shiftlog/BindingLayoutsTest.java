/*
 * Checks every layout the generated DataBinderMapperImpl maps. It reads the mapper's private
 * layout-id table by reflection and inflates each id through DataBindingUtil in a themed
 * AppCompatActivity. Each binding must be the *BindingImpl class named after the layout, must have
 * a root view, and must have no null public final view or nested-binding field. Faults are
 * collected and asserted once at the end, so a single run lists every broken layout.
 */
package com.brabenor.shiftlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Issue "Data binding layer and the app's resources": every layout that the app's mapper knows
 * inflates through DataBindingUtil into its own *BindingImpl, with every view field of the binding
 * found.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBindingWithAllViews() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, so AppCompat widgets in the layouts
        // resolve their theme attributes during inflation.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        // The layout ids are the keys of the app mapper's own lookup.
        Field lookupField = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        lookupField.setAccessible(true);
        SparseIntArray lookup = (SparseIntArray) lookupField.get(null);
        // Pins the count of mapped layouts; adding or removing a layout means changing 48.
        assertEquals(48, lookup.size());

        List<String> faults = new ArrayList<>();
        for (int i = 0; i < lookup.size(); i++) {
            int layoutId = lookup.keyAt(i);
            String name = activity.getResources().getResourceEntryName(layoutId);
            // activity_add_job -> ActivityAddJobBindingImpl
            StringBuilder impl = new StringBuilder("com.brabenor.shiftlog.databinding.");
            for (String part : name.split("_")) {
                // Upper-cases the first letter of each underscore-separated part; charAt(0) throws
                // on an empty part, such as one left by a doubled underscore.
                impl.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            impl.append("BindingImpl");

            ViewDataBinding binding;
            try {
                // attachToParent is false: the FrameLayout only supplies layout params, so
                // inflated views never pile up in it.
                binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            } catch (RuntimeException e) {
                faults.add(name + ": " + e);
                continue;
            }
            if (binding == null) {
                faults.add(name + ": no binding");
                continue;
            }
            // contentEquals compares against the builder's characters directly; a mismatch skips
            // the field checks for that layout.
            if (!binding.getClass().getName().contentEquals(impl)) {
                faults.add(name + ": " + binding.getClass().getName());
                continue;
            }
            if (binding.getRoot() == null) {
                faults.add(name + ": no root");
            }
            // The view fields are declared on the generated Binding class that the Impl extends,
            // so they are read from the superclass.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                int mod = field.getModifiers();
                boolean viewField = View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType());
                if (Modifier.isPublic(mod) && Modifier.isFinal(mod) && !Modifier.isStatic(mod)
                        && viewField && field.get(binding) == null) {
                    faults.add(name + ": " + field.getName() + " is null");
                }
            }
        }
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
