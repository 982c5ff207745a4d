package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * A network response: its status code, its body (one byte array or a run of buffers), its headers
 * (as a case-insensitive map and as the list of Header5 they came in) and whether it was unchanged.
 */
public class ExecutionOptions {

    public final int statusCode;
    private final byte[] data;
    private final Iterable buffers;
    private final boolean bufferMutable;
    public final Map headers;
    public final List allHeaders;
    public final boolean notModified;
    private final long networkTimeMs;

    private ExecutionOptions(int statusCode, byte[] data, Iterable buffers, boolean bufferMutable, Map headers, List allHeaders, boolean notModified, long networkTimeMs) {
        this.statusCode = statusCode;
        this.data = data;
        this.buffers = buffers;
        this.bufferMutable = bufferMutable;
        this.headers = headers;
        this.allHeaders = allHeaders;
        this.notModified = notModified;
        this.networkTimeMs = networkTimeMs;
    }

    public ExecutionOptions(int statusCode, byte[] data, boolean notModified, List allHeaders) {
        this(statusCode, data, null, false, toMap(allHeaders), allHeaders, notModified, 0);
    }

    public ExecutionOptions(int statusCode, byte[] data, Map headers, boolean notModified) {
        this(statusCode, data, null, false, headers, toList(headers), notModified, 0);
    }

    /** The body comes as buffers; bufferMutable says whether a parser may rewrite them in place. */
    public ExecutionOptions(int statusCode, Iterable buffers, List allHeaders, boolean notModified, boolean bufferMutable) {
        this(statusCode, null, buffers, bufferMutable, toMap(allHeaders), allHeaders, notModified, 0);
    }

    /** A response without a body. */
    public ExecutionOptions(int statusCode, Map headers, List allHeaders, boolean notModified, long networkTimeMs) {
        this(statusCode, null, null, false, headers, allHeaders, notModified, networkTimeMs);
    }

    /** The body as one array; buffers are copied out in order. */
    public final byte[] getData() {
        if (this.data != null || this.buffers == null) {
            return this.data;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (ByteBuffer buffer : (Iterable<ByteBuffer>) this.buffers) {
            ByteBuffer copy = buffer.duplicate();
            byte[] bytes = new byte[copy.remaining()];
            copy.get(bytes);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }

    /** The body as buffers; a byte-array body is one buffer. */
    public final Iterable getBuffers() {
        if (this.buffers != null) {
            return this.buffers;
        }
        return this.data == null ? Collections.emptyList() : Collections.singletonList(ByteBuffer.wrap(this.data));
    }

    public final boolean isBufferMutable() {
        return this.bufferMutable;
    }

    public final InputStream getInputStream() {
        byte[] bytes = getData();
        return new ByteArrayInputStream(bytes == null ? new byte[0] : bytes);
    }

    public final Map getHeaders() {
        return this.headers;
    }

    public final long getNetworkTimeMs() {
        return this.networkTimeMs;
    }

    /** Later headers of the same name win; names match without regard to case. */
    private static Map toMap(List allHeaders) {
        if (allHeaders == null) {
            return null;
        }
        if (allHeaders.isEmpty()) {
            return Collections.emptyMap();
        }
        Map map = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (Header5 header : (List<Header5>) allHeaders) {
            map.put(header.name, header.value);
        }
        return map;
    }

    private static List toList(Map headers) {
        if (headers == null) {
            return null;
        }
        if (headers.isEmpty()) {
            return Collections.emptyList();
        }
        List list = new ArrayList(headers.size());
        for (Map.Entry<String, String> entry : ((Map<String, String>) headers).entrySet()) {
            list.add(new Header5(entry.getKey(), entry.getValue()));
        }
        return list;
    }
}
