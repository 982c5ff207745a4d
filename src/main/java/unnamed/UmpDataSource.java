/*
 * Turns media requests on /videoplayback into UMP requests. When the response has the UMP content
 * type, read returns only the media bytes parsed out of it. open rewrites the URI with ump=1 and a
 * range parameter, tags the request data, opens upstream and builds a UmpStreamReader around
 * readBuffer. read then pulls bytes from that reader and feeds it more upstream data as needed.
 * Non-Cronet upstreams and other paths pass straight through. close disposes the parser and drops
 * the reader, so each open builds a new one.
 */
package unnamed;
import com.google.common.base.Ticker;
import com.google.common.base.Stopwatch;

import android.net.Uri;
import android.text.TextUtils;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.BaseDataSource;

// Requests UMP responses for media and reads the media parts out of them.
public final class UmpDataSource extends BaseDataSource implements HttpDataSource {

    /**
     * Records whether transferStarted was reported, so close calls transferEnded only once for
     * such an open.
     */
    private volatile boolean opened;
    private final HttpDataSource upstream;
    private final PlayerFlags2 experiments;
    private final boolean upstreamSupportsUmp;
    private final MediaRequestConfig mediaRequest;
    private final AbstractEventLogger eventLogger;
    private UmpStreamReader umpReader;
    private final AnalyticsLogger qoeLogger;
    /**
     * A 32768-byte direct buffer, allocated on the first UMP response and cleared for reuse by
     * later readers.
     */
    private ByteBuffer readBuffer;
    /**
     * The cpn of the last request whose pacing was logged. It is passed back to shouldLogPacing on
     * later opens.
     */
    private String playbackCpn;

    public UmpDataSource(
            HttpDataSource upstream,
            PlayerFlags2 experiments,
            MediaRequestConfig mediaRequest,
            AbstractEventLogger eventLogger,
            AnalyticsLogger qoeLogger) {
        super(true);
        this.upstream = upstream;
        this.experiments = experiments;
        upstreamSupportsUmp = upstream instanceof CronetBaseDataSource;
        this.mediaRequest = mediaRequest;
        this.eventLogger = eventLogger;
        this.qoeLogger = qoeLogger;
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength)
            throws HttpDataSource.HttpDataSourceException {
        UmpStreamReader reader = umpReader;
        int bytesTransferred;
        if (reader == null) {
            bytesTransferred = upstream.read(buffer, offset, readLength);
        } else {
            CronetBaseDataSource source = reader.dataSource;
            boolean isUmp;
            try {
                // The result of d() decides whether the stream is parsed. If that check is false
                // or throws OnesieException, the call goes to a() with the caller's arguments.
                isUmp = UmpHeaders.isUmpContentType(source.d());
            } catch (OnesieException e) {
                isUmp = false;
            }
            if (!isUmp) {
                bytesTransferred = source.a(buffer, offset, readLength);
            } else if (reader.endOfInput) {
                bytesTransferred = -1;
            } else if (readLength == 0) {
                bytesTransferred = 0;
            } else {
                bytesTransferred = reader.read(buffer, offset, readLength);
                // Feeds more upstream data to the parser until media bytes are available.
                while (bytesTransferred == 0) {
                    ByteBuffer parseBuffer = reader.buffer;
                    parseBuffer.clear();
                    // When maxReadTimeMs is 0, each refill makes a single n() call. Otherwise
                    // calls repeat until readLength bytes are gathered, the buffer is full or the
                    // time budget runs out.
                    int maxReadTimeMs = reader.maxReadTimeMs;
                    int totalRead;
                    if (maxReadTimeMs != 0) {
                        Stopwatch stopwatch = Stopwatch.createStarted(Ticker.systemTicker());
                        totalRead = 0;
                        do {
                            int read = source.n(parseBuffer);
                            // A -1 after some bytes were gathered keeps those bytes and stops. A
                            // -1 on the first call marks end of input.
                            if (read == -1) {
                                if (totalRead == 0) {
                                    totalRead = -1;
                                }
                                break;
                            }
                            totalRead += read;
                        } while (totalRead < readLength
                                && parseBuffer.remaining() > 0
                                && stopwatch.elapsed(TimeUnit.MILLISECONDS) < maxReadTimeMs);
                    } else {
                        totalRead = source.n(parseBuffer);
                    }
                    if (totalRead == -1) {
                        reader.endOfInput = true;
                        bytesTransferred = -1;
                        break;
                    }
                    // pushData hands the filled bytes to the parser. The loop retries reader.read
                    // until it yields data or input ends.
                    parseBuffer.flip();
                    reader.parser.pushData(parseBuffer);
                    bytesTransferred = reader.read(buffer, offset, readLength);
                }
            }
        }
        if (bytesTransferred == -1) {
            return -1;
        }
        // End of input is not counted. Every other result, including 0, is reported to transfer
        // listeners.
        bytesTransferred(bytesTransferred);
        return bytesTransferred;
    }

    @Override
    public final long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        // Non-Cronet upstreams get a plain open, with the transfer events reported here.
        if (!upstreamSupportsUmp) {
            transferInitializing(dataSpec);
            long length = upstream.open(dataSpec);
            transferStarted(dataSpec);
            opened = true;
            return length;
        }

        Uri uri = dataSpec.uri;
        long offset = dataSpec.position;
        // Other paths are opened upstream without transfer events and without setting opened.
        if (!TextUtils.equals(uri.getPath(), "/videoplayback")) {
            return upstream.open(dataSpec);
        }

        UriQueryBuilder builder = new UriQueryBuilder(uri);
        builder.replaceParam("ump", "1");
        // The requested byte range is sent as a query parameter instead.
        if (offset != 0 || dataSpec.length != -1) {
            StringBuilder sb = new StringBuilder();
            sb.append(dataSpec.position);
            sb.append('-');
            if (dataSpec.length != -1) {
                sb.append(dataSpec.position + dataSpec.length - 1);
            }
            builder.replaceParam(
                    "range",
                    sb.toString());
        }
        DataSpec.Builder dataSpecBuilder = dataSpec.buildUpon();
        dataSpecBuilder.setUri(builder.build());
        // The offset moves into uriPositionOffset and the length becomes unbounded, because the
        // range parameter now selects the bytes.
        dataSpecBuilder.setPosition(0L);
        dataSpecBuilder.setUriPositionOffset(dataSpec.uriPositionOffset + offset);
        dataSpecBuilder.setLength(-1L);

        if (experiments.isUmpRequestEnabled()) {
            Object data_obj;
            data_obj = dataSpec.customData;
            RequestData data;
            // An existing RequestData keeps its traffic tag if one is set; otherwise it is copied
            // with the UMP tag. Any other custom data is replaced by a fresh RequestData carrying
            // the UMP tag.
            if (data_obj instanceof RequestData) {
                data = (RequestData) data_obj;
                if (data.trafficTag.isEmpty()) {
                    RequestDataBuilder builder2 = new RequestDataBuilder(data);
                    builder2.setTrafficTag(NetworkRequestType.MEDIA_NET_UMP_DATA_SOURCE);
                    data_obj = builder2.buildRequestData();
                }
            } else {
                RequestDataBuilder requestDataBuilder = RequestData.builder();
                requestDataBuilder.setTrafficTag(NetworkRequestType.MEDIA_NET_UMP_DATA_SOURCE);
                data_obj = requestDataBuilder.buildRequestData();
            }
            dataSpecBuilder.setCustomData(data_obj);
        }

        DataSpec dataSpecUpdated = dataSpecBuilder.build();
        // Listeners see the caller's original DataSpec, not the rewritten one.
        transferInitializing(dataSpec);
        long length = upstream.open(dataSpecUpdated);
        if (MediaRequestUtils.shouldLogPacing(mediaRequest, dataSpecUpdated, playbackCpn)) {
            qoeLogger.logEvent("ppp", "ump");
            playbackCpn = dataSpecUpdated.uri.getQueryParameter("cpn");
        }
        try {
            if (UmpHeaders.isUmpContentType(getResponseHeaders())) {
                ByteBuffer byteBuffer = readBuffer;
                if (byteBuffer == null) {
                    readBuffer = ByteBuffer.allocateDirect(32768);
                } else {
                    byteBuffer.clear();
                }
                // The cast holds because this branch is reached only when upstreamSupportsUmp is
                // true.
                umpReader =
                        new UmpStreamReader(
                                (CronetBaseDataSource) upstream,
                                dataSpecUpdated,
                                readBuffer,
                                eventLogger,
                                qoeLogger,
                                experiments);
            }
        } catch (OnesieException e) {
            // Without a UMP reader, reads go straight to upstream.
        }
        transferStarted(dataSpec);
        opened = true;
        return length;
    }

    @Override
    public final Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public final Map getResponseHeaders() {
        return upstream.getResponseHeaders();
    }

    @Override
    public final void close() throws HttpDataSource.HttpDataSourceException {
        // The parser is disposed before upstream closes. transferEnded fires only if this object
        // reported transferStarted.
        UmpStreamReader umpStreamReader = umpReader;
        if (umpStreamReader != null) {
            umpStreamReader.parser.dispose();
        }
        umpReader = null;
        upstream.close();
        if (opened) {
            transferEnded();
            opened = false;
        }
    }

    @Override
    public final int getResponseCode() {
        return upstream.getResponseCode();
    }

    @Override
    public final void clearAllRequestProperties() {
        upstream.clearAllRequestProperties();
    }

    @Override
    public final void setRequestProperty(String name, String value) {
        upstream.setRequestProperty(name, value);
    }

    @Override
    public final void clearRequestProperty(String name) {
        upstream.clearRequestProperty(name);
    }
}
