/*
 * For each accepted item list, picks a window type for the anchor view through the shared
 * typeResolver, stores it as the LayoutInfoProvider's windowType, and emits a newly built layout
 * result. With a null anchor view it does nothing: windowType stays as it was and nothing is
 * emitted.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import androidx.core.util.Consumer;

import android.view.View;

import java.util.Iterator;

public final class ResultConsumer2 implements Consumer {
    public final LayoutInfoProvider layout;
    public final View anchorView;
    public final ObservableEmitter consumer;
    public final int anchorX;
    public final int anchorY;
    public final boolean forceFlag;

    public ResultConsumer2(LayoutInfoProvider layout, View anchorView, ObservableEmitter consumer, int anchorX, int anchorY, boolean forceFlag) {
        this.layout = layout;
        this.anchorView = anchorView;
        this.consumer = consumer;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.forceFlag = forceFlag;
    }

    @Override
    public final void accept(Object o) {
        dob itemList = (dob) o;
        View anchorView = this.anchorView;
        if (anchorView != null) {
            LayoutInfoProvider layout = this.layout;
            Iterator iterator = itemList.a.iterator();
            OptionsMessage options;
            // Resolve the window type from the first matching entry, or from none.
            while (true) {
                Environment2 resolver = layout.typeResolver;
                if (iterator.hasNext()) {
                    dnu displayConfig = (dnu) iterator.next();
                    // The cast has already run, so this test fails only for null elements, which
                    // are skipped. A non-null element of another type throws ClassCastException at
                    // the cast.
                    if (displayConfig instanceof dnu) {
                        options = resolver.resolve(displayConfig, anchorView);
                        break;
                    }
                } else {
                    options = resolver.resolve(null, anchorView);
                    break;
                }
            }
            boolean forceFlag = this.forceFlag;
            int anchorY = this.anchorY;
            int anchorX = this.anchorX;
            ObservableEmitter consumer = this.consumer;
            // windowType must be stored before building, since buildLayoutParams copies it into
            // the message.
            layout.windowType = options;
            consumer.onNext(layout.buildLayoutParams(anchorView, anchorX, anchorY, forceFlag));
        }
    }
}
