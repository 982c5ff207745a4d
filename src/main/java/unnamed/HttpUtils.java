/*
 * Base class for fit values, plus unrelated static helpers. The helpers measure the distance
 * between vectors and interpolate them, parse HTTP dates in GMT, and flatten a header map into a
 * list. They also write a request body to an HttpURLConnection: writeBodyIfPresent is the entry
 * point and calls writeBody only when the request has bytes.
 */
package unnamed;

import androidx.xr.runtime.math.Vector3;


import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class HttpUtils {

    public HttpUtils(byte[] bs) {
        FitAlignment alignment = FitAlignment.TopLeft;
    }

    public HttpUtils() {
    }

    public HttpUtils(int i) {
    }

    /**
     * Raises NullPointerException; subclasses such as CoverFit override it to give their
     * alignment.
     */
    public FitAlignment getAlignment() {
        throw null;
    }

    /**
     * Euclidean length of start minus end. For example, (0,0,0) to (3,4,0) gives sqrt(9 + 16) = 5.
     */
    public static float distance(Vector3 startPosition, Vector3 endPosition) {
        startPosition.getClass();
        endPosition.getClass();
        Vector3 delta = startPosition.minus(endPosition);
        return (float) Math.sqrt((delta.getX() * delta.getX()) + (delta.getY() * delta.getY()) + (delta.getZ() * delta.getZ()));
    }

    /**
     * Mixes each component: fraction 0 gives start, 1 gives end, and values outside 0..1
     * extrapolate. For example, x from 2 to 6 at 0.25 gives 2*0.75 + 6*0.25 = 3.
     */
    public static Vector3 lerp(Vector3 start, Vector3 end, float fraction) {
        start.getClass();
        end.getClass();
        float keepStart = 1.0f - fraction;
        return new Vector3((start.getX() * keepStart) + (end.getX() * fraction), (start.getY() * keepStart) + (end.getY() * fraction), (start.getZ() * keepStart) + (end.getZ() * fraction));
    }


    public static long parseHttpDate(String dateString) {
        String str = dateString;
        try {
            // Parses the RFC 1123 pattern, with English weekday and month names and a zone name,
            // into epoch milliseconds.
            long parse = newGmtDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz").parse(str).getTime();
            return parse;
        } catch (ParseException e) {
            ParseException e2 = e;
            // Any unparsable input returns 0. Only strings other than "0" and "-1" are logged as
            // errors.
            if ("0".equals(str) || "-1".equals(str)) {
                String tag = NetworkLog.TAG;
            } else {
                NetworkLog.error(e2, "Unable to parse dateStr: %s, falling back to 0", str);
            }
            return 0L;
        }
    }

    public static SimpleDateFormat newGmtDateFormat(String formatString) {
        // Locale.US keeps the weekday and month names English whatever the device locale is, and
        // GMT fixes the time zone.
        SimpleDateFormat rfc1123Format = new SimpleDateFormat(formatString, Locale.US);
        rfc1123Format.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        return rfc1123Format;
    }

    public static List toHeaderList(Map responseHeaders) {
        // Entries with a null key are skipped. Each value of a key becomes its own Header5, so a
        // key with two values adds two entries; the initial capacity is just the number of keys.
        List httpHeaders = new ArrayList(responseHeaders.size());
        for (Map.Entry entry : (Set<Map.Entry>) responseHeaders.entrySet()) {
            if (entry.getKey() != null) {
                for (String value : (List<String>) entry.getValue()) {
                    httpHeaders.add(new Header5((String) entry.getKey(), value));
                }
            }
        }
        return httpHeaders;
    }

    public static void writeBodyIfPresent(HttpURLConnection connection, RequestConfig2 body) throws IOException {
        byte[] bytes = body.getBody();
        if (bytes != null) {
            writeBody(connection, body, bytes);
        }
    }

    public static void writeBody(HttpURLConnection connection, RequestConfig2 busBody, byte[] body) throws IOException {
        connection.setDoOutput(true);
        // A Content-Type already set on the connection is kept; the body's content type is used
        // only when none is set.
        if (!connection.getRequestProperties().containsKey("Content-Type")) {
            connection.setRequestProperty("Content-Type", busBody.getBodyContentType());
        }
        DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream());
        try {
            // Closing in finally releases the stream even when the write throws.
            dataOutputStream.write(body);
        } finally {
            dataOutputStream.close();
        }
    }
}
