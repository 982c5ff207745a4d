package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.libraries.elements.converters.layout.FlowLayoutManager;

/**
 * Posts the controller's pending runnable once scrolling stops, updates its state flags and
 * records the first visible position while scrolling.
 */
final class SectionScrollListener extends RecyclerViewScrollListener
{
	final RecyclerViewSectionListController controller;

	public SectionScrollListener(RecyclerViewSectionListController controller)
	{
		// The base class receives null; this listener works only through the controller.
		super(null);
		this.controller = controller;
	}

	@Override
	public final void onScrollStateChanged(RecyclerView recyclerView, int scrollState) 
	{
    
		// check if the `pendingRunnable` is not null
		if (controller.pendingRunnable != null)
		{
			// perform the action based on the `scrollState` value
			switch (scrollState)
			{
			// the user is dragging: drop the pending runnable
			case RecyclerView.SCROLL_STATE_DRAGGING:
				// A new drag discards the runnable, so it never runs for this scroll.
				controller.pendingRunnable = null;
				break;

			// view is not scrolling: run the pending runnable
			case RecyclerView.SCROLL_STATE_IDLE:
				// Posting defers the runnable until after this callback returns. The field is
				// cleared so the runnable runs at most once.
				recyclerView.post(controller.pendingRunnable);
				controller.pendingRunnable = null;
				break;
			}
		}

		StateFlags flags = controller.changeSet;

		// check if the `enabled` field is true and `visible` value is false and `scrollState` value is `RecyclerView.SCROLL_STATE_IDLE`
		// implies that view is not scrolling
		if (flags.enabled && !flags.visible && scrollState == RecyclerView.SCROLL_STATE_IDLE)
		{
			flags.visible = true;
		}
		// check if `visible` field value is true
		else if (flags.visible)
		{
			flags.enabled = false;
		}
	}

	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy)
	{
		// scrollPosition is updated only in the large layout and only for linear or flow layout
		// managers. Other cases leave it unchanged.
		if (!controller.useSmallScreenLayout)
		{
			LayoutManager2 layoutManager = recyclerView.n;
			if (layoutManager instanceof LinearLayoutManager || layoutManager instanceof FlowLayoutManager)
			{
				controller.scrollPosition = controller.getPositionHelper(layoutManager).getFirstVisiblePosition();
			}
		}
	}
}
