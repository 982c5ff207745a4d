/*
 * Pairs a Cronet-based data source with a VideoplaybackUmpParser whose callback holds this reader.
 * ByteBuffers wait in pendingBuffers until readInto copies them, in order, into a caller's byte
 * array.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.VideoplaybackUmpParser;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

import androidx.media3.datasource.DataSpec;

public final class UmpStreamReader {
	public final CronetBaseDataSource dataSource;
	public final EventForwarder2 partListener;
	public final VideoplaybackUmpParser parser;
	public final boolean enabled;
	public final ArrayDeque pendingBuffers = new ArrayDeque();
	public final int chunkSize;
	public final ByteBuffer buffer;
	public boolean finished;
	public boolean closed;

	public UmpStreamReader(CronetBaseDataSource dataSource, DataSpec dataSpec, ByteBuffer buffer,
	                       AbstractEventLogger eventLogger, AnalyticsLogger analyticsLogger,
	                       PlayerFlags2 playerFlags) {
		this.dataSource = dataSource;
		this.buffer = buffer;
		VideoOutputProcessor outputProcessor = playerFlags.getMediaConfig();
		this.chunkSize = outputProcessor.umpChunkSize;
		// The part listener comes from the DataSpec's custom data only when that data is a
		// RequestData; otherwise it is null.
		Object listener = dataSpec.customData;
		this.partListener = listener instanceof RequestData
				? ((RequestData) listener).umpPartListener
				: null;

		// The library is loaded before VideoplaybackUmpParser.create is called.
		PlaybackUtils.loadPlatypusLibrary();
		this.enabled = playerFlags.isUmpReaderEnabled();
		UpbUmpParserCallback callback = new UpbUmpParserCallback(this, eventLogger, analyticsLogger);
		VideoplaybackUmpParser parser = VideoplaybackUmpParser.create(callback);
		this.parser = parser;
	}

	/**
	 * Copies at most maxLength bytes starting at offset and returns the count, which is 0 when the
	 * queue is empty. Example: maxLength 10 with queued buffers of 4, 4 and 4 bytes copies two
	 * whole buffers and 2 bytes of the third.
	 */
	public final int readInto(byte[] buffer, int offset, int maxLength) {
		int written = 0;
		while (!pendingBuffers.isEmpty()) {
			int target = offset + written;
			ByteBuffer chunk = (ByteBuffer) pendingBuffers.peek();
			int remaining = chunk.remaining();
			if (written + remaining <= maxLength) {
				((ByteBuffer) pendingBuffers.remove()).get(buffer, target, remaining);
				written += remaining;
			} else {
				// Only part of this buffer fits; the rest stays queued.
				int avail = maxLength - written;
				chunk.get(buffer, target, avail);
				written = maxLength;
				break;
			}
		}
		return written;
	}
}
