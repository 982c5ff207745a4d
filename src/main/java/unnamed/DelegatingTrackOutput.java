package unnamed;

import androidx.media3.common.DataReader;
import androidx.media3.common.Format;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

/**
 * A track output that forwards everything to the output set last through write. A chunk keeps one
 * and StreamOutputFactory retargets it to each newly created track output.
 */
public final class DelegatingTrackOutput implements TrackOutput {
    private TrackOutput target;

    public final void write(TrackOutput target) {
        this.target = target;
    }

    @Override
    public final void format(Format format) {
        target.format(format);
    }

    @Override
    public final int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart)
            throws IOException {
        return target.sampleData(input, length, allowEndOfInput, sampleDataPart);
    }

    @Override
    public final void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        target.sampleData(data, length, sampleDataPart);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, TrackOutput.CryptoData cryptoData) {
        target.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
