/*
 * Holds two injected providers and scheduling constants: one day and four hours in seconds, plus a
 * RunOutcome built from 1 and four hours. cancelExport fetches a BackgroundTaskScheduler from the
 * first provider and cancels the task with the given tag.
 */
package unnamed;
import com.google.common.flogger.GoogleLogger;

import java.util.concurrent.TimeUnit;
import javax.inject.Provider;

public final class SideloadedPlaylistExporterManager {
	public static final GoogleLogger logger = GoogleLogger
			.forInjectedClassName("com/google/android/apps/youtube/music/sideloaded/playlistwriter/SideloadedPlaylistExporterManager");
	/**
	 * 24 * 3600 = 86400 seconds.
	 */
	public static final long ONE_DAY_SECONDS = TimeUnit.HOURS
			.toSeconds(24L);
	public static final long FOUR_HOURS_SECONDS = TimeUnit.HOURS
			.toSeconds(4L);
	/**
	 * 4 * 3600 = 14400 seconds, so the cast to int cannot overflow.
	 */
	private static final int fourHours = (int) TimeUnit.HOURS
			.toSeconds(4L);
	public static final RunOutcome backoffPolicy = new RunOutcome(
			1, fourHours);

	public final Provider exporterProvider;
	public final Provider restoreProvider;

	public SideloadedPlaylistExporterManager(
			Provider provider,
			Provider provider1) {
		exporterProvider = provider;
		restoreProvider = provider1;
	}

	public final void cancelExport(String s) {
		((BackgroundTaskScheduler) exporterProvider.get()).cancelTask(s);
	}

}
