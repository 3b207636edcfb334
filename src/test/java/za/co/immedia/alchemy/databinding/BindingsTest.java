/*
 * Inflates every generated view binding in the app's two binding packages inside one Robolectric
 * activity. For each binding it checks that every public field, the bound views, came out
 * non-null. Classes are found by listing the compiled class files under target/classes, so the
 * test sees only what has been compiled there. Inflation errors and null fields are collected and
 * reported together instead of stopping at the first one.
 */
package za.co.immedia.alchemy.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import za.co.immedia.alchemy.R;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /** Every binding class of both packages inflates its layout and finds each of its views. */
    @Test
    public void everyBindingInflatesAndBindsAllItsViews() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that layouts using theme attributes can resolve them.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // A detached parent supplies layout params without the views being added to it.
        ViewGroup parent = new FrameLayout(activity);

        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String pkg : new String[] {"za.co.immedia.alchemy.databinding", "za.co.immedia.smartbillboards.databinding"}) {
            // listFiles returns null when the directory is missing. That package then adds
            // nothing, and the check at the end fails only if neither package had any bindings.
            File[] files = new File("target/classes/" + pkg.replace('.', '/')).listFiles();
            for (File file : files == null ? new File[0] : files) {
                String name = file.getName();
                // Only top-level binding classes end in "Binding.class". Nested or anonymous
                // classes, whose names carry a $ suffix, are skipped.
                if (!name.endsWith("Binding.class")) {
                    continue;
                }
                Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - ".class".length()));
                checked++;
                try {
                    // Calls the static three-argument inflate that each binding class has, with
                    // attachToParent set to false.
                    Object binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                            .invoke(null, inflater, parent, false);
                    for (Field field : type.getFields()) {
                        // A null field means a view id the binding expects was not found in the
                        // inflated layout.
                        if (field.get(binding) == null) {
                            failures.add(type.getSimpleName() + "." + field.getName() + " is null");
                        }
                    }
                } catch (InvocationTargetException e) {
                    // Reflection wraps exceptions thrown during inflation, so the cause is what
                    // gets recorded.
                    failures.add(type.getSimpleName() + ": " + e.getCause());
                }
            }
        }
        // Guards against a pass with nothing tested, such as when the class directories were not
        // found.
        assertTrue("no binding classes found", checked > 0);
        assertTrue(failures.size() + " of " + checked + " bindings failed:\n" + String.join("\n", failures), failures.isEmpty());
    }
}
