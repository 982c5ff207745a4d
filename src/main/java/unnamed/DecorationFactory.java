/*
 * Builds decorations for a layout and view, returning Disposable handles the caller can dispose.
 */
package unnamed;
import io.reactivex.Observable;

import android.view.View;
import android.widget.RelativeLayout;
import io.reactivex.disposables.Disposable;

public interface DecorationFactory {
	Disposable[] createDecorations(RelativeLayout relativeLayout, View view, Observable clickTrackingParams);
}
