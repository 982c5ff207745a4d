/*
 * Turns each window insets dispatch into an InsetsChangedEvent on the processor and returns the
 * insets unchanged. The event carries three inset rectangles, the view's display cutout insets and
 * a flag read from the insets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import io.reactivex.processors.FlowableProcessor;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class WindowInsetsListener3 implements OnApplyWindowInsetsListener {
    public final boolean edgeToEdge;
    public final FlowableProcessor listener;

    public WindowInsetsListener3(boolean edgeToEdge, FlowableProcessor listener) {
        this.edgeToEdge = edgeToEdge;
        this.listener = listener;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // edgeToEdge adds bit 8 to the type mask, so the requested mask becomes 527 instead of
        // 519.
        Insets insets1 = windowInsets.getInsets((edgeToEdge ? 8 : 0) | 519);
        Insets insets2 = windowInsets.getInsets(32);
        // Read ignoring visibility, so hidden insets of these types are still counted here, unlike
        // in insets1.
        Insets insets3 = windowInsets.getInsetsIgnoringVisibility(519);
        Rect rect = UiUtil.toRect(insets1);
        CutoutInsets cutoutInsets = UiUtil.getDisplayCutoutInsets(view);
        Rect rect2 = UiUtil.toRect(insets2);
        Rect rect3 = UiUtil.toRect(insets3);
        boolean flag = windowInsets.u();
        InsetsSnapshot snapshot = new InsetsSnapshot(rect, cutoutInsets, rect2, rect3, flag);
        InsetsChangedEvent event = new InsetsChangedEvent(snapshot);
        listener.onNext(event);
        return windowInsets;
    }
}
