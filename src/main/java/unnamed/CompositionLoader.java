/*
 * Loads a Lottie composition from a raw resource when run as a Callable, using the view's context
 * at the time of the call.
 */
package unnamed;
import com.airbnb.lottie.LottieCompositionFactory;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class CompositionLoader implements Callable {
    public final LottieAnimationView view;
    public final int resId;

    public CompositionLoader(LottieAnimationView view, int resId) {
        this.view = view;
        this.resId = resId;
    }

    @Override
    public final Object call() {
        int i = this.resId;
        LottieAnimationView lottieAnimationView = this.view;
        // When the view's e flag is false, the three-argument fromRawRes is called with null as
        // the cache key; otherwise the two-argument form is used.
        boolean z = lottieAnimationView.e;
        Context context = lottieAnimationView.getContext();
        if (z) {
            return LottieCompositionFactory.fromRawRes(context, i);
        }
        return LottieCompositionFactory.fromRawRes(context, i, null);
    }
}
