/*
 * Tests that a preference fragment hands each PresenterBinder2 preference the fragment as
 * LifecycleOwner, its error helper and its store map, in the order setCallback, setHandler,
 * setProperties. setUp creates SettingsFragment in an activity, holds it at CREATED, and then
 * assigns the errorHelper and protoDataStorePreferenceFieldMap fields whose values the tests
 * expect each preference to receive. BoundPreference records each call and, at setProperties,
 * whether a screen was already set and whether it had a parent group. This shows the binding runs
 * before a screen is shown or an added preference joins it.
 */
package com.google.android.libraries.youtube.common.ui.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceScreen;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.ElementLogger2;
import unnamed.PresenterBinder2;

/** A proto-backed settings screen: every bound preference gets the fragment, the error helper and the stores before it shows. */
@RunWith(RobolectricTestRunner.class)
public class ProtoDataStorePreferenceFragmentTest {
    /**
     * Public and static so the fragment manager can create it; its empty onCreatePreferences
     * builds nothing, leaving the screen to each test.
     */
    public static class SettingsFragment extends ProtoDataStorePreferenceFragment {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {}
    }

    /** Records, at the time setProperties starts its load, what it was handed and where it stood. */
    class BoundPreference extends Preference implements PresenterBinder2 {
        /**
         * Names of the binder calls in the order they arrived.
         */
        final List<String> calls = new ArrayList<>();
        LifecycleOwner callback;
        ElementLogger2 handler;
        Map properties;
        PreferenceScreen shownScreen;
        boolean inAGroup;

        BoundPreference(Context context) {
            super(context);
        }

        @Override
        public void setCallback(LifecycleOwner callback) {
            calls.add("callback");
            this.callback = callback;
        }

        @Override
        public void setHandler(ElementLogger2 handler) {
            calls.add("handler");
            this.handler = handler;
        }

        @Override
        public void setProperties(Map properties) {
            calls.add("properties");
            this.properties = properties;
            // Read during setProperties: null means the screen was not yet set on the fragment
            // when this preference was bound.
            shownScreen = fragment.getPreferenceScreen();
            // False when the preference had no parent group yet at binding time.
            inAGroup = getParent() != null;
        }
    }

    private SettingsFragment fragment;
    /**
     * Empty; the tests check only that this same instance reaches each preference.
     */
    private final Map stores = new HashMap();
    /**
     * Does nothing; only its identity is checked.
     */
    private final ElementLogger2 errorHelper = new ElementLogger2() {
        @Override public String getErrorMessage(Throwable throwable) { return null; }
        @Override public void showToast(int resId) {}
        @Override public void showToast(String message) {}
        @Override public void showError(Throwable throwable) {}
    };

    @Before
    public void createFragment() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new SettingsFragment();
        // Created only: its list view would need the preference library's layouts, which tests run without.
        activity.getSupportFragmentManager().beginTransaction()
                .add(fragment, null).setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow();
        // Assigned before any screen is set, since binding hands these values to each preference.
        fragment.errorHelper = errorHelper;
        fragment.protoDataStorePreferenceFieldMap = stores;
    }

    @Test
    public void aScreenBindsItsPreferencesInNestedGroupsBeforeItIsShown() {
        // One preference nested in a category and one directly on the screen, so binding must walk
        // into groups.
        PreferenceScreen screen = fragment.getPreferenceManager().createPreferenceScreen(fragment.requireContext());
        PreferenceCategory category = new PreferenceCategory(fragment.requireContext());
        screen.addPreference(category);
        BoundPreference nested = new BoundPreference(fragment.requireContext());
        category.addPreference(nested);
        BoundPreference top = new BoundPreference(fragment.requireContext());
        screen.addPreference(top);

        fragment.setPreferenceScreen(screen);

        // Both get all three calls in order, with the fragment, the helper and the stores, and
        // neither saw a shown screen yet.
        for (BoundPreference bound : new BoundPreference[] {nested, top}) {
            assertEquals(List.of("callback", "handler", "properties"), bound.calls);
            assertSame(fragment, bound.callback);
            assertSame(errorHelper, bound.handler);
            assertSame(stores, bound.properties);
            assertNull(bound.shownScreen);
        }
        // After binding, the screen given is the one set.
        assertSame(screen, fragment.getPreferenceScreen());
    }

    @Test
    public void anAddedPreferenceIsBoundBeforeItJoinsTheScreen() {
        fragment.setPreferenceScreen(fragment.getPreferenceManager().createPreferenceScreen(fragment.requireContext()));
        BoundPreference added = new BoundPreference(fragment.requireContext());

        // The preference is bound first, so it sees no parent during setProperties, and then ends
        // up as the screen's first child.
        fragment.addPreference(added);

        assertEquals(List.of("callback", "handler", "properties"), added.calls);
        assertSame(stores, added.properties);
        assertFalse(added.inAGroup);
        assertSame(added, fragment.getPreferenceScreen().getPreference(0));
    }
}
