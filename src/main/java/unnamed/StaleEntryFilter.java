/*
 * Applies the same staleness test to sections directly without recording them: a section passes
 * when its known first position is below the threshold. Passing sections can have their views
 * cleared and their lines recycled through the layout state.
 */
package unnamed;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class StaleEntryFilter implements Predicate<LineSection> {

  public final FlowLayoutState layoutState;
  public final int threshold;

  public StaleEntryFilter(FlowLayoutState layoutState, int threshold) {
    this.layoutState = layoutState;
    this.threshold = threshold;
  }

  @Override
  public boolean test(LineSection section) {
    if (section.firstPosition == -1 || section.firstPosition >= threshold) {
      return false;
    }

    if (FlowLayoutManager.p) {
      section.clearLineViews();
    }

    // If the line can be recycled, place it in recycled sections
    if (FlowLayoutManager.e) {
      List<LayoutLine> lines = section.lines;
      for (LayoutLine line : new ArrayList<LayoutLine>(lines)) {
        layoutState.addRecycledItem(line, section);
      }
    }
    return true;
  }
}
