/*
 * Supplies track outputs for a chunk's extractor by creating one from the chunk's stream factory
 * and handing it to the chunk's delegating output.
 */
package unnamed;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;

import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.extractor.TrackOutput;

public final class StreamOutputFactory implements ChunkExtractor.TrackOutputProvider
{
	public final Chunk loader;
	private final int kind;

	public StreamOutputFactory(Chunk loader, int i)
	{
		kind = i;
		this.loader = loader;
	}

	@Override
	public final TrackOutput track(int s, int type)
	{
		DelegatingTrackOutput out;
		Chunk loader = this.loader;
		// kind picks the chunk's concrete type: nonzero casts to SampleQueueChunk and zero to
		// OtfChunk, so a kind that does not match the chunk type throws ClassCastException.
		if (kind != 0) {
			TrackOutput created = loader.getStreamFactory().createTrackOutput(s, type);
			out = ((SampleQueueChunk) loader).output;
			out.write(created);
		} else {
			TrackOutput created = loader.getStreamFactory().createTrackOutput(s, type);
			out = ((OtfChunk) loader).output;
			out.write(created);
		}
		return out;
	}

}
