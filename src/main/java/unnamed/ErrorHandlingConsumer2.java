package unnamed;

/**
 * One consumer class serves many call sites; the caseId fixed at construction picks the branch
 * that accept runs on each call.
 */
public final class ErrorHandlingConsumer2 implements ObjectConsumer {
    private final int caseId;

    public ErrorHandlingConsumer2(final int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void accept(Object p0) {
        // Any caseId without its own case falls to default, which does the same as most numbered
        // cases: pass p0 to SharedHelpers.propagateThrowable.
        switch (this.caseId) {
            case 0:
                SharedHelpers.propagateThrowable(p0);
                break;
            case 1:
                SharedHelpers.propagateThrowable(p0);
                break;
            case 2:
                SharedHelpers.propagateThrowable(p0);
                break;
            case 3:
                SharedHelpers.propagateThrowable(p0);
                break;
            case 4:
                SharedHelpers.propagateThrowable(p0);
                break;
            case 5:
                SharedHelpers.propagateThrowable(p0);
                break;
            case 6:
                // Only case 6 casts p0 to Throwable itself, so a non-Throwable argument fails here
                // with ClassCastException.
                AudioDeviceUtils.rethrowCauses((Throwable) p0);
                break;
            case 7:
                SharedHelpers.propagateThrowable(p0);
                break;
            case 8:
                SharedHelpers.propagateThrowable(p0);
                break;
            // Cases 9 and 10 only unbox p0 and discard the result, so their one effect is an
            // exception when p0 is null or of another type.
            case 9:
                ((Boolean) p0).booleanValue();
                break;
            case 10:
                ((Integer) p0).intValue();
                break;
            case 11:
                LogUtil.log(6, "Failed to install sampling config", (Throwable) p0);
                break;
            case 12:
                SharedHelpers.propagateThrowable(p0);
                break;
            case 13:
                SharedHelpers.propagateThrowable(p0);
                break;
            case 14:
                // The string arguments name the reporting class, method and source file attached
                // to the error log entry.
                SharedHelpers.logErrorFromObject(SettingsFlags.logger.atError(), p0, "Error in network signal flowable", "com/google/android/libraries/youtube/net/signal/StableNetworkSignalProvider", "<init>", 'u', "StableNetworkSignalProvider.java");
                break;
            case 15:
                SharedHelpers.logErrorFromObject(AutoRefreshLog.logger.atSevere(), p0, "Problem scheduling refresh job", "com/google/android/libraries/youtube/offline/orchestration/AutoRefreshController", "subscribe", '\u00b2', "AutoRefreshController.java");
                break;
            case 16:
                SharedHelpers.propagateThrowable(p0);
                break;
            case 17:
                SharedHelpers.propagateThrowable(p0);
                break;
            case 18:
                SharedHelpers.propagateThrowable(p0);
                break;
            case 19:
                SharedHelpers.propagateThrowable(p0);
                break;
            default:
                SharedHelpers.propagateThrowable(p0);
                break;
        }
    }
}
