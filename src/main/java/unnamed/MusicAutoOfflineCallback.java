/*
 * Rx consumer whose handling of each received value is picked by an integer fixed at construction.
 * Cases 18 and 19 log the value as an error, with a fixed message, the method name and the source
 * file attached. Every other value, including 0 and numbers outside 1 to 19, passes the value to
 * SharedHelpers.propagateThrowable.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public final class MusicAutoOfflineCallback implements Consumer
{
	/**
	 * Chosen once by the creator; it selects one of the two behaviours in accept.
	 */
	private final int caseId;

	public MusicAutoOfflineCallback(int caseId)
	{
		this.caseId = caseId;
	}

	@Override
	public final void accept(Object value)
	{
		switch (caseId)
		{
			// The default is listed first, but Java still matches the numbered cases first, so
			// only values with no case of their own land here.
			default:
				SharedHelpers.propagateThrowable(value);
				break;
			case 1:
				SharedHelpers.propagateThrowable(value);
				break;
			case 2:
				SharedHelpers.propagateThrowable(value);
				break;
			case 3:
				SharedHelpers.propagateThrowable(value);
				break;
			case 4:
				SharedHelpers.propagateThrowable(value);
				break;
			case 5:
				SharedHelpers.propagateThrowable(value);
				break;
			case 6:
				SharedHelpers.propagateThrowable(value);
				break;
			case 7:
				SharedHelpers.propagateThrowable(value);
				break;
			case 8:
				SharedHelpers.propagateThrowable(value);
				break;
			case 9:
				SharedHelpers.propagateThrowable(value);
				break;
			case 10:
				SharedHelpers.propagateThrowable(value);
				break;
			case 11:
				SharedHelpers.propagateThrowable(value);
				break;
			case 12:
				SharedHelpers.propagateThrowable(value);
				break;
			case 13:
				SharedHelpers.propagateThrowable(value);
				break;
			case 14:
				SharedHelpers.propagateThrowable(value);
				break;
			case 15:
				SharedHelpers.propagateThrowable(value);
				break;
			case 16:
				SharedHelpers.propagateThrowable(value);
				break;
			case 17:
				SharedHelpers.propagateThrowable(value);
				break;
			case 18:
				// Logs through the scheduler's error-level logger, reporting a failed commit of
				// refresh entities together with the received value.
				SharedHelpers.logErrorFromObject(MusicAutoOfflineScheduler.logger.atError(),
				                   value,
				                   "Could not commit Refresh entities",
				                   "com/google/android/apps/youtube/music/offline/autooffline/MusicAutoOfflineScheduler",
				                   "removeRefreshEntity",
				                   '\u00bb',
				                   "MusicAutoOfflineScheduler.java");
				break;
			case 19:
				// Same logging path as case 18, but it tags the entry before logging a stream
				// error for the downloads fault handler.
				SharedHelpers.logErrorFromObject(DownloadedEntityFaultHandler.logger.atError().with(LogTags.TAG, "DownloadsFaultHandler"),
				                   value,
				                   "Stream published error",
				                   "com/google/android/apps/youtube/music/offline/compat/DownloadedEntityFaultHandler",
				                   "subscribeToEventQueue",
				                   '\u00a5',
				                   "DownloadedEntityFaultHandler.java");
				break;
		}
	}
}
