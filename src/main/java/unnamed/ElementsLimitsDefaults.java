package unnamed;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.base.Supplier;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Executor;

public final class ElementsLimitsDefaults {
	/**
	 * One shared instance is returned for every call without an activity.
	 */
	public static final LayoutStateProvider DEFAULT = new EmptyNodeMeasurement();

	/**
	 * Creates the layout state provider for the activity.
	 *
	 * @param activity The activity to attach to, may be null.
	 * @param executor The executor for posted tasks, may be null.
	 * @param manager  Supplies the holder of the accessibility manager.
	 * @return The layout state provider, or the empty one when there is no activity.
	 */
	public static LayoutStateProvider create(Activity activity, Executor executor, Supplier manager) {
		if (activity == null) {
			return DEFAULT;
		}

		// The supplied object is cast, so any other type throws ClassCastException.
		ContrastAwareOverlay state =
				new ContrastAwareOverlay(activity, ((AccessibilityManagerHolder) manager.get()).getAccessibilityManager());

		// Wrap the executor, if any.
		state.executor = executor == null ? null : MoreExecutors.newSequentialExecutor(executor);

		// Add this view to the content view, and hide it.
		View content = activity.findViewById(android.R.id.content);
		// Without a content ViewGroup, the overlay is not added but is still hidden and returned.
		if (content != null && content instanceof ViewGroup) {
			((ViewGroup) content).addView(state);
		}
		// GONE keeps the overlay from taking space or drawing.
		state.setVisibility(View.GONE);

		// Set the insets initially.
		state.applyInsetsFrom(activity);

		// The caller receives the overlay with insets already applied.
		return state;
	}
}
