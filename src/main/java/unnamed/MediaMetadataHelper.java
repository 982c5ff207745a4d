/*
 * Wraps the platform metadata retriever so that a media source can be loaded from its URI and
 * later released together with any file stream opened for it. Call loadSource before reading
 * metadata. close releases the retriever and then closes the stream.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.util.Optional;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;
import com.google.common.base.Preconditions;

/**
 * Extracts metadata from a media source.
 */
public final class MediaMetadataHelper extends MediaMetadataRetriever implements AutoCloseable
{
    /**
     * Set only for file sources. It stays open while the retriever reads through its descriptor,
     * and close closes it.
     */
    private FileInputStream dataStream;

    /**
     * Sets the data source of this retriever from the given media source.
     */
    public final void loadSource(MediaSource3 mediaSource, Context context)
        throws IOException
    {
        // Throws IllegalStateException if a file source is still loaded, since only the file
        // branch sets dataStream.
        Preconditions.checkState(this.dataStream == null);
        Uri uri = ((UriSource)mediaSource).uri;
        // A URI without a scheme, such as a bare path, is treated as a file.
        String scheme = (String)Optional.ofNullable(uri.getScheme()).orElse("file");
        switch (scheme.hashCode()) {
            case 3213448:
                if (scheme.equals("http")) {
                    throw new UnsupportedOperationException("HTTPS URIs are not supported");
                }
                break;
            case 99617003:
                if (scheme.equals("https")) {
                    throw new UnsupportedOperationException("HTTPS URIs are not supported");
                }
                break;
            case 3143036:
                if (scheme.equals("file")) {
                    FileInputStream stream;
                    this.setDataSource((stream = this.dataStream = new FileInputStream(Objects.requireNonNull(uri.getPath()))).getFD());
                    return;
                }
                break;
            default:
                break;
        }

        // Every other scheme, for example content, is handed to the retriever along with the
        // context.
        this.setDataSource(context, uri);
    }

    @Override
    public final void close()
        throws IOException
    {
        this.release();
        if (this.dataStream != null) {
            this.dataStream.close();
            this.dataStream = null;
        }
    }

}
