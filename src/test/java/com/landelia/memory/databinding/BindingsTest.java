package com.landelia.memory.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewParent;
import android.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import com.landelia.memory.MyLayout;
import com.landelia.memory.R;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The 63 databinding classes are the record of each layout's ids and view types: each one binds
 * against its inflated layout.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingBindsItsInflatedLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar));
        File dir = new File(BindingsTest.class.getClassLoader()
                .getResource("com/landelia/memory/databinding/ActivityNbackBinding.class").toURI())
                .getParentFile();
        List<String> failures = new ArrayList<>();
        int squares = 0;
        for (String file : dir.list()) {
            if (!file.matches("[A-Za-z0-9]+Binding\\.class")) {
                continue;
            }
            Class<?> cls = Class.forName("com.landelia.memory.databinding." + file.replace(".class", ""));
            try {
                ViewBinding b = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class)
                        .invoke(null, inflater);
                View root = b.getRoot();
                for (Field f : cls.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                        View v = (View) f.get(b);
                        assertNotNull(cls.getSimpleName() + "." + f.getName(), v);
                        assertTrue(cls.getSimpleName() + "." + f.getName() + " is in the layout", within(v, root));
                    }
                }
                if (root instanceof MyLayout) {
                    squares++;
                    root.measure(MeasureSpec.makeMeasureSpec(120, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    assertEquals(cls.getSimpleName() + " square cell", 120, root.getMeasuredHeight());
                }
            } catch (Throwable t) {
                Throwable c = t.getCause() != null ? t.getCause() : t;
                failures.add(cls.getSimpleName() + ": " + c);
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
        assertEquals(8, squares);

        try {
            ActivityNbackBinding.bind(new LinearLayout(RuntimeEnvironment.getApplication()));
            fail("bound a layout without its ids");
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: com.landelia.memory:id/backNumber", e.getMessage());
        }
    }

    private static boolean within(View v, View root) {
        while (v != root) {
            ViewParent p = v.getParent();
            if (!(p instanceof View)) {
                return false;
            }
            v = (View) p;
        }
        return true;
    }
}
