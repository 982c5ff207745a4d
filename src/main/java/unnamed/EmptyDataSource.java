/*
 * Supplies a data source that yields nothing: open always fails with an IOException, read throws
 * UnsupportedOperationException, and the URI, headers and listener hooks are inert. One shared
 * instance and a matching factory are exposed as constants.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;

public final class EmptyDataSource implements DataSource {
    public static final EmptyDataSource INSTANCE = new EmptyDataSource();
    public static final DataSourceFactory FACTORY = new EmptyDataSourceFactory();

    @Override
    public final void addTransferListener(TransferListener transferListener) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    @Override
    public final Uri getUri() {
        return Uri.EMPTY;
    }

    @Override
    public final long open(DataSpec dataSpec) {
        try {
            throw new IOException("Empty DataSource");
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw lets the IOException escape a method
            // that declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        throw new UnsupportedOperationException();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original exception object is thrown
        // unchanged.
        throw (T) thrown;
    }
}
