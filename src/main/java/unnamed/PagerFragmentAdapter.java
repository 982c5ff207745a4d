/*
 * Supplies ConcreteFragment's pager with one StickerCatalogFragment per page, created in the
 * owner's displayMode. It tracks instantiated pages for getFragmentAt, which the click and
 * page-change listeners use. j and k map pager positions through the owner's RtlAwareViewPager and
 * keep fragments and saved states in per-index lists inherited from dj. Adds and removes are
 * queued on one lazily begun fragment transaction held in b.
 */
package unnamed;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.google.android.libraries.youtube.common.ui.RtlAwareViewPager;

import java.util.ArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

final class PagerFragmentAdapter extends dj {
    final ConcreteFragment owner;
    /**
     * Starts at 0 and is returned by g(); PlaybackUpdateRunnable sets it from counterGroup.total
     * and then calls l().
     */
    public int selectedPosition = 0;
    /**
     * Keyed by the position j() receives, and cleared by k() for the position it receives.
     */
    final SparseArray activeFragments = new SparseArray<>();

    public PagerFragmentAdapter(ConcreteFragment concreteFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.owner = concreteFragment;
    }

    @Override
    public final int g() {
        return this.selectedPosition;
    }

    @Override
    public final Object j(ViewGroup viewGroup, int i) {
        ConcreteFragment concreteFragment = this.owner;
        RtlAwareViewPager rtlAwareViewPager = concreteFragment.pager;
        rtlAwareViewPager.getClass();
        int logicalPosition = rtlAwareViewPager.toLogicalPosition(i);
        ArrayList arrayList = this.d;
        Fragment fragment;
        // Reuses a fragment already stored at the logical index; a new page is made only when the
        // list is too short or the slot is null.
        if (arrayList.size() <= logicalPosition || (fragment = (Fragment) arrayList.get(logicalPosition)) == null) {
            if (this.b == null) {
                FragmentManager fragmentManager = this.a_3;
                this.b = fragmentManager.beginTransaction();
            }
            StickerCatalogFragment newInstance = new StickerCatalogFragment();
            fragment = newInstance;
            newInstance.displayMode = concreteFragment.displayMode;
            ArrayList savedStates = this.c;
            // A state saved by an earlier k() at this index is applied before the new fragment is
            // added.
            if (savedStates.size() > logicalPosition) {
                Fragment.SavedState savedState = (Fragment.SavedState) savedStates.get(logicalPosition);
                if (savedState != null) {
                    fragment.setInitialSavedState(savedState);
                }
            }
            // Pads with nulls so set() at the logical index stays in range; size 1 and index 3 add
            // three nulls.
            while (arrayList.size() <= logicalPosition) {
                arrayList.add(null);
            }
            // New pages begin with menu visibility and the user-visible hint off.
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
            arrayList.set(logicalPosition, fragment);
            this.b.add(viewGroup.getId(), fragment, null);
        }
        this.activeFragments.put(i, fragment);
        return fragment;
    }

    /**
     * Saves state only for an added fragment, and null otherwise, so a later j() at this index
     * restores it. The line below it expects d to already hold the logical index of i.
     */
    @Override
    public final void k(ViewGroup viewGroup, int i, Object obj) {
        this.activeFragments.remove(i);
        int logicalPosition = this.owner.pager.toLogicalPosition(i);
        Fragment fragment = (Fragment) obj;
        if (this.b == null) {
            FragmentManager fragmentManager = this.a_3;
            this.b = fragmentManager.beginTransaction();
        }
        ArrayList savedStates;
        // Same null padding as in j(), so set() at the logical index stays in range.
        while (true) {
            savedStates = this.c;
            if (savedStates.size() > logicalPosition) {
                break;
            }
            savedStates.add(null);
        }
        savedStates.set(logicalPosition, fragment.isAdded() ? this.a_3.d(fragment) : null);
        this.d.set(logicalPosition, null);
        this.b.remove(fragment);
        if (fragment.equals(this.e)) {
            this.e = null;
        }
    }

    public final Fragment getFragmentAt(int i) {
        RtlAwareViewPager rtlAwareViewPager = this.owner.pager;
        rtlAwareViewPager.getClass();
        // SparseArray.get returns null for a key with no entry, so a page with no fragment stored
        // under that key yields null.
        return (Fragment) this.activeFragments.get(rtlAwareViewPager.toLogicalPosition(i));
    }
}
