/*
 * Guards an upstream DataSource: open refuses a URI for which tvd.i returns true by throwing
 * MediaManifestException, and every failure from open or read is rethrown unchanged, without
 * wrapping. Response headers are always reported as an empty map, whatever the upstream returns;
 * the other calls forward directly.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;

import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.common.PriorityTaskManager;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;
import androidx.media3.datasource.cache.Cache;

public final class SafeDataSource implements DataSource {
    private final DataSource upstream;

    public SafeDataSource(DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws InterruptedIOException, PriorityTaskManager.PriorityTooLowException, AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException, Cache.CacheException, CacheException, CacheReadException {
        try {
            return upstream.read(bArr, i, i2);
        } catch (IOException e) {
            // The IOException propagates as it is; sneakyThrow lets it pass through a method whose
            // signature does not list plain IOException.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final long open(DataSpec spec) throws IOException {
        try {
            if (tvd.i(spec.uri)) {
                throw new MediaManifestException();
            }
            return upstream.open(spec);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public final void addTransferListener(TransferListener listener) {
        upstream.addTransferListener(listener);
    }

    @Override
    public final void close() throws IOException {
        upstream.close();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
