/*
 * Tests HttpBody, a response body backed either by an InputStream or by a list of ByteBuffer
 * chunks. The tests cover reading the stream once into a buffer, decoding text by the Content-Type
 * charset (Latin-1 when none is given), merging chunks, the declared length, and release.
 * TrackingStream records close so a test can tell when the body let go of its stream.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A response body: read from its stream once, merged from chunks, decoded by its Content-Type charset. */
@RunWith(RobolectricTestRunner.class)
public class HttpBodyTest {

    private static final class TrackingStream extends ByteArrayInputStream {
        boolean closed;

        TrackingStream(byte[] bytes) {
            super(bytes);
        }

        @Override
        public void close() throws IOException {
            closed = true;
            super.close();
        }
    }

    @Test
    public void theStreamIsDrainedOnceAndDecodedWithTheDeclaredCharset() throws IOException {
        // The charset is quoted in the header. "6" is the declared length.
        HttpBody body = new HttpBody("text/plain; charset=\"UTF-8\"", "6");
        TrackingStream stream = new TrackingStream("h\u00e9llo".getBytes(StandardCharsets.UTF_8));
        body.stream = stream;
        // Before anything is read, byteStream hands back the stream itself.
        assertSame(stream, body.byteStream());

        // é is two bytes in UTF-8, so "héllo" is 6 bytes, decoded back despite the quotes.
        assertEquals("h\u00e9llo", body.string());
        // string() drains the stream and then closes it.
        assertTrue(stream.closed);
        assertEquals(6, body.length());
        // Later calls get a new stream over the buffered bytes, starting again at the first byte.
        InputStream again = body.byteStream();
        assertNotSame(stream, again);
        assertEquals('h', again.read());
    }

    @Test
    public void withoutACharsetTheBytesAreReadAsLatin1() throws IOException {
        HttpBody body = new HttpBody("text/plain", null);
        // 0xE9 with no charset decodes as Latin-1 é.
        body.stream = new ByteArrayInputStream(new byte[] {'a', (byte) 0xe9});

        assertEquals("a\u00e9", body.string());
    }

    @Test
    public void anUnknownCharsetIsAnIOExceptionWithTheCause() throws IOException {
        // An unknown charset name surfaces as an IOException whose cause is an
        // IllegalArgumentException.
        HttpBody body = new HttpBody("text/plain; charset=no-such-charset", null);
        body.stream = new ByteArrayInputStream(new byte[] {'a'});
        try {
            body.string();
            fail();
        } catch (IOException e) {
            assertTrue(e.getCause() instanceof IllegalArgumentException);
        }
    }

    @Test
    public void chunksAreCountedWithoutReadingAndMergedInOrder() throws IOException {
        // The declared 99 is not used once chunks are there.
        HttpBody body = new HttpBody(null, "99");
        body.chunks = new ArrayList(Arrays.asList(
                ByteBuffer.wrap("abc".getBytes(StandardCharsets.US_ASCII)),
                ByteBuffer.wrap("xdefgh".getBytes(StandardCharsets.US_ASCII), 1, 5)));

        // Only the bytes between each buffer's position and limit count: 3 + 5 = 8. The second
        // buffer's offset 1 skips the "x".
        assertEquals(8, body.length());
        assertArrayEquals("abcdefgh".getBytes(StandardCharsets.US_ASCII), body.toByteArray());
    }

    @Test
    public void aSingleChunkGivesOnlyItsRemainingBytes() throws IOException {
        HttpBody body = new HttpBody(null, null);
        // Position 2 and limit 5 leave exactly "abc".
        body.chunks = new ArrayList(Arrays.asList(
                ByteBuffer.wrap("xxabc".getBytes(StandardCharsets.US_ASCII), 2, 3)));

        assertArrayEquals("abc".getBytes(StandardCharsets.US_ASCII), body.toByteArray());
    }

    @Test
    public void theDeclaredLengthStandsInUntilReadAndAReleasedBodyHasNoForm() throws IOException {
        // A declared length that is not a number gives -1.
        assertEquals(-1, new HttpBody(null, "unknown").length());
        HttpBody body = new HttpBody(null, "3");
        TrackingStream stream = new TrackingStream(new byte[] {1, 2, 3});
        body.stream = stream;
        // Before reading, 3 is what both the declared length and the stream size give.
        assertEquals(3, body.length());

        // Releasing closes the stream, and buffering afterwards fails with IllegalStateException.
        body.release();
        assertTrue(stream.closed);
        try {
            body.buffer();
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
