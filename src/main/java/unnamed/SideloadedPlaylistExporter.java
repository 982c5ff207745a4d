/*
 * Starts an export of sideloaded playlists only on API level 29 when read-storage permission is
 * granted; every other case resolves at once to false. When it proceeds, it logs an event, loads
 * playlists from the store, and maps the loaded playlists through an export function on its
 * executor. Success and failure callbacks are attached to that same future. The context, executor
 * and event logger are public, and the restore task runner reads them directly.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.flogger.GoogleLogger;
import java.util.concurrent.Executor;

import android.content.Context;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;

public final class SideloadedPlaylistExporter {
	public final Context context;
	private final SideloadedStore playlistSource;
	public final PlaylistFileWriter writer;
	public final Executor executor;
	public final SideloadedPlaylistHelper eventLogger;
	public final ConcurrentHashMap tasks;

	public static final GoogleLogger logger = GoogleLogger
			.forInjectedClassName("com/google/android/apps/youtube/music/sideloaded/playlistwriter/SideloadedPlaylistExporter");

	public SideloadedPlaylistExporter(Context context,
			Executor executor,
			PlaylistFileWriter writer,
			SideloadedStore playlistSource,
			SideloadedPlaylistHelper eventLogger) {
		tasks = new ConcurrentHashMap();
		this.context = context;
		this.executor = executor;
		this.writer = writer;
		this.playlistSource = playlistSource;
		this.eventLogger = eventLogger;
	}

	public final ListenableFuture startExport() {
		ListenableFuture future;
		if (Build.VERSION.SDK_INT != 29) {
			// An already completed future of false, so callers never wait on unsupported API
			// levels.
			future = FutureUtil.immediateFuture(Boolean.valueOf(false));
		} else if (PermissionUtil.checkPermission(
				context,
				"android.permission.READ_EXTERNAL_STORAGE") != 0) {
			future = FutureUtil.immediateFuture(Boolean.valueOf(false));
		} else {
			eventLogger.logExportEvent(2);
			ListenableFuture playlists = playlistSource.loadPlaylists();
			PlaylistExportFunction exportFunction = new PlaylistExportFunction(this, 4);
			Executor executor = this.executor;
			// Futures.transform skips the export function when loading fails, and the failure
			// passes through to the returned future.
			future = Futures.transform(playlists, exportFunction, executor);
			// Callbacks hang on the transformed future, so they observe failures in both loading
			// and exporting; the caller receives that same future.
			FutureCallbacks.addCallback(future, executor, new CallbackAdapter2(this, 5),
					new SwitchConsumer5(this, 19), null);
		}
		return future;
	}

	/**
	 * Only builds the path; nothing here creates the folder, and the restore runner checks whether
	 * it exists.
	 */
	public final File getExportDirectory() {
		File file = context.getFilesDir();
		return new File(file, "sideloadedplaylistexport");
	}
}
