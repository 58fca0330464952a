/*
 * Checks that every generated data-binding class inflates from its layout and that none of its
 * view fields is left null. The test reads the layout table that the generated
 * DataBinderMapperImpl keeps. It inflates each layout under the app theme and checks that the
 * binding's class name is derived from the layout name. It then walks the binding's public view
 * fields and nested-binding fields recursively.
 */
package com.evnorio.autoscuolaguidaevai.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.evnorio.autoscuolaguidaevai.AppTest;
import com.evnorio.autoscuolaguidaevai.DataBinderMapperImpl;
import com.evnorio.autoscuolaguidaevai.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;

public class BindingsTest extends AppTest {

    /**
     * Fails on the first public field, typed as a View or a binding, that inflation left null,
     * naming it by a dotted path such as "main.toolbar". Nested bindings, such as an included
     * layout produces, are checked the same way, so the path grows by one segment per level.
     */
    private static void assertViewsFound(String name, ViewDataBinding binding) throws Exception {
        assertNotNull(name, binding.getRoot());
        for (Field field : binding.getClass().getFields()) {
            if (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType())) {
                Object value = field.get(binding);
                assertNotNull(name + "." + field.getName(), value);
                if (value instanceof ViewDataBinding) {
                    assertViewsFound(name + "." + field.getName(), (ViewDataBinding) value);
                }
            }
        }
    }

    @Test
    public void everyBindingInflatesFromItsLayoutWithEachOfItsViewsFound() throws Exception {
        // An activity that is built but never started is enough as a context. The theme is set
        // before the inflater is taken, so layouts that use theme attributes can resolve them.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // sKeys is a static field in a nested class of the mapper and isn't public, hence the
        // lookup by name, setAccessible and get(null). Its keys are layout tags (Strings) and its
        // values layout resource ids (Integers).
        Field keys = Class.forName(DataBinderMapperImpl.class.getName() + "$InnerLayoutIdLookup").getDeclaredField("sKeys");
        keys.setAccessible(true);
        Map<?, ?> layouts = (Map<?, ?>) keys.get(null);
        // The count is pinned, so adding or removing a data-binding layout means changing this
        // number.
        assertEquals(59, layouts.size());
        for (Map.Entry<?, ?> layout : layouts.entrySet()) {
            // Strips a leading "layout/" and a trailing "_0": "layout/item_chat_0" gives
            // "item_chat", which the loop below turns into "ItemChat", so the expected class is
            // "ItemChatBindingImpl".
            String name = ((String) layout.getKey()).replaceAll("^layout/|_0$", "");
            // A parent with attachToRoot false gives the root its layout parameters without adding
            // it to that parent.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) layout.getValue(),
                    new FrameLayout(activity), false, DataBindingUtil.getDefaultComponent());
            StringBuilder impl = new StringBuilder();
            for (String word : name.split("_")) {
                impl.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
            }
            assertEquals(impl + "BindingImpl", binding.getClass().getSimpleName());
            assertViewsFound(name, binding);
        }
    }
}
