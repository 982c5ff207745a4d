/*
 * Connects a target object to player events and image loading. createSubscriptions wires a
 * controller's state and update streams to handlers. getRequestManager resolves an image request
 * manager for a context and reports failures. The two event subscribers copy received parameters
 * onto the target. getRequestManager casts the target to ImageManager and the subscribers cast it
 * to Presenter, so each method needs the caller to have supplied the matching type.
 */
package unnamed;
import androidx.fragment.app.FragmentActivity;
import io.reactivex.disposables.Disposable;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ImageManagerSubscriber {
    public final Object target;

    public ImageManagerSubscriber(Object target) {
        this.target = target;
    }
    
    /**
     * Returns both subscriptions so the caller can dispose them later; only the state stream
     * passes through a filter before reaching its handler.
     */
    public final Disposable[] createSubscriptions(PlayerController controller) {
        return new Disposable[] {
            controller.getStateEvents().filter(new EventFilter(16)).subscribe(new VideoEventHandler(this, 14)),
            controller.getUpdateEvents().subscribe(new VideoEventHandler(this, 15))
        };
    }

    public final RequestManager getRequestManager(final Context context) {
        RequestManager requestManager = null;
        try {
            // NullPointerException is not one of the caught types, so a null context propagates to
            // the caller instead of producing a null result.
            if (context == null) {
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
            requestManager = RequestManagerProvider.get(context).retriever.get(context);
        } catch (IllegalArgumentException | IllegalStateException ex) {
            if (((ImageManagerConfig) ((ImageManager) target).config.get()).reportErrors) {
                final Throwable t = ex;
                final StringBuilder sb = new StringBuilder("Failed to get RequestManager: ");
                // FragmentActivity is tested before Activity, and Activity before ContextWrapper,
                // because each is a subclass of the next; reversing the order would always give
                // the broader tag. For a FragmentActivity the message becomes "Failed to get
                // RequestManager: FA : " followed by the class name, and a context matching none
                // of the three gets no tag.
                if (context instanceof FragmentActivity) {
                    sb.append("FA");
                } else if (context instanceof Activity) {
                    sb.append("A");
                } else if (context instanceof ContextWrapper) {
                    sb.append("CW");
                }
                sb.append(" : ").append(context.getClass().getName());
                final String string = sb.toString();
                ErrorReportConfig.report(Severity.ERROR, LogCategory2.imagemanager, string, t);
                SharedHelpers.logErrorWithCause(ImageManager.logger.atSevere(), "%s", string,
                                                "com/google/android/libraries/youtube/rendering/image/glide/GlideImageManager$1",
                                                "getRequestManager", '\u00d5',
                                                "GlideImageManager.java", t);
            }
        }
        return requestManager;
    }

    @SuppressWarnings("unused")
    @EventSubscriber
    public void onECatcherParamsReceivedEvent(final ECatcherParamsReceivedEvent event) {
        ((Presenter) target).ecatcherParams = event.params;
    }

    @SuppressWarnings("unused")
    @EventSubscriber
    public void onGFeedbackParamsReceivedEvent(final GFeedbackParamsReceivedEvent event) {
        ((Presenter) target).gfeedbackParams = event.params;
    }
}
