/*
 * Coordinator behavior that keeps the comment editor's cursor line visible above a bottom sheet.
 * It works only when the dependency is a ScrollView and the child uses BottomSheetBehavior, and
 * only when the editor has a layout. On the first call after the sheet leaves the hidden state, it
 * records the cursor's screen bottom and the container's scroll offset. While the sheet's top is
 * above that point, it grows a spacer by the overlap and scrolls by the same amount. Once the
 * sheet drops below, it collapses the spacer. State persists in fields between calls.
 */
package com.google.android.libraries.youtube.comment.ui;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Optional;

import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;

public final class UserMentionSuggestionsOverscrollBehavior extends Behavior {
  /**
   * Spacer height captured when the overlap first starts; -1 means no overlap is active.
   */
  private int originalHeight = -1;
  /**
   * Screen y that must stay above the sheet, captured once per showing of the sheet.
   */
  private int cursorBottom;
  private int initialScrollY;
  /**
   * Cleared while the sheet is hidden, so the next showing captures fresh positions.
   */
  private boolean initialized;

  public UserMentionSuggestionsOverscrollBehavior() {
  }

  @Override
  public final boolean onDependentViewChanged(CoordinatorLayout coordinatorLayout, View container, View child) {
    BottomSheetBehavior sheetBehavior;
    CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
    Behavior otherBehavior = layoutParams.getBehavior();
    if (container instanceof ScrollView && otherBehavior instanceof BottomSheetBehavior) {
      EditText editText = (EditText) coordinatorLayout.findViewById(R.id.comment_entry_editor);
      Layout cursor = editText.getLayout();
      // The baseline plus the negative ascent gives the top of the cursor's line in layout
      // coordinates. The result is empty before the editor has been laid out.
      Optional yOffset = cursor == null ? Optional.empty() : Optional.of(
                                                                cursor.getLineBaseline(
                                                                        cursor.getLineForOffset(
                                                                                editText.getSelectionStart()))
                                                                        + cursor.getLineAscent(cursor.getLineForOffset(editText.getSelectionStart())));
      if (!yOffset.isEmpty()) {
        // Spacer whose height grows so the editor line stays above the bottom sheet
        View spacer = coordinatorLayout.findViewById(2131428608);
        ViewGroup.LayoutParams spacerParams = spacer.getLayoutParams();
        sheetBehavior = BottomSheetBehavior.from(child);
        int[] coordinates = new int[2];
        child.getLocationOnScreen(coordinates);
        int topOfChild = coordinates[1];
        // State 5 is BottomSheetBehavior's hidden state. Here only the capture flag is reset.
        if (sheetBehavior.getState() == 5) {
          this.initialized = false;
        } else {
          if (!this.initialized) {
            int[] editTextCoordinates = new int[2];
            editText.getLocationOnScreen(editTextCoordinates);
            // Line top, plus the editor's screen y, plus two line heights. For example, 40 + 600 +
            // 2×30 = 700.
            this.cursorBottom = ((Integer) yOffset.get()).intValue() + editTextCoordinates[1] + (editText.getLineHeight() + editText.getLineHeight());
            this.initialScrollY = container.getScrollY();
            this.initialized = true;
          }
          int cursorY = this.cursorBottom;
          int listSpace = this.originalHeight;
          // The sheet's top has risen above the protected point.
          if (topOfChild < cursorY) {
            if (listSpace == -1) {
              listSpace = spacer.getHeight();
              this.originalHeight = listSpace;
            }
            // With cursorBottom 700 and the sheet top at 550, the overlap is 150. A spacer that
            // was 0 becomes 150 high, and the container scrolls to initialScrollY + 150.
            int overscrollDistance = this.cursorBottom - topOfChild;
            int spacerHeight = spacer.getHeight();
            int realListSpace = listSpace + overscrollDistance;
            // Skips relayout and scrolling when the spacer already has the target height, so
            // repeated callbacks at the same position do nothing.
            if (spacerHeight != realListSpace) {
              spacerParams.height = realListSpace;
              spacer.requestLayout();
              container.scrollTo(0, this.initialScrollY + overscrollDistance);
              container.setVerticalScrollBarEnabled(false);
            }
          } else if (listSpace >= 0) {
            this.originalHeight = -1;
            spacerParams.height = 0;
            spacer.requestLayout();
            container.setVerticalScrollBarEnabled(true);
          }
        }
      }
    }
    // False tells CoordinatorLayout that this behavior did not change the child's own size or
    // position; only the spacer and the scroll container were changed.
    return false;
  }

  public UserMentionSuggestionsOverscrollBehavior(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }
}
