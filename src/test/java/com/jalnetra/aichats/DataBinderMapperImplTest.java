/*
 * Robolectric tests for the data-binding mapper. Each listed layout, once inflated, must map to
 * its binding implementation with the inflated view as root. Mismatched or missing tags must
 * throw, and layouts or lookups the mapper does not know must give null or zero.
 */
package com.jalnetra.aichats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.jalnetra.aichats.databinding.ActivityAboutBindingImpl;
import com.jalnetra.aichats.databinding.TioChatFragmentBindingImpl;
import com.jalnetra.aichats.databinding.TioUserFragment2BindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private static View inflate(int layoutId) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
    }

    /**
     * A null component is passed, so the test checks only that the binding class matches the
     * layout and that the binding keeps the given view as its root.
     */
    private void assertBinds(int layoutId, Class<?> bindingClass) {
        View root = inflate(layoutId);
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        assertTrue(bindingClass.isInstance(binding));
        assertSame(root, binding.getRoot());
    }

    @Test
    public void bindsInflatedLayouts() {
        assertBinds(R.layout.activity_about, ActivityAboutBindingImpl.class);
        assertBinds(R.layout.tio_chat_fragment, TioChatFragmentBindingImpl.class);
        assertBinds(R.layout.tio_user_fragment2, TioUserFragment2BindingImpl.class);
    }

    @Test
    public void rejectsBadTagsAndAnswersLookups() {
        View root = inflate(R.layout.activity_about);
        // A tag naming another layout than the id passed makes the mapper throw
        // IllegalArgumentException. With no tag at all it throws a plain RuntimeException, and the
        // exact-class check means a subclass would not pass.
        root.setTag("layout/activity_at_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_about));
        root.setTag(null);
        assertEquals(RuntimeException.class,
                assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.activity_about)).getClass());

        // A platform layout is unknown to this mapper and to each of its six dependency mappers,
        // so every one of them answers null.
        int foreignLayout = android.R.layout.simple_list_item_1;
        View foreign = inflate(foreignLayout);
        assertNull(mapper.getDataBinder(null, foreign, foreignLayout));
        assertEquals(6, mapper.collectDependencies().size());
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            assertNull(dependency.getDataBinder(null, foreign, foreignLayout));
        }

        assertEquals(R.layout.tio_user_fragment2, mapper.getLayoutId("layout/tio_user_fragment2_0"));
        // Unknown and null tags both map to 0. Binding id 3 is named vm, id 4 has no name, and an
        // empty view array gives null.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("vm", mapper.convertBrIdToString(3));
        assertNull(mapper.convertBrIdToString(4));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.activity_about));
    }
}
