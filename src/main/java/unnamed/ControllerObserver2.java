/*
 * Observer of the casting-enabled stream for a MediaRouteButtonController: each Boolean emitted
 * becomes the controller's mdxEnabled flag and triggers a visibility update, while an error or
 * completion disposes the controller. onSubscribe stores the subscription handle on the controller
 * so that it can be disposed later.
 */
package unnamed;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

final class ControllerObserver2 implements Observer {
    final MediaRouteButtonController controller;
    public ControllerObserver2(MediaRouteButtonController controller) {
        this.controller = controller;
    }

    @Override
    public final void onError(Throwable e) {
        SharedHelpers.logDebugWithCause(MediaRouteButtonController.logger.atWarning().with(LogTags.TAG, "MDX.MediaRouteButtonController"),
                "Received error observing isCastingEnabled.",
                "com/google/android/libraries/youtube/mdx/mediaroute/MediaRouteButtonController$3", "onError", '\u0118',
                "MediaRouteButtonController.java", e);
        this.controller.dispose();
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.controller.disposable = disposable;
    }

    @Override
    public final void onNext(Object content) {
        // Values must be Boolean; anything else throws ClassCastException.
        boolean enabled = ((Boolean) content).booleanValue();
        this.controller.mdxEnabled = enabled;
        this.controller.updateCastVisibility();
    }

    @Override
    public final void onComplete() {
        this.controller.dispose();
    }
}
