/*
 * Wraps another DataSource and passes every call straight to it, so a subclass can override open,
 * read, getUri or close, while response headers and transfer listeners, being final here, always
 * reach the wrapped source.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Map;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;

public class ForwardingDataSource implements DataSource {
    private final DataSource upstream;

    /**
     * Protected, so instances come only from subclasses or this package; upstream is not checked,
     * so a null one fails on the first call.
     */
    protected ForwardingDataSource(DataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        return this.upstream.read(bArr, i, i2);
    }

    public long open(DataSpec dataSpec) throws IOException {
        return this.upstream.open(dataSpec);
    }

    public Uri getUri() {
        return this.upstream.getUri();
    }

    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    public void close() throws IOException {
        this.upstream.close();
    }
}
