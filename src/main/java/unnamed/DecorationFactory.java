package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

public interface DecorationFactory {
	/**
	 * Returns the Subscription2 objects for decorations on view inside relativeLayout.
	 */
	Subscription2[] createDecorations(RelativeLayout relativeLayout, View view, ClickTrackingParams clickTrackingParams);
}
