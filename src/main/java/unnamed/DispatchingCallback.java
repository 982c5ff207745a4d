/*
 * Routes an error from a completed future to one of several static reporting calls, chosen by the
 * integer fixed at construction. accept and onFailure share the same case-to-handler table, so one
 * id reports the same way whether the error arrives as an Object or as a Throwable. The id never
 * changes after construction, so an instance always takes the same branch.
 */
package unnamed;
import com.google.common.flogger.MetadataKey;

// Each case id selects the error handler that this callback forwards to.
public final class DispatchingCallback implements FutureCallback2 {
	/**
	 * Selects the branch in both switch statements; ids 0 through 19 have their own case, and
	 * every other value, negative ones included, falls to the default branch.
	 */
	private final int caseId;

    public DispatchingCallback(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Takes the error as an Object, and every branch, including the default, casts it to
     * Throwable, so a value of another type throws ClassCastException whatever the id; a null
     * passes the cast and is handed on as null.
     */
    @Override
	public final void accept(Object o) {
		switch (caseId) {
            case 0:
                Throwable ignored = (Throwable) o;
                break;
            case 1:
                // Logs at warning level with the tag set to a fixed value, passing the fixed class
                // path, method name, a char value and file name along with the error as the cause.
                SharedHelpers.logDebugWithCause(MdxCloudScreenStorage.logger.atWarning().with(LogTags.TAG, "MDX.remote"), "Error saving sessions to storage.", "com/google/android/libraries/youtube/mdx/pairing/MdxCloudScreenStorage", "add", (char) 131, "MdxCloudScreenStorage.java", (Throwable) o);
                break;
            case 2:
                ScreenErrorHandler.handleError((Throwable) o);
                break;
            case 3:
                Throwable e = (Throwable) o;
                MetadataKey tag = LogTags.TAG;
                break;
            case 4:
                ScreenErrorHandler.handleFailure((Throwable) o);
                break;
            case 5:
                Throwable throwable = (Throwable) o;
                break;
            case 6:
                SessionStore2.logStoreError((Throwable) o);
                break;
            case 7:
                SessionStore2.logStoreFailure((Throwable) o);
                break;
            case 8:
                Throwable t = (Throwable) o;
                // Cases 8 and 13 to 15 call reporters that take no argument, so only the fact of
                // the failure is recorded, not the throwable itself.
                BandwidthPersistence.reportPersistFailure();
                break;
            case 9:
                PlayerFlagsReader.logStoreFailure((Throwable) o);
                break;
            case 10:
                ExtendedMediaCodecVideoRenderer.logStoreFailure((Throwable) o);
                break;
            case 11:
                PlayerFlags2.logLoadError((Throwable) o);
                break;
            case 12:
                PlayerFlags2.logLoadFailure((Throwable) o);
                break;
            case 13:
                Throwable t2 = (Throwable) o;
                Storage2.recordError();
                break;
            case 14:
                Throwable t3 = (Throwable) o;
                Storage2.recordFailure();
                break;
            case 15:
                Throwable t4 = (Throwable) o;
                Storage2.recordWarning();
                break;
            case 16:
                SuggestEditWatcher.logMeasureError((Throwable) o);
                break;
            case 17:
                SuggestEditWatcher.logSpanDeleteError((Throwable) o);
                break;
            case 18:
                SuggestEditWatcher.logSpanDeleteFailure((Throwable) o);
                break;
            case 19:
                SuggestEditWatcher.logMeasureFailure((Throwable) o);
                break;
            // Any id without its own case lands here, so an unexpected id is reported through the
            // text-handling error path rather than throwing.
            default:
                SuggestEditWatcher.logHandleTextError((Throwable) o);
                break;
		}
	}

    /**
     * Takes the Throwable directly, so unlike accept there is no cast that can fail; its branches
     * must stay in step with accept so that each id maps to the same handler on both paths.
     */
    @Override
	public final void onFailure(Throwable e) {
		// Same mapping as accept. Cases 0 and 5 drop the error, and case 3 only reads the tag,
		// so nothing is reported for them.
		switch (caseId) {
            case 0:
            case 5:
                break;
            case 1:
                SharedHelpers.logDebugWithCause(MdxCloudScreenStorage.logger.atWarning().with(LogTags.TAG, "MDX.remote"), "Error saving sessions to storage.", "com/google/android/libraries/youtube/mdx/pairing/MdxCloudScreenStorage", "add", (char) 131, "MdxCloudScreenStorage.java", e);
                break;
            case 2:
                ScreenErrorHandler.handleError(e);
                break;
            case 3:
                MetadataKey tag = LogTags.TAG;
                break;
            case 4:
                ScreenErrorHandler.handleFailure(e);
                break;
            case 6:
                SessionStore2.logStoreError(e);
                break;
            case 7:
                SessionStore2.logStoreFailure(e);
                break;
            case 8:
                BandwidthPersistence.reportPersistFailure();
                break;
            case 9:
                PlayerFlagsReader.logStoreFailure(e);
                break;
            case 10:
                ExtendedMediaCodecVideoRenderer.logStoreFailure(e);
                break;
            case 11:
                PlayerFlags2.logLoadError(e);
                break;
            case 12:
                PlayerFlags2.logLoadFailure(e);
                break;
            case 13:
                Storage2.recordError();
                break;
            case 14:
                Storage2.recordFailure();
                break;
            case 15:
                Storage2.recordWarning();
                break;
            case 16:
                SuggestEditWatcher.logMeasureError(e);
                break;
            case 17:
                SuggestEditWatcher.logSpanDeleteError(e);
                break;
            case 18:
                SuggestEditWatcher.logSpanDeleteFailure(e);
                break;
            case 19:
                SuggestEditWatcher.logMeasureFailure(e);
                break;
            default:
                SuggestEditWatcher.logHandleTextError(e);
                break;
		}
	}
}
