/*
 * Image grid whose column count follows its width. Each measure pass sets the span count to the
 * measured width divided by a fixed column-width dimension. A spacing decoration is added, and the
 * layout manager lays out extra space beyond the viewport.
 */
package com.google.android.libraries.youtube.comment.image;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import unnamed.SpacingItemDecoration;

public class ImageGridRecyclerView extends RecyclerView {
  private final int columnWidth;
  private final GridLayoutManager layoutManager;

  @Override
  protected final void onMeasure(int widthSpec, int heightSpec) {
    super.onMeasure(widthSpec, heightSpec);
    // Integer division rounds down: a 1000 px width with 320 px columns gives 3 spans. A width
    // under one column gives 0, which is clamped to 1.
    this.layoutManager.setSpanCount(Math.max(1, getMeasuredWidth() / this.columnWidth));
  }

  public ImageGridRecyclerView(Context context, AttributeSet attributes) {
    super(context, attributes);
    this.columnWidth = context.getResources()
        .getDimensionPixelSize(R.dimen.comment_image_picker_column_width);
    // Starts with 3 spans until the first measure pass replaces the count.
    this.layoutManager = new GridLayoutManager(getContext(), 3) {
      @Override
      protected final int getExtraLayoutSpace(RecyclerView.State recyclerState) {
        // Fixed 1600 px of extra layout beyond the visible area, so nearby images are bound before
        // they scroll into view.
        return 1600;
      }

    };
    setLayoutManager(this.layoutManager);
    addItemDecoration(new SpacingItemDecoration(context));
  }
}
