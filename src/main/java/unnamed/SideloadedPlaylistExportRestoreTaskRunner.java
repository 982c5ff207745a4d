/*
 * Runs a restore of previously exported playlist files as a background task and turns the outcome
 * into a status code: 0 for success, 2 for an interrupt or a failed future. Outside API level 30,
 * or when the installed media provider package reports a version code at or above a fixed
 * threshold, no work is done. Otherwise it requires write-storage permission and a non-empty
 * internal export directory. It then submits a task built from the source and destination folders
 * on the exporter's executor, chains a follow-up step, and blocks until both finish.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.MetadataKey;
import com.google.common.flogger.GoogleLogger;
import java.util.concurrent.Executor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import app.landadex.extension.all.versioncode.DisablePlayStoreUpdatesPatch;
import app.landadex.extension.signature.SignatureSpoof;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.util.concurrent.ExecutionException;
import javax.inject.Provider;

public final class SideloadedPlaylistExportRestoreTaskRunner implements TaskRunner5 {
	private static final GoogleLogger logger = GoogleLogger
			.forInjectedClassName("com/google/android/apps/youtube/music/sideloaded/playlistwriter/SideloadedPlaylistExportRestoreTaskRunner");
	/**
	 * Queried for an exporter on every execute call; the exporter supplies the context, event
	 * logger and executor used below.
	 */
	private final Provider exporterProvider;

	public SideloadedPlaylistExportRestoreTaskRunner(Provider provider) {
		exporterProvider = provider;
	}

	@Override
	public final int execute(Bundle bundle) {
		try {
			SideloadedPlaylistExporter exporter = (SideloadedPlaylistExporter) exporterProvider.get();
			ListenableFuture future;
			// Any API level other than 30 takes the shared CompletedFutures.context future, the
			// same one every no-work branch below uses, so execute returns 0.
			if (Build.VERSION.SDK_INT != 30) {
				future = CompletedFutures.context;
			} else {
				// Nothing to restore once the installed MediaProvider already contains the sideloaded playlists fix.
				boolean hasSideloadedPlaylistsFix = false;
				PackageManager packageManager = exporter.context.getPackageManager();
				try {
					// If the package lookup throws NameNotFoundException, the flag stays false
					// after the warning below, so the restore still goes ahead.
					hasSideloadedPlaylistsFix = DisablePlayStoreUpdatesPatch.getVersionCodeLong(SignatureSpoof.getPackageInfo(packageManager,
							"com.google.android.mediaprovider", 1073741824)) >= 300900718L;
				} catch (PackageManager.NameNotFoundException e) {
					SharedHelpers.logWithArgAndCause(
							SideloadedPlaylistExporter.logger
									.atWarning()
									.with(LogTags.TAG,
											"PlaylistEx"),
							"Could not find package name %s",
							"com.google.android.mediaprovider",
							"com/google/android/apps/youtube/music/sideloaded/playlistwriter/SideloadedPlaylistExporter",
							"doesCurrentVersionOfMediaProviderHasSideloadedPlaylistsFix", '\u0166',
							"SideloadedPlaylistExporter.java",
							e);
				}
				if (hasSideloadedPlaylistsFix) {
					future = CompletedFutures.context;
				} else {
					Context context = exporter.context;
					// Any result other than 0 (granted) logs an event and builds a failed future;
					// future.get then throws ExecutionException, and execute returns 2.
					if (PermissionUtil.checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
						exporter.eventLogger.logExportEventPair(11, 3);
						future = FutureUtil.failedFuture(new Exception("Restore operation failed due to lack of WRITE_EXTERNAL_STORAGE permissions"));
					} else {
						// Same folder that SideloadedPlaylistExporter.getExportDirectory names,
						// rebuilt here from the exporter's context.
						File exportDirectory = new File(context.getFilesDir(), "sideloadedplaylistexport");
						if (!exportDirectory.exists()) {
							MetadataKey logtag = LogTags.TAG;
							future = CompletedFutures.context;
						} else {
							File[] files = exportDirectory.listFiles();
							// listFiles returns null when the path cannot be listed, so a null
							// result and an empty folder both end as the no-work success.
							if (files != null && files.length > 0) {
								SideloadedPlaylistHelper eventLogger = exporter.eventLogger;
								eventLogger.logExportEventPair(11, 2);
								File destination = new File(Environment.getExternalStorageDirectory(), "ytm_sideloadedplaylistexport");
								// Short-circuit order means mkdir runs only when the folder is
								// missing; it creates just the last level, and a failure there
								// ends in a failed future.
								if (!destination.exists() && !destination.mkdir()) {
									eventLogger.logExportEventTriple(10, 3, 0);
									String message = String.format("Cannot create destination directory: %s",
											destination.getAbsolutePath());
									future = FutureUtil.failedFuture(new Exception(message));
								} else {
									BackgroundTask copyTask = new BackgroundTask(exporter, exportDirectory, destination, 17);
									Executor executor = exporter.executor;
									// transformAsync starts TaskStep only after the submitted task
									// succeeds, on the same executor; if that task throws,
									// TaskStep is skipped and the failure reaches future.get.
									future = Futures.transformAsync(Futures.submit(copyTask, executor),
											new TaskStep(exporter, destination, 17), executor);
								}
							} else {
								MetadataKey logtag = LogTags.TAG;
								future = CompletedFutures.context;
							}
						}
					}
				}
			}
			// Blocks the calling thread until the whole chain settles; a failed future surfaces
			// here as ExecutionException.
			future.get();
			return 0;
		} catch (InterruptedException interruptedexception) {
			SharedHelpers.logDebugWithCause(
					logger
							.atWarning()
							.with(LogTags.TAG,
									"PlaylistRestoreTasks"),
					"InterruptedException when running playlist export task",
					"com/google/android/apps/youtube/music/sideloaded/playlistwriter/SideloadedPlaylistExportRestoreTaskRunner",
					"runTask", '\'',
					"SideloadedPlaylistExportRestoreTaskRunner.java",
					interruptedexception);
			// Restores the interrupt flag cleared by the interrupted wait, so code higher up the
			// stack can still see it.
			Thread.currentThread()
					.interrupt();
			return 2;
		} catch (ExecutionException executionexception) {
			SharedHelpers.logDebugWithCause(
					logger
							.atWarning()
							.with(LogTags.TAG,
									"PlaylistRestoreTasks"),
					"ExecutionException when running playlist export task",
					"com/google/android/apps/youtube/music/sideloaded/playlistwriter/SideloadedPlaylistExportRestoreTaskRunner",
					"runTask", '*',
					"SideloadedPlaylistExportRestoreTaskRunner.java",
					executionexception);
			return 2;
		}
	}
}
