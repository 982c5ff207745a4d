/*
 * Holds the padding Rect, row, column and span for one section of the flow layout, and reads
 * start, end and summed padding from the Rect along the layout's orientation. create builds the
 * Rect from a row lookup and display metrics. When FlowLayoutManager.shareEmptyRect is set, zero
 * padding reuses the single static EMPTY_RECT instead of allocating a new Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

public final class ItemPadding {
 /**
  * Any change to its bounds would show in every ItemPadding that shares it.
  */
 public static final Rect EMPTY_RECT;
 public int column = -1;
 public final Rect padding;
 public int span;
 public int row = -1;

 private ItemPadding(int row, int column, Rect padding, int span) {
 if (!FlowLayoutManager.shareEmptyRect) {
 new Rect(0, 0, 0, 0);
 }
 this.row = row;
 this.column = column;
 this.padding = padding;
 this.span = span;
 }

 static ItemPadding create(RowLookup rowLookup, int row, int column, int span, DisplayMetrics displayMetrics) {
 Rect padding;
 // A null lookup skips this branch, and the padding then falls back to the empty default below.
 if (rowLookup != null) {
 Rect padding2;
 if (FlowLayoutManager.useHelperPadding) {
 padding2 = FlowLayoutRowLookup.EMPTY_RECT;
 } else {
 padding2 = new Rect(0, 0, 0, 0);
 }
 if (padding2 != null) {
 // An all-zero padding can share the empty rect instead of being scaled.
 if (FlowLayoutManager.shareEmptyRect && padding2.left == 0 && padding2.top == 0 && padding2.right == 0 && padding2.bottom == 0) {
 padding = ItemPadding.EMPTY_RECT;
 } else {
 padding = new Rect(AdUtils.scaleToPixels(padding2.left, displayMetrics), AdUtils.scaleToPixels(padding2.top, displayMetrics), AdUtils.scaleToPixels(padding2.right, displayMetrics), AdUtils.scaleToPixels(padding2.bottom, displayMetrics));
 }
 } else if (FlowLayoutManager.shareEmptyRect) {
 padding = ItemPadding.EMPTY_RECT;
 } else {
 padding = new Rect(0, 0, 0, 0);
 }
 } else {
 padding = null;
 }
 // Only the null-lookup path reaches here with null, so every created ItemPadding holds a non-null
 // Rect.
 if (padding == null) {
 if (FlowLayoutManager.shareEmptyRect) {
 padding = ItemPadding.EMPTY_RECT;
 } else {
 padding = new Rect(0, 0, 0, 0);
 }
 }
 return new ItemPadding(row, column, padding, span);
 }

 public final int getStartPadding(boolean rightToLeft, int orientation) {
 final Rect rect = this.padding;
 int result = 0;
 if (rect == null) {
 return result;
 }
 // Orientation 1 reads the horizontal sides, using right instead of left for right-to-left; any
 // other orientation takes the top as the start.
 if (orientation == 1) {
 if (rightToLeft) {
 result = rect.right;
 } else {
 result = rect.left;
 }
 } else {
 result = rect.top;
 }
 return result;
 }

 public final int getEndPadding(int orientation) {
 final Rect rect = this.padding;
 int result = 0;
 if (rect == null) {
 return result;
 }
 if (orientation == 1) {
 result = rect.bottom;
 } else {
 result = rect.right;
 }
 return result;
 }

 public final int getTotalPadding(int orientation) {
 final Rect rect = this.padding;
 int result = 0;
 if (rect == null) {
 return result;
 }
 // For orientation 1, a Rect with left 4 and right 6 gives 10; any other orientation sums top and
 // bottom.
 if (orientation == 1) {
 result = rect.right + rect.left;
 } else {
 result = rect.bottom + rect.top;
 }
 return result;
 }

 public ItemPadding() {
 padding = FlowLayoutManager.shareEmptyRect ? EMPTY_RECT : new Rect(0, 0, 0, 0);
 span = -1;
 }

 static {
 EMPTY_RECT = new Rect(0, 0, 0, 0);
 }
}
