/*
 * Caches the flow layout as LineSection sections of LayoutLine lines, each section keyed by its
 * starting adapter position. Sections are found by scanning rows or, when
 * FlowLayoutManager.indexSections is set, through the mirroring rowsByIndex TreeMap.
 * getOrCreateRow finds or makes a position's section, findItem finds its line, and
 * computeChildOffset uses both to place a view. removeRowsFrom, splitRow and onDataChanged drop
 * cached layout from a position onward, sending removed lines to a capped pool.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import android.support.v7.widget.RecyclerView.LayoutManager;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

public final class LayoutState4 {
 public final int gravity;
 public final List rows;
 /**
  * Section with index -1 that findItem falls back to when no section claims a position.
  */
 private final LineSection sentinelRow;
 private final DisplayMetrics displayMetrics;
 public int orientation;
 public int leadingMargin;
 public boolean changed;
 public boolean measured;
 public boolean dirty;
 public boolean attached;
 public int firstVisiblePosition;
 public int lastVisiblePosition;
 public nb orientationHelper;
 /**
  * Mirror of rows keyed by section start, filled only when indexSections is set, so floorEntry can
  * find the candidate section.
  */
 public final TreeMap rowsByIndex;
 public final List recycledItems;
 public int trailingMargin;
 public int mainSize;
 public int pendingPosition;

 public LayoutState4(SpanLayoutConfig layoutConfig) {
 this.changed = false;
 this.measured = false;
 this.dirty = false;
 this.attached = false;
 this.sentinelRow = new LineSection(-1, null);
 this.rows = new ArrayList();
 this.rowsByIndex = new TreeMap();
 this.recycledItems = new ArrayList();
 this.firstVisiblePosition = -1;
 this.lastVisiblePosition = -1;
 this.orientation = 1;
 this.pendingPosition = -1;
 this.orientation = layoutConfig.spanCount;
 this.orientationHelper = null;
 this.leadingMargin = layoutConfig.padding;
 this.trailingMargin = layoutConfig.offset;
 this.gravity = layoutConfig.itemsPerLine;
 this.mainSize = layoutConfig.anchorPosition;
 this.changed = false;
 this.measured = false;
 this.dirty = false;
 this.attached = false;
 this.displayMetrics = layoutConfig.displayMetrics;
 }

 public static final void clearRowPadding(LineSection section) {
 ItemPadding padding = section.metrics;
 }

 /**
  * Drops the lines at or after position from one section. With clearSectionBeforeFirstItem set,
  * the whole section is cleared instead when position is before its first child, or before
  * lastPosition when it has no lines.
  */
 private final void trimRowsBefore(LineSection section, int position) {
 boolean clearBeforeFirst = FlowLayoutManager.clearSectionBeforeFirstItem;
 if (clearBeforeFirst) {
 List lines = section.lines;
 if (!lines.isEmpty()) {
 ArrayList children = ((LayoutLine) lines.get(0)).children;
 if (!children.isEmpty() && position < ((ChildInfo) children.get(0)).position) {
 section.clear(this);
 return;
 }
 }
 else if (position < section.lastPosition) {
 section.clear(this);
 return;
 }
 }
 // When no line maps to position, only a last line whose getFirstPosition is position - 1 is
 // dropped, and lastPosition moves back to that line's first child. An empty section just gets
 // lastPosition 0.
 if (section.lineByPosition.get(position) == null) {
 List lines = section.lines;
 if (lines.isEmpty()) {
 section.lastPosition = 0;
 return;
 }
 LayoutLine lastLine = (LayoutLine) Iterables.getLast(lines);
 if (lastLine.getFirstPosition() == position - 1) {
 section.lastPosition = ((ChildInfo) lastLine.children.get(0)).position;
 section.firstPosition = -1;
 if (FlowLayoutManager.recycleLines) {
 this.addRecycledItem(lastLine, section);
 }
 else { section.removeLine(lastLine); }
 return;
 }
 }
 else {
 final ArrayList removedLines = new ArrayList();
 List lines = section.lines;
 boolean anyRemoved = false;
 for (Object item : (List) Lists.newArrayList(lines)) {
 LayoutLine line = (LayoutLine) item;
 ArrayList children = line.children;
 if (!children.isEmpty()) {
 if (((ChildInfo) children.get(0)).position >= position) {
 removedLines.add(line);
 anyRemoved = true;
 }
 else if (line.getFirstPosition() >= position) {
 removedLines.add(line);
 anyRemoved = true;
 }
 }
 }

 for (int index = 0; index < removedLines.size(); index++) {
 LayoutLine line = (LayoutLine) removedLines.get(index);
 if (FlowLayoutManager.recycleLines) {
 this.addRecycledItem(line, section);
 }
 else { section.removeLine(line); }
 }

 // lastPosition becomes one past the last remaining line's getFirstPosition (for example 7 when it
 // reports 6), or 0 when no line is left.
 if (anyRemoved) {
 if (!lines.isEmpty()) {
 section.lastPosition = (((LayoutLine) Iterables.getLast(lines)).getFirstPosition() + 1);
 } else {
 section.lastPosition = 0;
 }

 if (lines.isEmpty()) {
 LineSection.resetRemovedCount(section);
 }

 section.firstPosition = -1;
 }

 }
 }

 private final void anchorToStart(AnchorInfo2 anchorInfo) {
 final LayoutLine line = this.findItem(anchorInfo.position);
 if (line != null) {
 anchorInfo.position = ((ChildInfo) line.children.get(0)).position;
 }

 }

 private final void anchorToEnd(AnchorInfo2 anchorInfo) {
 final LayoutLine line = this.findItem(anchorInfo.position);
 if (line != null) {
 anchorInfo.position = ((ChildInfo) Iterables.getLast(line.children)).position;
 }

 }

 /**
  * Orientation 0 uses the height and any other orientation the width, minus the padding on both
  * sides. For example, width 1080 with 24 on each side gives 1032.
  */
 public final int getAvailableSpace(LayoutManager layoutManager) {
 int space;
 if (orientation == 0) {
 space = layoutManager.getHeight() - layoutManager.getPaddingTop();
 space -= layoutManager.getPaddingBottom();
 }
 else {
 space = layoutManager.getWidth() - layoutManager.getPaddingLeft();
 space -= layoutManager.getPaddingRight();
 }
 return space;
 }

 /**
  * Without section metrics, the adapter's last line gets 0 and any other line gets leadingMargin.
  * With metrics, a locked line takes the end padding unless it is the last line, and an unlocked
  * line takes the metrics' column value.
  */
 public final int getRowOffset(RecyclerView.State state, LineSection section, LayoutLine line) {
 final ItemPadding padding = section.metrics;
 ArrayList children = line.children;
 boolean isLastLine = false;
 if (!children.isEmpty()) {
 isLastLine = ((ChildInfo) Iterables.getLast(children)).position == state.getItemCount() - 1;
 }

 if (padding == null) {
 return isLastLine ? 0 : leadingMargin;
 }
 boolean locked = line.locked;
 int offset = 0;
 if (padding.padding != null) {
 if (locked) {
 // The last line gets no trailing padding.
 if (!isLastLine) {
 offset = padding.getEndPadding(orientation);
 }
 }
 }
 if (!locked) {
 offset = padding.column;
 }
 return offset;
 }

 /**
  * Takes the line from the first section that claims position, falling back to sentinelRow when
  * none does; a claimed line with no children gives null. Without indexSections the sections are
  * scanned in list order; with it, only the floor entry of rowsByIndex is checked.
  */
 public final LayoutLine findItem(int position) {
 if (!FlowLayoutManager.indexSections) {
 for (Object item : rows) {
 final LineSection section = (LineSection) item;
 if (section.hasPosition(position)) {
 final LayoutLine line = section.getLine(position);
 if (line == null || !line.children.isEmpty()) {
 return line;
 }
 return null;
 }
 }
 return (LayoutLine) sentinelRow.lineByPosition.get(position);
 }
 else {
 final Map.Entry entry = rowsByIndex.floorEntry(position);
 if (entry != null) {
 final LineSection section = (LineSection) entry.getValue();
 if (section.hasPosition(position)) {
 final LayoutLine line = section.getLine(position);
 if (line == null || !line.children.isEmpty()) {
 return line;
 }
 return null;
 }
 } return (LayoutLine) sentinelRow.lineByPosition.get(position);
 }
 }

 public final LineSection findRowContaining(int position) {
 if (!FlowLayoutManager.indexSections) {
 for (Object item : rows) {
 final LineSection section = (LineSection) item;
 if (section.hasPosition(position)) {
 return section;
 }
 }
 }
 else {
 final Map.Entry entry = rowsByIndex.floorEntry(position);
 if (entry != null && (((LineSection) entry.getValue()).hasPosition(position))) {
 return (LineSection) entry.getValue();
 }
 }
 return null;
 }

 /**
  * A null lookup gives null. A claiming section is returned unless splitting is enabled, position
  * is not its start, and the lookup marks position as a row end; in that case the section is split
  * and the walk below finds or makes the new one. With indexSections, a non-row-end position equal
  * to the floor section's lastPosition also maps to that section.
  */
 public final LineSection getOrCreateRow(int position, RowLookup rowLookup) {
 if (rowLookup != null) {
 if (!FlowLayoutManager.indexSections) {
 for (Object item : rows) {
 LineSection section = (LineSection) item;
 if (section.hasPosition(position)) {
 if (FlowLayoutManager.splitSections && FlowLayoutManager.splitAtRowEnd && section.index != position && rowLookup.isRowEnd(position)) {
 this.splitRow(section, position);
 break;
 } else {
 return section;
 }
 }
 }
 } else {
 final Map.Entry entry = rowsByIndex.floorEntry(position);
 if (entry != null) {
 LineSection section = (LineSection) entry.getValue();
 if (section.hasPosition(position)) {
 if (FlowLayoutManager.splitSections && FlowLayoutManager.splitAtRowEnd && section.index != position && rowLookup.isRowEnd(position)) {
 this.splitRow(section, position);
 } else {
 return section;
 }
 } else if (!rowLookup.isRowEnd(position) && position == section.lastPosition) {
 return section;
 }
 }

 }
 // Walk back to the position that starts the section.
 while (position >= 0) {
 // For example, if 3 is a row end and 4 and 5 are not, position 5 walks back to 3, which becomes
 // the section's index.
 if (!rowLookup.isRowEnd(position) && position != 0) {
 position--;
 continue;
 }
 if (!FlowLayoutManager.indexSections) {
 for (Object item : rows) {
 LineSection section = (LineSection) item;
 if (section.index == position) {
 return section;
 }
 }
 } else {
 LineSection section = (LineSection) rowsByIndex.get(position);
 if (section != null) {
 return section;
 }
 }
 ItemPadding padding = ItemPadding.create(rowLookup, trailingMargin, leadingMargin, mainSize, displayMetrics);

 LineSection created = new LineSection(position, padding);
 rows.add(created);
 if (FlowLayoutManager.indexSections) {
 rowsByIndex.put(position, created);
 }
 return created;
 }
 return null;
 }

 // Returns the first section, or creates one at index 0 with lookup-free padding when there are
 // none.
 final List rows = this.rows;
 if (!rows.isEmpty()) {
 return (LineSection) rows.get(0);
 }

 final ItemPadding padding = ItemPadding.create(null, trailingMargin, leadingMargin, mainSize, displayMetrics);

 LineSection section = new LineSection(0, padding);
 rows.add(section);
 if (FlowLayoutManager.indexSections) {
 rowsByIndex.put(0, section);
 }
 return section;
 }

 /**
  * The line always leaves its section; it is reset and pooled only when recycleLines is set and
  * fewer than 30 lines are pooled.
  */
 final void addRecycledItem(LayoutLine line, LineSection section) {
 section.removeLine(line);
 if (!FlowLayoutManager.recycleLines) return;
 if (recycledItems.size() >= 30) return;
 line.reset();
 recycledItems.add(line);
 }

 public final void invalidateRows() {
 sentinelRow.clearLineViews();
 for (Object item : rows) {
 ((LineSection) item).clearLineViews();
 }
 }

 /**
  * Removes the sections matched by ConditionPredicate(position, 0) and the index entries at or
  * above position, then trims the survivors. Only the floor section is trimmed when
  * trimFloorSectionOnly and indexSections are both set; otherwise every remaining section is
  * trimmed, from last to first.
  */
 public final void removeRowsFrom(int position) {
 ConditionPredicate predicate = new ConditionPredicate(position, 0);
 List rows = this.rows;
 rows.removeIf(predicate);
 if (FlowLayoutManager.indexSections) {
 rowsByIndex.tailMap(Integer.valueOf(position)).clear();
 }
 if (FlowLayoutManager.trimFloorSectionOnly && FlowLayoutManager.indexSections) {
 final Map.Entry entry = rowsByIndex.floorEntry(position);
 LineSection section = entry != null ? (LineSection) entry.getValue() : null;
 if (section != null) {
 trimRowsBefore(section, position);
 }
 }
 else {
 for (int index = rows.size() - 1; index >= 0; index--) {
 trimRowsBefore((LineSection) rows.get(index), position);
 }
 }
 }

 public final void clearAll() {
 sentinelRow.reset();
 clearRows();
 }

 public final void clearRows() {
 if (FlowLayoutManager.clearViewsOnReset) {
 invalidateRows();
 for (Object item : rows) {
 ((LineSection) item).reset();
 }
 }
 rows.clear();
 rowsByIndex.clear();
 }

 /**
  * If the last section has a line at the new item count, cached layout from there on is dropped.
  * For example, shrinking to 8 items with a line at 8 calls removeRowsFrom(8).
  */
 public final void onDataChanged(RecyclerView.State state) {
 List rows = this.rows;
 if (!rows.isEmpty()) {
 int itemCount = state.getItemCount();
 if (((LineSection) Iterables.getLast(rows)).lineByPosition.get(itemCount) != null) {
 this.removeRowsFrom(itemCount);
 }
 }
 }

 /**
  * Ends a section before position. Sections matched by ConditionPredicate(position, 2) and index
  * entries from position on are removed, then lines whose getFirstPosition is at or after position
  * leave the section. The same clearSectionBeforeFirstItem check as in trimRowsBefore applies.
  */
 public final void splitRow(LineSection section, int position) {
 rows.removeIf(new ConditionPredicate(position, 2));
 if (FlowLayoutManager.indexSections) {
 rowsByIndex.tailMap(Integer.valueOf(position)).clear();
 }
 if (FlowLayoutManager.clearSectionBeforeFirstItem) {
 List lines = section.lines;
 if (!lines.isEmpty()) {
 ArrayList children = ((LayoutLine) lines.get(0)).children;
 if (!children.isEmpty() && position < ((ChildInfo) children.get(0)).position) {
 section.clear(this);
 return;
 }
 }
 else if (position < section.lastPosition) {
 section.clear(this);
 return;
 }
 }
 final ArrayList removedLines = new ArrayList();
 List lines = section.lines;
 boolean anyRemoved = false;
 for (Object item : (List) Lists.newArrayList(lines)) {
 LayoutLine line = (LayoutLine) item;
 if (!line.children.isEmpty()) {
 if (!(line.getFirstPosition() < position)) {
 removedLines.add(line);
 anyRemoved = true;
 }
 }
 }

 for (int index = 0; index < removedLines.size(); index++) {
 LayoutLine line = (LayoutLine) removedLines.get(index);
 if (FlowLayoutManager.recycleLines) {
 addRecycledItem(line, section);
 }
 else { section.removeLine(line); }
 }

 if (anyRemoved) {
 if (!lines.isEmpty()) {
 int firstPos = ((LayoutLine) Iterables.getLast(lines)).getFirstPosition();
 section.lastPosition = (firstPos + 1);
 // firstPosition keeps the last line's value only when it is position - 1, for example 4 for a
 // split at 5.
 section.firstPosition = (firstPos == position - 1 ? firstPos : -1);
 }
 else {
 section.lastPosition = (0);
 LineSection.resetRemovedCount(section);
 section.firstPosition = (-1);
 }
 }
 }

 /**
  * layoutFromEnd selects the line's last child, and reverse flips that choice.
  */
 public final void assignAnchor(AnchorInfo2 anchorInfo, boolean reverse) {
 if (anchorInfo.layoutFromEnd) {
 if (reverse) anchorToStart(anchorInfo);
 else anchorToEnd(anchorInfo);
 } else {
 if (reverse) anchorToEnd(anchorInfo);
 else anchorToStart(anchorInfo);
 }
 }

 /**
  * Offsets a view across its line using the line's firstPosition, its section's row offset and the
  * gravity. A position with no cached line gives 0, and a line without children fails checkState.
  */
 public final int computeChildOffset(View view, int position, RecyclerView.State state, ScrollState scrollState, RowLookup rowLookup) {
 final LayoutLine line = findItem(position);
 if (line == null) return 0;

 final ArrayList children = line.children;
 Preconditions.checkState(!children.isEmpty());
 int childPosition = ((ChildInfo) children.get(0)).position;
 LineSection section = getOrCreateRow(position, rowLookup);
 LayoutState4.clearRowPadding(section);
 int rowOffset = getRowOffset(state, section, line);
 // The first item scrolled in from the start skips the row offset.
 int appliedOffset = 0;
 // The offset is dropped only when orientation is not 1, layoutDirection is 1, direction is -1 and
 // the first child is 0.
 if (orientation == 1 || scrollState.layoutDirection != 1 || scrollState.direction != -1 || childPosition != 0) {
 appliedOffset = rowOffset;
 }

 nb helper = this.orientationHelper;
 int space = line.firstPosition - rowOffset;
 int offset;
 // Gravity 2 uses space minus helper.b(view) unless layoutDirection is -1, in which case it
 // returns the bare row offset; gravity 3 does the reverse. Any other gravity halves the
 // remainder, so space 100 and helper.b 40 give 30 before the applied offset is added.
 switch (gravity - 1) {
 case 1: {
 if (scrollState.layoutDirection == -1) {
 return rowOffset;
 }
 offset = space - helper.b(view);
 break;
 }
 case 2: {
 if (scrollState.layoutDirection != -1) {
 return rowOffset;
 }
 offset = space - helper.b(view);
 break;
 }
 default: {
 offset = (space - helper.b(view)) / 2;
 break;
 }
 }

 return offset + appliedOffset;

 }

 public final ItemPadding createPadding(RowLookup rowLookup) {
 return ItemPadding.create(rowLookup, trailingMargin, leadingMargin, mainSize, displayMetrics);
 }
}
