/*
 * Selects position-to-section map entries whose section starts before the threshold. Each selected
 * section can have its line views cleared and its lines handed to the layout state for recycling,
 * and is appended to the caller's removed list before true is returned.
 */
package unnamed;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class StaleEntryCollector implements Predicate<Map.Entry<Integer, LineSection>> {

  public final FlowLayoutState layoutState;
  public final int threshold;
  public final List<LineSection> removed;

  public StaleEntryCollector(FlowLayoutState layoutState,
      int threshold, List<LineSection> removed) {
    this.layoutState = layoutState;
    this.threshold = threshold;
    this.removed = removed;
  }

  @Override
  public boolean test(Map.Entry<Integer, LineSection> entry) {
    LineSection section = entry.getValue();
    // A firstPosition of -1 means no known start, so the section is kept; with threshold 20, a
    // section starting at 5 passes, while 20 or -1 stay.
    if (section.firstPosition == -1 || section.firstPosition >= threshold) {
      return false;
    }
    if (FlowLayoutManager.p) {
      section.clearLineViews();
    }

    // If the line can be recycled, place it in recycled sections
    if (FlowLayoutManager.e) {
      List<LayoutLine> lines = section.lines;
      // Loops over a copy, so changes to section.lines during recycling can't disturb the
      // iteration.
      for (LayoutLine line : new ArrayList<LayoutLine>(lines)) {
        layoutState.addRecycledItem(line, section);
      }
    }

    removed.add(section);
    return true;
  }
}
