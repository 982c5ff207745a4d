/*
 * Keeps a sticky overlay drawn above a RecyclerView. On each onDrawOver it finds the adapter
 * position of the child at the top-left corner, then walks back to an item that itemSource reports
 * via hasPosition. It inflates and binds that item into a layout and hands it to a new
 * OverlayAnimationListener placed in overlayContainer. lastPosition records the previous top
 * position and bounds the walk, so an overlay is rebuilt only for items passed since then.
 * dismissOverlay, also called by the listener when its animation ends, empties, hides and resets
 * the container.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class StickyOverlayDecoration extends RecyclerView.ItemDecoration {

	private final ComponentRegistry adapterProvider;
	private final ItemListAdapter itemSource;
	private final View hostView;
	private final ViewGroup overlayContainer;
	public int lastPosition;
        private int hostHeight;
	public OverlayAnimationListener activeOverlay;
	
	/**
	 * Each getClass call throws NullPointerException on a null argument before it is stored.
	 */
	public StickyOverlayDecoration(ComponentRegistry adapterProvider, ItemListAdapter itemSource, View hostView) {
		hostView.getClass();
	        this.hostView = hostView;
                adapterProvider.getClass();
	        this.adapterProvider = adapterProvider;
	        itemSource.getClass();
	        this.itemSource = itemSource;
                this.overlayContainer = (ViewGroup)hostView.findViewById(2131428338);
	        this.overlayContainer.setClipToOutline(true);
		// If the host has not been laid out yet this is 0, so the first draw after layout only
		// records the real height.
		this.hostHeight = hostView.getHeight();
		this.lastPosition = -1;
	}

	public final void dismissOverlay() {
		activeOverlay = null;
		ViewGroup overlayContainer = this.overlayContainer;
		overlayContainer.removeAllViews();
		overlayContainer.setVisibility(View.GONE);
		overlayContainer.setTranslationY(0);
	}

	@Override
	public final void onDrawOver(Canvas canvas, RecyclerView view) {
		View hostView = this.hostView;
		// Any change in host height drops the overlay and skips this frame.
		if(this.hostHeight != hostView.getHeight()) {
			dismissOverlay();
			hostHeight = hostView.getHeight();
			return;
		}
		View view1 = view.findChildViewUnder(0.0F, 0.0F);
		if(view1 == null)
			return;
		int position = view.getChildAdapterPosition(view1);
		if(position == -1)
			return;
		int lastPosition = this.lastPosition;
		label0:
		{
			// On the first pass with top position p above 0, lastPosition becomes p minus 1 so
			// that only p is searched; for example a top of 5 sets 4 and checks only 5. At
			// position 0 it stays -1, so the walk can still reach 0.
			if(lastPosition == -1) {
				if(position != 0) {
					this.lastPosition = position - 1;
					break label0;
				}
				lastPosition = -1;
			}
			// Scrolling back above the recorded top drops the overlay and returns before
			// lastPosition is updated.
			if(position < lastPosition) {
				dismissOverlay();
				return;
			}
		}
		// Walk back to the nearest item above the top child that has its own overlay
		int k2 = position;
		while(true) {
			// The walk stops at lastPosition, so items already covered are not rebuilt; -1 means
			// none was found.
			if(k2 <= this.lastPosition) {
				k2 = -1;
				break;
			}
			if(this.itemSource.hasPosition(k2))
				break;
			k2--;
		}
		if(k2 != -1) {
			ItemListAdapter source = itemSource;
			Object item = source.getItem(k2);
			// The layout is inflated for any found item, and only a PageRecord gets a bound view
			// added into it.
			LinearLayout layout = (LinearLayout)LayoutInflater.from(view.getContext()).inflate(2131624384, view, false);
			if(item instanceof PageRecord) {
				PageRecord localPageRecord = (PageRecord)item;
				ComponentBinder binder = Utils.createBinder((BinderFactory)adapterProvider.get(), localPageRecord, view);
				if(binder != null) {
					binder.bind(new PresentContext(), localPageRecord);
					ViewGroup group = (ViewGroup)layout.findViewById(2131428337);
					View binderView = binder.getView();
					binderView.setClipToOutline(true);
					group.addView(binderView);
				}
			}
			if(layout == null)
				return;
			// The previous overlay's container is emptied and hidden, and it is marked not
			// visible, before it is replaced.
			OverlayAnimationListener previous = activeOverlay;
			if(previous != null) {
				ViewGroup container = overlayContainer;
				container.removeAllViews();
				container.setVisibility(View.GONE);
				previous.visible = false;
			}
			// The display delay comes from source.getPosition(k2), while the position field stores
			// k2 itself.
			OverlayAnimationListener active = new OverlayAnimationListener(overlayContainer, layout, source.getPosition(k2), k2);
			activeOverlay = active;
			active.owner = this;
			// An OverlayTask is posted on the main looper to run after displayDelay milliseconds.
			active.handler.postDelayed(new OverlayTask(active, 6), active.displayDelay);
			active.visible = true;
		}
		OverlayAnimationListener current = activeOverlay;
		if(current != null) {
			int childIndex = 0;
			View view2;
			// This finds the first child, other than the overlay's own item, that has an overlay
			// and whose top is no lower than the overlay's height.
			while(true) {
				if(childIndex >= view.getChildCount()) {
					view2 = null;
					break;
				}
				view2 = view.getChildAt(childIndex);
				int childPosition = view.getChildAdapterPosition(view2);
				if(childPosition >= 0 && itemSource.hasPosition(childPosition) && current.position != childPosition
						&& view2.getTop() <= current.overlayView.getHeight())
					break;
				childIndex++;
			}
			if(view2 != null) {
				// Push the current overlay up by the next sticky child
				View containerView = current.containerView;
				View overlayView = current.overlayView;
				// For example, with an overlay 100 px high and the next such child's top at 60,
				// the container moves to -40.
				containerView.setTranslationY(view2.getTop() - overlayView.getHeight());
				containerView.setVisibility(View.VISIBLE);
				return;
			}
			overlayContainer.setTranslationY(0);
			overlayContainer.setVisibility(View.VISIBLE);
		}
		// lastPosition advances only on passes that do not return early, including the
		// pushed-overlay case.
		this.lastPosition = position;
		return;
	}
}
