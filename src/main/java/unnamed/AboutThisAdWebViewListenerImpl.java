package unnamed;
import com.google.protobuf.Internal;

import java.util.Optional;

import java.util.Iterator;
import java.util.concurrent.Executor;
import com.google.common.flogger.GoogleLogger;

/**
 * Reacts to callbacks posted by the ATA web view. Ordinals 2 and 3 set pendingCallback. Ordinal 1
 * then hides or skips the ad, depending on the endpoint action, and resumes playback unless the ad
 * was already paused.
 */
public final class AboutThisAdWebViewListenerImpl {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/youtube/ads/ui/aboutthisad/AboutThisAdWebViewListenerImpl");
    /**
     * Immutable. Wraps the endpoint for the "About this AD" dialog.
     */
    private final AboutThisAdEndpoint aboutThisAdEndpoint;
    /**
     * Immutable. Receives the enclosing event when the ATA response hides the ad.
     */
    private final EventBus enclosingEventHandler;
    /**
     * Immutable. Runs the skip and resume callbacks.
     */
    private final Executor executor;
    /**
     * Immutable. Event passed to the enclosing event handler when the ad is hidden.
     */
    private final Optional enclosingEvent;
    /**
     * Immutable. Resumed after a callback unless the ad was already paused.
     */
    private final PlaybackService dismissListener;
    /**
     * Immutable. Whether the ad was already paused; if so, playback is not resumed after a callback.
     */
    private final boolean isAdAlreadyPaused;
    /**
     * Mutable. Used to skip the ad when the endpoint asks for it; may be null.
     */
    public AdProgressListener skipCallback;
    /**
     * Mutable. Important for knowing whether we have received callbacks from ATA, in order to act upon them.
     */
    private boolean pendingCallback = false;

    /**
     * Copies the data object's fields. skipCallback may be null; the skip path checks it before
     * use.
     */
    public AboutThisAdWebViewListenerImpl(
        AboutThisAdWebViewListenerData aboutThisAdWebViewListenerData,
         AdProgressListener skipCallback,
        EventBus enclosingEventHandler,
        Executor executor,
        PlaybackService dismissListener
    ) {
        this.skipCallback = skipCallback;
        this.aboutThisAdEndpoint = aboutThisAdWebViewListenerData.aboutThisAdEndpoint;
        this.enclosingEventHandler = enclosingEventHandler;
        this.executor = executor;
        this.enclosingEvent = aboutThisAdWebViewListenerData.hideEnclosingEvent;
        this.dismissListener = dismissListener;
        this.isAdAlreadyPaused = aboutThisAdWebViewListenerData.isAdAlreadyPaused;
    }

    /** Handle post message received from the ATA web view */
    public final void handleMessageFromWeb(AboutThisAdMessage message) {
        // Callbacks are handled in the order the set iterates them. pendingCallback is a field, so
        // a 2 or 3 set earlier in this message, or in an earlier message, affects a later 1.
        Iterator iterator = new Internal.ListAdapter(
            message.callbacks, AboutThisAdMessage.callbacksConverter
        ).iterator();
        while(iterator.hasNext()) {
            AboutThisAdCallbackType aboutThisAdCallbackType = (AboutThisAdCallbackType) iterator.next();
            switch(aboutThisAdCallbackType.ordinal()) {
                // An unknown value is only logged, and the loop goes on to the next callback.
                case 0:
                    ((GoogleLogger.Api) ((GoogleLogger.Api) logger.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/ads/ui/aboutthisad/AboutThisAdWebViewListenerImpl",
                        "handleMessageFromWeb", 92, "AboutThisAdWebViewListenerImpl.java"))
                        .log("Unknown callback value received from ATA %s", aboutThisAdCallbackType.name());
                    break;
                // Ordinal 1 always returns, so any callbacks after it in the same message are
                // ignored.
                case 1:
                    if (pendingCallback) {
                        // Acts on the endpoint only after an earlier callback set pendingCallback: 3 hides the ad, 2 skips it.
                        int type = EnumNumberHelpers.mapInt1(aboutThisAdEndpoint.actionType);
                        if (type != 0 && type == 3) {
                            // With no enclosing event this returns early, so the resume step below
                            // is skipped too.
                            if (enclosingEvent.isEmpty()) {
                                ErrorReportConfig.report(
                                    Severity.WARNING, LogCategory2.ad, "Tried to hide ad, but enclosing event is NULL for AboutThisAd");
                                return;
                            }
                            // The hide path clears pendingCallback, as the skip path does.
                            enclosingEventHandler.handle(enclosingEvent.get());
                            pendingCallback = false;
                        } else {
                            type = EnumNumberHelpers.mapInt1(aboutThisAdEndpoint.actionType);
                            if (type != 0 && type == 2) {
                                if (skipCallback == null) {
                                    ErrorReportConfig.report(
                                        Severity.WARNING, LogCategory2.ad, "Tried to skip ad, but ad skip callback is NULL for AboutThisAd");
                                    return;
                                }
                                // The skip runs on the executor, not on the calling thread.
                                this.executor.execute(RunnableWrapper.wrap(new DeferredAction3(this, 15)));
                                pendingCallback = false;
                            }
                        }
                    }
                    // Resume also runs when no callback was pending, and after a successful hide
                    // or skip.
                    if (!isAdAlreadyPaused) {
                        Executor executor = this.executor;
                        PlaybackService dismissListener = this.dismissListener;
                        executor.execute(new DeferredAction3(dismissListener, 16));
                    }
                    return;
                // Ordinals 2 and 3 only set the flag; the loop continues.
                case 2:
                case 3:
                    pendingCallback = true;
                    break;
            }
        }
    }
}
