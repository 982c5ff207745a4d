package unnamed;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.Map;

import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.common.PriorityTaskManager;

/**
 * Opening throws MediaManifestException when tvd.i(spec.a) is true, before upstream is reached.
 */
public final class SafeDataSource implements DataSource {
    private final DataSource upstream;

    public SafeDataSource(DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public final int a(byte[] bArr, int i, int i2) throws InterruptedIOException, PriorityTaskManager.PriorityTooLowException, SourceException, StreamException, TransferException, HttpDataSource.HttpDataSourceException, ChannelException, ResourceException, ReadException, jrl, CacheReadException {
        return upstream.a(bArr, i, i2);
    }

    @Override
    public final long b(DataSpec spec) {
        try {
            if (tvd.i(spec.a)) {
                throw new MediaManifestException();
            }
            return upstream.b(spec);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Uri c() {
        return upstream.c();
    }

    @Override
    public final Map d() {
        // Always returns an empty map, whatever upstream holds.
        return Collections.emptyMap();
    }

    @Override
    public final void e(TransferListener listener) {
        upstream.e(listener);
    }

    @Override
    public final void f() {
        upstream.f();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
