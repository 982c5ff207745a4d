/*
 * Acts as an RxJava Consumer whose behaviour is fixed by the id given at construction. accept
 * switches on that id and, for most ids, hands the received object to
 * SharedHelpers.propagateThrowable. Ids 6 and 8 instead pass it to
 * SharedHelpers.logErrorFromObject with a logger level, a fixed message and source-location
 * strings, and id 13 and the default only cast the value.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/** Handles errors and ignored events for several callers; caseId selects the handler. */
public final class ErrorHandlingConsumer implements Consumer {
    /**
     * Set once in the constructor; any id outside 0 to 19 reaches the default branch, which
     * expects a CommandProto.
     */
    private final int caseId;

    public ErrorHandlingConsumer(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void accept(Object o) {
        // Ids 0 to 5, 7, 9 to 12 and 14 to 19 all take the same propagateThrowable path; only 6,
        // 8, 13 and the default differ.
        switch (caseId) {
            case 0:
                SharedHelpers.propagateThrowable(o);
                break;
            case 1:
                SharedHelpers.propagateThrowable(o);
                break;
            case 2:
                SharedHelpers.propagateThrowable(o);
                break;
            case 3:
                SharedHelpers.propagateThrowable(o);
                break;
            case 4:
                SharedHelpers.propagateThrowable(o);
                break;
            case 5:
                SharedHelpers.propagateThrowable(o);
                break;
            case 6:
                // Logs at error level through AbstractReelWatchCommand's context instead of
                // propagating; the trailing arguments are passed through unchanged as the reported
                // source location.
                SharedHelpers.logErrorFromObject(AbstractReelWatchCommand.context.atError(), o,
                        "Error parsing bytes for updated ReelWatchEndpoint.",
                        "com/google/android/libraries/youtube/reel/internal/endpoint/AbstractReelWatchCommand",
                        "maybeConsumeCommandUpdates", '\u0342', "AbstractReelWatchCommand.java");
                break;
            case 7:
                SharedHelpers.propagateThrowable(o);
                break;
            case 8:
                // Uses the same logging path as id 6, but at severe level on the monitor's LOGGER
                // and tagged with the constructor method name.
                SharedHelpers.logErrorFromObject(ReelPlayerOrganicAdOverlayVisibilityMonitor.LOGGER.atSevere(), o,
                        "Error observing reel ad overlay visibility from entity store in ReelWatchFragmentImpl",
                        "com/google/android/libraries/youtube/reel/internal/fragment/ReelPlayerOrganicAdOverlayVisibilityMonitor",
                        "<init>", '>', "ReelPlayerOrganicAdOverlayVisibilityMonitor.java");
                break;
            case 9:
                SharedHelpers.propagateThrowable(o);
                break;
            case 10:
                SharedHelpers.propagateThrowable(o);
                break;
            case 11:
                SharedHelpers.propagateThrowable(o);
                break;
            case 12:
                SharedHelpers.propagateThrowable(o);
                break;
            case 13:
                StreamInfoEvent event3 = (StreamInfoEvent) o;
                break;
            case 14:
                SharedHelpers.propagateThrowable(o);
                break;
            case 15:
                SharedHelpers.propagateThrowable(o);
                break;
            case 16:
                SharedHelpers.propagateThrowable(o);
                break;
            case 17:
                SharedHelpers.propagateThrowable(o);
                break;
            case 18:
                SharedHelpers.propagateThrowable(o);
                break;
            case 19:
                SharedHelpers.propagateThrowable(o);
                break;
            default:
                CommandProto command = (CommandProto) o;
                break;
        }
    }
}
