package com.google.android.libraries.multiplatform.elements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelStore;
import java.util.HashMap;
import org.junit.Test;

/**
 * Release of the retained element state. The native disposal can't run here, so each test holds that
 * it is not reached: a call would fail with UnsatisfiedLinkError.
 */
public class ElementsRetainedStateTest {
    @Test
    public void clearingTheViewModelStoreClosesTheState() {
        ElementsRetainedState state = new ElementsRetainedState();
        state.nativeMap = new HashMap<>();
        ViewModelStore store = new ViewModelStore();
        store.put("elements", state);

        // No native state was ever held, so nothing is disposed.
        store.clear();

        assertTrue(state.closed.get());
        assertNull(state.nativeMap);
        assertEquals(0L, state.getNativeHandle());
    }

    @Test
    public void aClosedStateIsNeverReleasedAgain() {
        ElementsRetainedState state = new ElementsRetainedState();
        state.close();
        state.nativeHandle.set(42L);
        state.nativeMap = new HashMap<>();

        state.close();

        assertEquals(42L, state.getNativeHandle());
        assertEquals(new HashMap<>(), state.nativeMap);
    }
}
