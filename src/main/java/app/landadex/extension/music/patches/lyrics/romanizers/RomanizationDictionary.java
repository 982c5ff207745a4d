package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.music.patches.lyrics.LyricsDirectories;
import app.landadex.extension.shared.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A romanization table, kept on the device.
 */
public final class RomanizationDictionary {
	private static final int BUFFER_BYTES = 65536;
	private static final int CONNECT_TIMEOUT_MS = 15000;
	private static final String DOWNLOAD_SUFFIX = ".part";
	private static final int PROGRESS_STEP_PERCENT = 2;
	private static final int READ_TIMEOUT_MS = 30000;

	private RomanizationDictionary() {
	}

	/** The table directory, next to the other lyric files. */
	public static File directory() {
		return LyricsDirectories.directory("romandict");
	}

	/**
	 * Download a table to {@code to}, replacing an earlier one.
	 */
	public static void download(String url, File to, String file, Listener progress) throws IOException {
		download(url, to, file, progress, Long.MAX_VALUE);
	}

	/**
	 * Download a table and give up if {@code url} is larger than {@code maxBytes} bytes.
	 *
	 * @param maxBytes the most that {@code url} may send, declared or not
	 */
	public static void download(String url, File to, String file, Listener progress, long maxBytes) throws IOException {
		// The body goes to a ".part" file beside the target and is renamed into place only when
		// complete, so a failed download never leaves a partial table at {@code to}.
		File part = new File(to.getPath() + DOWNLOAD_SUFFIX);
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(CONNECT_TIMEOUT_MS);
			connection.setReadTimeout(READ_TIMEOUT_MS);
			connection.setRequestProperty("User-Agent", "LandadexMusic");

			int status = connection.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK) {
				throw new IOException("download of " + file + " returned " + status);
			}

			long declared = connection.getContentLength();
			if (declared > maxBytes) {
				throw new IOException("download of " + file + " is larger than " + maxBytes + " bytes");
			}
			// getContentLength gives -1 when no length is sent; zero counts as unknown too, so the
			// percent never divides by zero.
			boolean known = declared > 0;
			if (!known) {
				progress.onDownload(file, 0);
			}

			long total = 0;
			int lastPercent = -1;

			try (InputStream in = new BufferedInputStream(connection.getInputStream(), BUFFER_BYTES);
				 OutputStream out = new FileOutputStream(part)) {
				byte[] buffer = new byte[BUFFER_BYTES];

				for (int read; (read = in.read(buffer)) != -1; ) {
					total += read;
					// Checked before writing, so the part file never exceeds maxBytes, with or
					// without a declared length.
					if (total > maxBytes) {
						throw new IOException("download of " + file + " is larger than " + maxBytes + " bytes");
					}

					out.write(buffer, 0, read);

					if (known) {
						// Multiplied in long before dividing: 65,536 of 1,000,000 bytes gives 6.
						int percent = (int) (100 * total / declared);
						// lastPercent starts at -1, so the first report comes at 1% at the
						// earliest; after that reports are at least 2 points apart, and always
						// sent at 100.
						if (percent - lastPercent >= PROGRESS_STEP_PERCENT || percent >= 100) {
							lastPercent = percent;
							progress.onDownload(file, percent);
						}
					}
				}
				out.flush();
			}

			// A short body is only caught with a length and might be honest without one
			if (known && total != declared) {
				throw new IOException("download of " + file + " was cut short");
			}
			// renameTo does not promise to replace an existing file, so the old table is deleted
			// first; until the rename succeeds there is none at {@code to}.
			if (to.exists() && !to.delete()) {
				throw new IOException("could not replace an earlier " + file);
			}
			if (!part.renameTo(to)) {
				throw new IOException("could not put " + file + " in place");
			}
			// Sent only after the rename, so 100 here means the table is in place; with a known
			// length the loop may already have sent 100.
			progress.onDownload(file, 100);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
			if (part.exists()) {
				Utils.deleteQuietly(part);
			}
		}
	}

	/**
	 * Moves {@code downloaded} to {@code destination}, replacing an earlier table.
	 */
	public static void commit(File downloaded, File destination) throws IOException {
		if (destination.exists() && !destination.delete()) {
			throw new IOException("could not replace the earlier table");
		}
		if (!downloaded.renameTo(destination)) {
			throw new IOException("could not put the table in place");
		}
	}

    /**
     * Receives download, build, and outcome events.
     */
    public interface Listener {
        /** Percent. */
        void onDownload(String file, int percent);

        /** Percent. */
        void onBuilding(int percent);

        void onReady(int entries);

        void onFailed();
    }

    /**
     * Hands events on to whichever listener is attached right now.
     */
    public static final class Channel implements Listener {
        private volatile Listener to;
        private volatile String file;
        private volatile boolean building;

        /** Remember the latest progress too, so a listener that attaches midway is told where things stand. */
        private volatile int percent;

        /** Attaches {@code listener}, re-sending the latest progress if {@code replay} is set. */
        public void attach(Listener listener, boolean replay) {
            to = listener;
            if (replay) {
                if (building) {
                    listener.onBuilding(percent);
                } else if (file != null) {
                    listener.onDownload(file, percent);
                }
            }
        }

        public void detach() {
            to = null;
            file = null;
            building = false;
        }

        @Override
        public void onDownload(String name, int percent) {
            file = name;
            this.percent = percent;
            // A download event ends any building phase, so a replay reports the download.
            building = false;
            // Read once into a local so a detach between the check and the call cannot turn it
            // null.
            Listener listener = to;
            if (listener != null) listener.onDownload(name, percent);
        }

        @Override
        public void onBuilding(int percent) {
            this.percent = percent;
            this.building = true;
            Listener listener = to;
            if (listener != null) listener.onBuilding(percent);
        }

        @Override
        public void onReady(int entries) {
            // Outcomes are not remembered, so a listener attached afterwards is not told of them.
            Listener listener = to;
            if (listener != null) listener.onReady(entries);
        }

        @Override
        public void onFailed() {
            Listener listener = to;
            if (listener != null) listener.onFailed();
        }
    }
}
