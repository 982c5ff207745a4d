/*
 * Window-insets callback that records new insets in the shared LayoutInfoProvider and emits a
 * rebuilt layout result, then passes the insets on to the view's default handling.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import io.reactivex.ObservableEmitter;
import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsListener3 implements asw {
    public final LayoutInfoProvider layout;
    public final ObservableEmitter consumer;
    public final int horizontalInset;
    public final int verticalInset;
    public final boolean useRtl;

    public InsetsListener3(LayoutInfoProvider layout, ObservableEmitter consumer, int horizontalInset, int verticalInset, boolean useRtl) {
        this.layout = layout;
        this.consumer = consumer;
        this.horizontalInset = horizontalInset;
        this.verticalInset = verticalInset;
        this.useRtl = useRtl;
    }

    @Override
    public final WindowInsetsCompat a(View view, WindowInsetsCompat insets) {
        LayoutInfoProvider layout = this.layout;
        // With allowInsetsUpdate false, the insets are neither compared nor stored, so every
        // callback emits and the build uses whatever lastInsets already holds.
        if (layout.allowInsetsUpdate) {
            // Skip re-emitting when the insets did not change.
            if (insets.equals(layout.lastInsets)) {
                return ViewCompat.onApplyWindowInsets(view, insets);
            }
            layout.lastInsets = insets;
        }
        // For a non-null view, the two ints are replaced by the view's own size in dp.
        this.consumer.onNext(layout.buildLayoutParams(view, this.horizontalInset, this.verticalInset, this.useRtl));
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
