/*
 * A media chunk that feeds one extractor from a stream of unknown length and can resume after an
 * interrupted load. Each load opens the data spec at the bytes already consumed and reads until
 * the extractor stops or the load is cancelled. It then records how far it got.
 */
package unnamed;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;

import androidx.media3.exoplayer.source.chunk.Chunk;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;
import java.io.IOException;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSource;
import androidx.media3.common.Format;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.DefaultExtractorInput;

final class OtfChunk extends BaseMediaChunk
{

	private final BundledChunkExtractor extractor;
	public final DelegatingTrackOutput output;
	/**
	 * Volatile because cancelLoad may run on another thread while load polls this flag.
	 */
	private volatile boolean cancelled;

	private volatile boolean loadCompleted;
	private long position;

	public OtfChunk(DataSource dataSource, DataSpec dataSpec, Format format, int selectors, Object seekData, long base, BundledChunkExtractor extractor, DelegatingTrackOutput sampleQueue)
	{
		super(dataSource, dataSpec, format, selectors, seekData, base, base, -9223372036854775807L, -9223372036854775807L, 0L);
		this.extractor = extractor;
		this.output = sampleQueue;
	}

	@Override
	public final void cancelLoad()
	{
		cancelled = true;
	}

	@Override
	public final void load() throws IOException
	{
		LogCategory abrMode = LogCategory.ABR;
		String context = trackFormat.context;
		ExtractorInput input;
		DataSpec spec = dataSpec.subrange(position);
		try {
			input = new DefaultExtractorInput(dataSource, spec.position, dataSource.open(spec));
			// The extractor is set up only on the first attempt, through a kind-0
			// StreamOutputFactory so its tracks reach this chunk's output; a resumed load keeps
			// the extractor's state.
			if (position == 0) {
				extractor.init(new StreamOutputFactory(this, 0), -9223372036854775807L, -9223372036854775807L);
			}
			try {
				while (!cancelled && extractor.read(input)) {}
			} finally {
				// Runs even when read throws, so a retry resumes at the offset reached, counted
				// from the spec's start.
				position = input.getPosition() - dataSpec.position;
			}
		} finally {
			dataSource.close();
		}
		// A cancelled load stays incomplete, so it can be resumed later.
		loadCompleted = !cancelled;
	}

	@Override
	public final long getLength()
	{
		return -1L;
	}

	@Override
	public final boolean isLoadCompleted()
	{
		return loadCompleted;
	}

}
