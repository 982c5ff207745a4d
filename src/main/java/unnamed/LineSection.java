package unnamed;

import android.graphics.Rect;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds ordered lines plus lineByPosition, which maps each child's adapter position to its line.
 * Adding and removing lines keeps the two in step.
 */
public final class LineSection {

  // The section index.
  public int index = -1;

  public int firstPosition = -1;

  public int lastPosition = -1;

  // The lines in the section.
  public final List<LayoutLine> lines = new ArrayList<>();

  /**
   * Counts lines removed through removeLinesBefore since the last clear or reset.
   */
  private int removedCount = 0;

  public ItemPadding metrics;
  public Map<Integer, LayoutLine> lineByPosition;

  public LineSection(int index, ItemPadding metrics) {
    this.index = index;
    this.metrics = metrics;
    this.lineByPosition = new HashMap<>();
  }

  static void resetRemovedCount(LineSection section) {
    section.removedCount = 0;
  }

  /** Get the line that holds the child at {@code position}. */
  public final LayoutLine getLine(int position) {
    // Null when no line holds the position.
    LayoutLine line = lineByPosition.get(Integer.valueOf(position));
    return line;
  }

  public final boolean hasPosition(final int position) {
    return lineByPosition != null && lineByPosition.containsKey(Integer.valueOf(position));
  }

  /** Add a line to a section. */
  public final void addLine(LayoutLine line) {
    List<ChildInfo> children = line.children;
    if (children.isEmpty()) {
      // No need to add the line if it's empty.
      return;
    }
    lines.add(line);
    for (int i = 0, max = children.size(); i < max; ++i) {
      ChildInfo child = children.get(i);
      lineByPosition.put(Integer.valueOf(child.position), line);
    }
    // Views are dropped once the line is stored, so the section keeps only layout data.
    for (int i = 0, max = children.size(); i < max; ++i) {
      ChildInfo child = children.get(i);
      child.view = null;
    }
    // Cutting the link keeps clearViews on this line from walking into following lines.
    line.nextLine = null;
  }

  /** Remove the lines before {@code position}. */
  public final void removeLinesBefore(int position, FlowLayoutState layoutState) {
    int removed = 0;
    if (FlowLayoutManager.e) {
      // Collect the lines first, then hand them to the layout state for recycling.
      List<LayoutLine> sections = new ArrayList<>();
      // Stops at the first line at or past position, so lines must be in position order. With line
      // positions 4, 9 and 14 and position 10, two lines are removed.
      for (LayoutLine line : lines) {
        int linePosition = line.getFirstPosition();
        if (linePosition >= position) {
          break;
        }
        sections.add(line);
      }
      removed = sections.size();
      // Lines stay in lines and lineByPosition here unless addRecycledItem removes them.
      for (int i = 0; i < removed; i++) {
        LayoutLine line = sections.get(i);
        if (FlowLayoutManager.p) {
          line.clearViews();
        }
        layoutState.addRecycledItem(line, this);
      }
    } else {
      Iterator<LayoutLine> it = lines.iterator();
      while (it.hasNext()) {
        LayoutLine line = it.next();
        int linePosition = line.getFirstPosition();
        if (linePosition >= position) {
          break;
        }

        // Remove all children from position map
        List<ChildInfo> children = line.children;
        for (int i = 0, max = children.size(); i < max; ++i) {
          final ChildInfo child = children.get(i);
          // Positions are unmapped before the line is removed, so getLine never returns a removed
          // line.
          lineByPosition.remove(Integer.valueOf(child.position));
        }
        if (FlowLayoutManager.p) {
          line.clearViews();
        }
        it.remove();
        removed += 1;
      }
    }
    removedCount += removed;
  }

  /** Remove all lines of the section. */
  public final void clear(FlowLayoutState layoutState) {
    // Views are dropped before the lines go to recycling.
    if (FlowLayoutManager.p) {
      clearLineViews();
    }
    // If the line can be recycled, place it in recycled sections
    if (FlowLayoutManager.e) {
      List<LayoutLine> lines = this.lines;
      // Iterates a copy, so the loop is unaffected if recycling changes lines.
      List<LayoutLine> copy = new ArrayList<LayoutLine>(lines);
      final int size = copy.size();
      for (int i = 0; i < size; i++) {
        layoutState.addRecycledItem(copy.get(i), this);
      }
    }
    lineByPosition = new HashMap<Integer, LayoutLine>();
    firstPosition = -1;
    boolean changed = layoutState.changed;
    lastPosition = 0;
    lines.clear();
    removedCount = 0;
  }

  public final void clearLineViews() {
    for (LayoutLine line : lines) {
      line.clearViews();
    }
  }

  /** Remove a line and its positions from the section. */
  final void removeLine(LayoutLine line) {
    List<ChildInfo> children = line.children;
    // Positions must be unmapped first, because the reset below empties children.
    for (int i = 0; i < children.size(); ++i) {
      lineByPosition.remove(Integer.valueOf(children.get(i).position));
    }
    if (FlowLayoutManager.p) {
      line.clearViews();
      line.reset();
    }
    List<LayoutLine> recycledLines = lines;
    // LayoutLine does not override equals, so this removes the line by identity.
    recycledLines.remove(line);
  }

  /** Reset an section to its initial state for recycling of object. */
  final void reset() {
    if (FlowLayoutManager.p) {
      // Views are cleared before each line is reset, since reset drops the children that hold
      // them.
      clearLineViews();
      for (int i = 0, max = lines.size(); i < max; ++i) {
        lines.get(i).reset();
      }
    }
    lineByPosition = new HashMap<Integer, LayoutLine>();
    index = -1;
    firstPosition = -1;
    lastPosition = -1;
    lines.clear();
    removedCount = 0;
    ItemPadding metrics = this.metrics;
    if (metrics != null) {
      metrics.row = -1;
      metrics.column = -1;

      final Rect padding = metrics.padding;
      // The shared ItemPadding.EMPTY_RECT is left untouched; only a section's own padding is
      // zeroed.
      if (padding != ItemPadding.EMPTY_RECT) {
        padding.set(0, 0, 0, 0);
      }
      metrics.span = -1;
    }
  }

  LineSection() {
    // Always throws, so sections only come from the constructor taking an index and metrics.
    throw new NullPointerException();
  }
}
