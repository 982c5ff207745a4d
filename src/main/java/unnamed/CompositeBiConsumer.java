/*
 * A BiConsumer whose behaviour is chosen by the kind given at construction. Any nonzero kind
 * treats target as a BrowseFragment and fades its toolbar, and in split layout its secondary
 * header, as a negative scroll offset grows. Kind zero treats target as an int array and appends
 * one key/element-id pair to it.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.fragment.app.Fragment;

import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;

import com.google.android.libraries.multiplatform.elements.ElementsServices;


import java.util.function.BiConsumer;

public final class CompositeBiConsumer
    implements BiConsumer {
  private final int kind;
  public final Object target;

  public CompositeBiConsumer(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public void accept(Object first, Object second) {
    int kind = this.kind;
    if (kind != 0) {
      Integer offset = (Integer) first;
      Integer value = (Integer) second;
      Object fragment = target;
      // Does nothing while the fragment has no view.
      if (((Fragment) fragment).getView() != null) {
        BrowseFragment browseFragment = (BrowseFragment) fragment;
        browseFragment.updateHeaderAlpha(value);
        boolean isSplitLayoutEnabled = browseFragment.shouldUseSplitLayout();
        int headerHeight = 0;
        Toolbar toolbar;
        // In split layout with both views present, their heights are summed; otherwise only the
        // toolbar's height counts, and it stays 0 when the toolbar is null.
        if (isSplitLayoutEnabled && (toolbar = browseFragment.toolbar) != null
            && browseFragment.secondaryHeader != null) {
          int toolbarHeight = toolbar.getHeight();
          headerHeight = browseFragment.secondaryHeader.getHeight() + toolbarHeight;
        }
        else {
          Toolbar singleToolbar = browseFragment.toolbar;
          if (singleToolbar != null) {
            headerHeight = singleToolbar.getHeight();
          }
        }
        if (headerHeight > 0 && browseFragment.toolbar != null) {
          // Fade the header out as the content scrolls up by the header's height.
          float f = 1.0f - Math.min(-(float) offset.intValue() / headerHeight, 1.0f);
          browseFragment.toolbar.setAlpha(f);
          if (isSplitLayoutEnabled) {
            ViewGroup secondaryHeader = browseFragment.secondaryHeader;
            if (secondaryHeader != null) {
              secondaryHeader.setAlpha(f);
            }
          }
        }
      }
    }
    else {
      Integer key = (Integer) first;
      ElementFactory element = (ElementFactory) second;
      MutableIntObjectMap sharedHandlers = ElementsServices.a;
      // Slot 0 holds the pair count; pairs follow from slot 1.
      int[] pairs = (int[]) target;
      int count = pairs[0];
      // Each pair takes two slots, so pair n goes to slots 2n+1 and 2n+2; a count of 2 writes
      // slots 5 and 6 and raises the count to 3. The caller must size the array, or this throws
      // ArrayIndexOutOfBoundsException.
      int idx = count << 1;
      pairs[idx + 1] = key;
      pairs[idx + 2] = element.getId();
      pairs[0] = count + 1;
    }
  }

  @Override
  public BiConsumer andThen(BiConsumer consumer)
  {
    return BiConsumer.super.andThen(consumer);
  }
}
