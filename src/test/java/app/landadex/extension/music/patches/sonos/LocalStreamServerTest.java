package app.landadex.extension.music.patches.sonos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** How the speaker's requests to the local stream server are answered: stream, cover art, anything else. */
@RunWith(RobolectricTestRunner.class)
public class LocalStreamServerTest {
    @After
    public void clearCover() {
        LocalStreamServer.setCoverArt(null);
    }

    // One request on a loopback connection, handled by the server's own connection handler; returns all bytes sent back.
    private static byte[] request(String request, boolean serverStopped) throws Exception {
        try (ServerSocket server = new ServerSocket()) {
            server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
            try (Socket client = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
                 Socket accepted = server.accept()) {
                client.setSoTimeout(10_000);
                client.getOutputStream().write(request.getBytes(StandardCharsets.US_ASCII));
                if (serverStopped) server.close();
                Method handle = LocalStreamServer.class.getDeclaredMethod("handle", ServerSocket.class, Socket.class);
                handle.setAccessible(true);
                // Handled on its own thread while this one reads, as the server's connection pool does.
                Thread handler = new Thread(() -> {
                    try {
                        handle.invoke(null, server, accepted);
                        accepted.shutdownOutput();
                    } catch (Exception ex) {
                        throw new AssertionError(ex);
                    }
                });
                handler.start();
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                client.getInputStream().transferTo(reply);
                handler.join();
                return reply.toByteArray();
            }
        }
    }

    private static String text(byte[] reply) {
        return new String(reply, StandardCharsets.ISO_8859_1);
    }

    @Test
    public void theStreamStartsWithAWavHeaderAndAFullBurstOfSilence() throws Exception {
        byte[] reply = request("GET /live.wav HTTP/1.1\r\nHost: x\r\n\r\n", true);

        String head = text(reply);
        int body = head.indexOf("\r\n\r\n") + 4;
        assertTrue(head.startsWith("HTTP/1.1 200 OK\r\nContent-Type: audio/wav\r\n"));
        assertEquals(44 + 192_000, reply.length - body);
        ByteBuffer wav = ByteBuffer.wrap(reply, body, 44).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", head.substring(body, body + 4));
        assertEquals("WAVEfmt ", head.substring(body + 8, body + 16));
        assertEquals(2, wav.getShort(body + 22));
        assertEquals(48000, wav.getInt(body + 24));
        assertEquals(192000, wav.getInt(body + 28));
        assertEquals(16, wav.getShort(body + 34));
        assertEquals("data", head.substring(body + 36, body + 40));
        assertArrayEquals(new byte[192_000], Arrays.copyOfRange(reply, body + 44, reply.length));
    }

    @Test
    public void aHeadRequestGetsTheStreamHeadersOnly() throws Exception {
        String reply = text(request("HEAD /live.wav HTTP/1.1\n\n", false));

        assertTrue(reply.startsWith("HTTP/1.1 200 OK\r\nContent-Type: audio/wav\r\n"));
        assertTrue(reply.endsWith("\r\n\r\n"));
    }

    @Test
    public void theCoverIsServedUnderItsVersionedUrlOnceSet() throws Exception {
        String path = LocalStreamServer.getCoverUrl("", 3);
        assertTrue(text(request("GET " + path + " HTTP/1.1\r\n\r\n", false)).startsWith("HTTP/1.1 404"));

        LocalStreamServer.setCoverArt(new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2});
        String reply = text(request("GET " + path + " HTTP/1.1\r\n\r\n", false));

        assertTrue(reply.startsWith("HTTP/1.1 200 OK\r\nContent-Type: image/jpeg\r\nContent-Length: 4\r\n"));
        assertTrue(reply.endsWith("\r\n\r\n\u00ff\u00d8\u0001\u0002"));
    }

    @Test
    public void otherPathsAreNotFound() throws Exception {
        LocalStreamServer.setCoverArt(new byte[] {1});

        assertTrue(text(request("GET /live.wav.bak HTTP/1.1\r\n\r\n", false)).startsWith("HTTP/1.1 404"));
        assertTrue(text(request("GET /other?/cover.jpg HTTP/1.1\r\n\r\n", false)).startsWith("HTTP/1.1 404"));
    }
}
