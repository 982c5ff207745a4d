/*
 * Receives a load result for a LottieAnimationView held through a WeakReference, so the listener
 * does not keep the view alive. With kind 0 the result is a composition, which is set on the view.
 * With any other kind the result is a Throwable, which is reported through the view's listeners.
 * If the view has been collected, the result is dropped.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class ViewCompositionListener implements LottieListener {
    private final int kind;
    private final WeakReference viewRef;

    public ViewCompositionListener(LottieAnimationView lottieAnimationView, int kind, byte[] marker) {
        this.kind = kind;
        this.viewRef = new WeakReference(lottieAnimationView);
    }

    @Override
    public final void onResult(Object obj) {
        if (this.kind != 0) {
            WeakReference weakReference = this.viewRef;
            Throwable th = (Throwable) obj;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) weakReference.get();
            if (lottieAnimationView != null) {
                // A nonzero c is shown through setImageResource before the error is forwarded to
                // b, or to the static a when b is null.
                int i = lottieAnimationView.c;
                if (i != 0) {
                    lottieAnimationView.setImageResource(i);
                }
                LottieListener fallbackSource = lottieAnimationView.b;
                if (fallbackSource == null) {
                    fallbackSource = LottieAnimationView.a;
                }
                fallbackSource.onResult(th);
                return;
            }
            return;
        }
        LottieComposition lottieComposition = (LottieComposition) obj;
        WeakReference weakReference2 = this.viewRef;
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) weakReference2.get();
        if (lottieAnimationView2 != null) {
            lottieAnimationView2.setComposition(lottieComposition);
        }
    }

    public ViewCompositionListener(LottieAnimationView lottieAnimationView, int kind) {
        this.kind = kind;
        this.viewRef = new WeakReference(lottieAnimationView);
    }
}
