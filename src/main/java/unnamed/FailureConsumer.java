/*
 * Acts as an RxJava error consumer whose behaviour is picked by the integer given at construction.
 * Cases 6, 7 and 10 log the failure, and cases 8 and 9 swallow it. Every other value, including
 * unlisted ones such as 16, hands the object to SharedHelpers.propagateThrowable.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import io.reactivex.functions.Consumer;

public final class FailureConsumer implements Consumer {
    /**
     * Fixed per instance, so one consumer always takes the same branch.
     */
    private final int caseId;

    public FailureConsumer(final int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.caseId) {
            default: {
                SharedHelpers.propagateThrowable(o);
                break;
            }
            case 10: {
                // The cast means a non-Throwable value fails here with ClassCastException. Only
                // the error message, not the throwable itself, is passed to the severe log.
                final Throwable error = (Throwable)o;
                ((GoogleLogger.Api)((GoogleLogger.Api)MusicThumbnailImageProcessor.logger.atSevere()).withInjectedLogSite("com/google/android/apps/youtube/music/elements/imageprocessors/MusicThumbnailImageProcessorConverter", "maybeUpdateColorPaletteSetEntity", 137, "MusicThumbnailImageProcessorConverter.java")).log("Error retrieving MusicColorSamplePaletteSetEntity from store: %s", error.getMessage());
                break;
            }
            case 7: {
                // Both warning cases pass the raw object to logErrorFromObject with a fixed
                // message, so this class does no cast for them.
                SharedHelpers.logErrorFromObject(AutoconnectGateCommandResolver.logger.atWarning(), o, "could not connect screen without local playback", "com/google/android/apps/youtube/music/command/AutoconnectGateCommandResolver", "checkAutoconnectGates", '\u00c5', "AutoconnectGateCommandResolver.java");
                break;
            }
            case 6: {
                SharedHelpers.logErrorFromObject(AutoconnectGateCommandResolver.logger.atWarning(), o, "could not retrieve AlwaysAutoconnectEnabledObservalbe", "com/google/android/apps/youtube/music/command/AutoconnectGateCommandResolver", "resolve", '\u0094', "AutoconnectGateCommandResolver.java");
                break;
            }
            case 8: {
                // Only checks that the value is a Throwable; it is otherwise ignored.
                final Throwable ignored = (Throwable)o;
                break;
            }
            // Accepts any value, Throwable or not, and does nothing.
            case 9: {
                break;
            }
            // These listed cases behave exactly like the default branch.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                SharedHelpers.propagateThrowable(o);
                break;
            }
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19: {
                SharedHelpers.propagateThrowable(o);
                break;
            }
        }
    }
}
