/*
 * Wraps an HttpDataSource and adds request numbering, reuse of the resolved URI, and a time limit
 * on reads. open() tags the URI query with rn=<next id> and, once an open has succeeded, sends
 * later opens of the same URI to the URI that upstream reported, until redirectTimeoutMs passes.
 * read() fails once more than timeoutMs has passed since the last open. An HTTP error from open,
 * read or close forgets the remembered URI, and transfer events go to BaseDataSource listeners in
 * initializing, started, ended order.
 */
package unnamed;

import android.net.Uri;
import android.os.SystemClock;

import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.BaseDataSource;

public final class TimeoutDataSource extends BaseDataSource implements HttpDataSource {

    /**
     * Matches rn= and digits at the start of the query or after an ampersand; group 1 keeps that
     * leading ampersand or nothing.
     */
    private static final Pattern rnPattern = Pattern.compile("(^|&)rn=[0-9]+");

    private final HttpDataSource upstream;

    /**
     * Zero or less turns off the read time limit.
     */
    private final int timeoutMs;

    private final IdSource idSource;

    private final long redirectTimeoutMs;

    private DataSpec lastDataSpec;

    /**
     * URI that upstream reported after the first successful open; it replaces the requested URI on
     * later opens.
     */
    private Uri redirectedUri;

    private long redirectTimeMs;

    private long openTimeMs;

    private boolean opened;

    private Uri lastUri;

    public TimeoutDataSource(HttpDataSource upstream, int timeoutMs, long redirectTimeoutMs, IdSource idSource) {
        // Marks this as a network source for transfer listeners.
        super(true);
        this.upstream = upstream;
        this.timeoutMs = timeoutMs;
        this.redirectTimeoutMs = redirectTimeoutMs;
        this.idSource = idSource;
    }

    /**
     * Forgets the remembered URI, so the next open uses the requested URI.
     */
    private final void clearRequestState() {
        this.redirectedUri = null;
        this.redirectTimeMs = 0;
    }

    private final void resetRequestState() {
        this.redirectedUri = null;
        this.redirectTimeMs = 0;
    }

    @Override // unnamed.bpm
    public final long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        this.openTimeMs = SystemClock.elapsedRealtime();
        // Example: with redirectTimeoutMs 60000, a URI remembered at t=1000 is dropped by an open
        // at t=62000, because 61000 > 60000.
        if (this.redirectedUri != null && this.openTimeMs - this.redirectTimeMs > this.redirectTimeoutMs) {
            resetRequestState();
        }
        Uri uri = dataSpec.uri;
        // A new URI makes the remembered one stale; the first open always lands here because
        // lastUri starts null.
        if (!uri.equals(this.lastUri)) {
            resetRequestState();
            this.lastUri = uri;
        }
        Uri uri2 = this.redirectedUri;
        if (uri2 != null) {
            uri = uri2;
        }
        IdSource idSource = this.idSource;
        String encodedQuery = uri.getEncodedQuery();
        // Add a request number parameter, replacing any existing one.
        String query = "rn=" + idSource.a();
        // Each open draws a new number, so retries differ; for example, query a=1&rn=5 with next
        // id 7 becomes a=1&rn=7, and a null query becomes just rn=7.
        if (encodedQuery != null) {
            Matcher matcher = rnPattern.matcher(encodedQuery);
            if (matcher.find()) {
                query = matcher.replaceFirst("$1".concat(query));
            } else if (!encodedQuery.isEmpty()) {
                query = SharedHelpers.concatStringByte(query, (byte) '&', encodedQuery);
            }
        }
        DataSpec spec = dataSpec.withUri(uri.buildUpon().encodedQuery(query).build());
        // Listeners see initializing before the upstream open and started only after it succeeds.
        transferInitializing(spec);
        this.lastDataSpec = spec;
        try {
            long b = this.upstream.open(spec);
            // Only the first successful open records the URI and time, so the expiry check counts
            // from that moment.
            if (this.redirectedUri == null) {
                this.redirectedUri = this.upstream.getUri();
                this.redirectTimeMs = SystemClock.elapsedRealtime();
            }
            transferStarted(spec);
            // Lets close() report transferEnded once for each successful open.
            this.opened = true;
            return b;
        } catch (HttpDataSource.HttpDataSourceException e) {
            clearRequestState();
            throw e;
        }
    }

    @Override // unnamed.bpm
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    @Override // unnamed.bpm
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override // unnamed.bpm
    public final void close() throws HttpDataSource.HttpDataSourceException {
        try {
            this.upstream.close();
        } catch (HttpDataSource.HttpDataSourceException e) {
            clearRequestState();
            throw e;
        } finally {
            // Runs even when the upstream close throws, so listeners always see the transfer end.
            if (this.opened) {
                transferEnded();
                this.opened = false;
            }
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws HttpDataSource.HttpDataSourceException {
        int read;
        try {
            int timeout = this.timeoutMs;
            // Measured from the last open rather than between reads: with timeoutMs 8000, a read
            // at 8001 ms throws LoadTimeoutException, which the catch below also turns into a
            // cleared remembered URI.
            if (timeout > 0) {
                long elapsedMs = SystemClock.elapsedRealtime() - this.openTimeMs;
                if (elapsedMs > timeout) {
                    throw new LoadTimeoutException(Objects.requireNonNull(this.lastDataSpec), elapsedMs);
                }
            }
            HttpDataSource source = this.upstream;
            read = source.read(buffer, offset, length);
            // The end-of-input result -1 is not counted as transferred bytes.
            if (read != -1) {
                bytesTransferred(read);
            }
            return read;
        } catch (HttpDataSource.HttpDataSourceException e) {
            clearRequestState();
            throw e;
        }
    }

    @Override // unnamed.bpm
    public final int getResponseCode() {
        return this.upstream.getResponseCode();
    }

    @Override // unnamed.bpm
    public final void clearAllRequestProperties() {
        this.upstream.clearAllRequestProperties();
    }

    @Override // unnamed.bpm
    public final void setRequestProperty(String str, String str2) {
        this.upstream.setRequestProperty(str, str2);
    }

    @Override
    public final void clearRequestProperty(String name) {
        this.upstream.clearRequestProperty(name);
    }
}
