/*
 * For each value it accepts, which it ignores, installs a new WindowInsetsListener3 on the view so
 * that later inset changes are published to the processor. The edgeToEdge flag is passed through
 * unchanged.
 */
package unnamed;
import androidx.core.view.ViewCompat;

import android.view.View;
import io.reactivex.functions.Consumer;
import io.reactivex.processors.FlowableProcessor;

public final class InsetsConsumer implements Consumer {
    public final boolean edgeToEdge;
    public final FlowableProcessor listener;
    public final View view;

    public InsetsConsumer(boolean edgeToEdge, FlowableProcessor listener, View view) {
        this.edgeToEdge = edgeToEdge;
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void accept(Object obj) {
        WindowInsetsListener3 insetsListener = new WindowInsetsListener3(edgeToEdge, listener);
        // ViewCompat keeps one such listener per view, so each accept replaces the listener that
        // was installed before.
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener);
    }
}
