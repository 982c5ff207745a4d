/*
 * Passes HttpResponse2 values and exceptions to StringResponseHandler and reads back statusCode,
 * body and error. A response keeps its status and its body read as a string, and a missing body
 * leaves body null. A CellularDetectionException gives 505 and another IOException gives 500. A
 * body whose stream throws is handled as a failure.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The callback a remote-control channel post reads its status and body from. */
@RunWith(RobolectricTestRunner.class)
public class StringResponseHandlerTest {
    /**
     * A null stream builds a response with no body at all; otherwise the body's stream field is
     * set after construction.
     */
    private static HttpResponse2 response(int status, InputStream stream) {
        HttpBody body = null;
        if (stream != null) {
            body = new HttpBody("text/plain; charset=UTF-8", null);
            body.stream = stream;
        }
        return new HttpResponse2("HTTP/1.1", status, "", null, body);
    }

    @Test
    public void aResponseKeepsItsStatusAndBody() {
        StringResponseHandler handler = new StringResponseHandler();
        // A 401 still goes through the success path, keeping both its status and its body.
        handler.onSuccess(response(401, new ByteArrayInputStream("no".getBytes(StandardCharsets.UTF_8))));
        assertEquals(401, handler.statusCode);
        assertEquals("no", handler.body);
        assertNull(handler.error);

        StringResponseHandler empty = new StringResponseHandler();
        empty.onSuccess(response(200, null));
        assertEquals(200, empty.statusCode);
        assertNull(empty.body);
    }

    @Test
    public void cellularFailuresGive505AndOthers500() {
        StringResponseHandler handler = new StringResponseHandler();
        // The cellular exception is stored as error along with 505; a later plain IOException
        // replaces the status with 500.
        IOException cellular = new CellularDetectionException("x");
        handler.onFailure(cellular);
        assertEquals(505, handler.statusCode);
        assertSame(cellular, handler.error);
        handler.onFailure(new IOException());
        assertEquals(500, handler.statusCode);
    }

    @Test
    public void aBodyThatFailsToReadTurnsTheResponseIntoAFailure() {
        IOException broken = new IOException("reset");
        StringResponseHandler handler = new StringResponseHandler();
        // The stream throws on its first read, so body stays null and that exception becomes
        // error, with status 500.
        handler.onSuccess(response(200, new InputStream() {
            @Override
            public int read() throws IOException {
                throw broken;
            }
        }));
        assertEquals(500, handler.statusCode);
        assertSame(broken, handler.error);
        assertNull(handler.body);
    }
}
