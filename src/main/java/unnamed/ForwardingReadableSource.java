/*
 * Wraps an HttpDataSource and forwards every call to it unchanged; getUri, headers, response code
 * and transfer listeners are final, so subclasses can only reshape open, read, close and request
 * properties. readIntoBuffer adds a ByteBuffer read that walks down a chain of these wrappers to a
 * CronetBaseDataSource when the buffer is direct, and otherwise copies through a temporary array.
 */
package unnamed;

import android.net.Uri;

import java.nio.ByteBuffer;
import java.util.Map;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.common.PriorityTaskManager;

public class ForwardingReadableSource implements HttpDataSource {
    private final HttpDataSource upstream;

    protected ForwardingReadableSource(HttpDataSource upstream) {
        this.upstream = upstream;
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws HttpDataSource.HttpDataSourceException {
        return this.upstream.read(bArr, i, i2);
    }

    public long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        return this.upstream.open(dataSpec);
    }

    public final Uri getUri() {
        return this.upstream.getUri();
    }

    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    public final void addTransferListener(TransferListener transferListener) {
        this.upstream.addTransferListener(transferListener);
    }

    public void close() throws HttpDataSource.HttpDataSourceException {
        this.upstream.close();
    }

    public final int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    public void clearAllRequestProperties() {
        this.upstream.clearAllRequestProperties();
    }

    public void setRequestProperty(String str, String str2) {
        this.upstream.setRequestProperty(str, str2);
    }

    public void clearRequestProperty(String name) {
        this.upstream.clearRequestProperty(name);
    }

    /**
     * The direct-buffer shortcuts bypass this object's read, so a subclass override of read is
     * skipped there; non-direct buffers, or upstreams of other types, go through this.read, where
     * overrides apply.
     */
    public int readIntoBuffer(ByteBuffer byteBuffer) throws PriorityTaskManager.PriorityTooLowException, HttpDataSource.HttpDataSourceException {
        if ((this.upstream instanceof CronetBaseDataSource) && byteBuffer.isDirect()) {
            return ((CronetBaseDataSource) this.upstream).read(byteBuffer);
        }
        if ((this.upstream instanceof ForwardingReadableSource) && byteBuffer.isDirect()) {
            return ((ForwardingReadableSource) this.upstream).readIntoBuffer(byteBuffer);
        }
        // The copy path allocates a fresh array of the remaining size on each call; with 4096
        // remaining and 1000 read, 1000 bytes are put and the position advances by 1000, while a
        // result of zero or less leaves the buffer untouched.
        int remaining = byteBuffer.remaining();
        byte[] bArr = new byte[remaining];
        int read = read(bArr, 0, remaining);
        if (read > 0) {
            byteBuffer.put(bArr, 0, read);
        }
        return read;
    }
}
