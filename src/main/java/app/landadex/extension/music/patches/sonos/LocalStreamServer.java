package app.landadex.extension.music.patches.sonos;

import androidx.annotation.Nullable;

import app.landadex.extension.shared.Logger;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A dependency-free HTTP server that broadcasts one live WAV stream to many speakers.
 *
 * <p>The streaming architecture keeps decoded audio off the producing thread with one dedicated pump:
 *
 * <ol>
 *   <li>{@link #offer} only enqueues decoded chunks – it never touches a socket.</li>
 *   <li>The pump thread drains the queue, fills idle gaps with exact silence so every client keeps
 *       real-time pace, and broadcasts each chunk to per-client bounded queues. The newest
 *       {@value #BURST_BYTES} bytes stay in a shared history.</li>
 *   <li>Each TCP connection runs on its own pooled thread: a new client is first fed that history
 *       burst, then attaches to its private queue and follows the origin stream in real time.</li>
 * </ol>
 *
 * <p>A speaker that falls behind simply drops its own oldest chunks, so one slow client does not
 * hold back any other speaker.
 */
final class LocalStreamServer {

    /** Route that streams the live WAV. */
    private static final String STREAM_PATH = "/live.wav";

    /** Route that returns the current cover art. */
    private static final String COVER_PATH = "/cover.jpg";

    /**
     * Per-client and live queue size in chunks.
     * <p>
     * Chunks at 48 kHz stereo are {@link #SILENCE_CHUNK_BYTES} (3840 bytes, 20 ms), so this buffers
     * about 10 seconds.
     */
    private static final int QUEUE_CHUNKS = 512;

    /**
     * History burst handed to a client on connect, in bytes (~1 s of 48 kHz stereo).
     */
    private static final int BURST_BYTES = 192_000;

    /**
     * Exact silence chunk emitted during origin gaps so every client keeps real-time pace (20 ms).
     */
    private static final int SILENCE_CHUNK_BYTES = 3840;
    /**
     * Must stay in step with SILENCE_CHUNK_BYTES: 48000 frames/s × 4 bytes per stereo 16-bit frame
     * × 0.020 s = 3840 bytes.
     */
    private static final long SILENCE_CHUNK_MILLIS = 20L;

    /**
     * How long to wait with no incoming PCM before the pump starts emitting silence.
     */
    private static final long SILENCE_AFTER_MILLIS = 1_500L;

    /** WAV geometry: 48 kHz, stereo, 16-bit PCM, unknown length for endless streaming. */
    private static final short WAV_FORMAT_PCM = 1;
    private static final int WAV_FMT_CHUNK_BYTES = 16;
    /**
     * As a signed int this is -1; written little-endian it becomes four 0xFF bytes, the largest
     * size a 32-bit field can hold.
     */
    private static final int WAV_UNKNOWN_SIZE = 0xFFFFFFFF;

    /** Canonical 44-byte WAV header size. */
    private static final int WAV_HEADER_BYTES = 44;

    /** Socket send buffer and output stream buffer sizes. */
    private static final int SEND_BUFFER_BYTES = 512 << 10;
    private static final int OUTPUT_BUFFER_BYTES = 64 << 10;

    /** Hard cap on concurrent connections. */
    private static final int MAX_CONNECTIONS = 16;

    /**
     * Longest HTTP request line or header line read at once, in bytes.
     * <p>
     * The cap makes {@link #readLine} a bounded read: a longer line is cut off there instead of
     * growing a buffer without limit.
     */
    private static final int MAX_LINE_LENGTH = 8192;

    /** How long an idle attached client is kept before its connection is closed. */
    private static final long CLIENT_IDLE_TIMEOUT_SECONDS = 30L;

    private static final String NOT_FOUND_RESPONSE =
            "HTTP/1.1 404 Not Found\r\nConnection: close\r\n\r\n";

    private static final ExecutorService clientPool = Executors.newCachedThreadPool();
    private static final AtomicInteger connections = new AtomicInteger();

    private static volatile ServerSocket serverSocket;
    private static volatile byte[] coverArt;

    // Decoded PCM waiting for the pump thread.
    private static final ArrayBlockingQueue<byte[]> liveQueue = new ArrayBlockingQueue<>(QUEUE_CHUNKS);

    // Set of currently attached clients. Guarded by itself
    private static final Set<Client> clients = Collections.synchronizedSet(new LinkedHashSet<>());

    // Rolling history of recent chunks, newest at the tail; it and historyBytes are guarded by history.
    private static final ArrayDeque<byte[]> history = new ArrayDeque<>();
    private static int historyBytes;

    private LocalStreamServer() {
    }

    /**
     * Binds the server on an ephemeral port of {@code preferredAddress}'s network.
     *
     * @param preferredAddress a renderer-reachable IP used to pick the network interface, or null.
     * @return the origin, e.g. {@code http://192.168.1.2:54321}.
     */
    public static synchronized String start(@Nullable String preferredAddress) throws IOException {
        // Closing any previous socket first also ends that socket's accept and pump threads,
        // because each loop checks only the socket it was handed.
        stop(); // a fresh server for every start

        String host = getLocalIpAddress(preferredAddress);
        ServerSocket socket = new ServerSocket();
        try {
            socket.setReuseAddress(true);
            // Port 0 lets the system pick a free ephemeral port; the chosen port is read back from
            // the socket afterwards.
            socket.bind(new InetSocketAddress(InetAddress.getByName(host), 0));
        } catch (IOException ex) {
            socket.close();
            throw ex;
        }
        serverSocket = socket;

        Logger.printInfo(() -> "Stream server started on " + host + ":" + socket.getLocalPort());
        // Both loops get this socket instance rather than reading serverSocket, so a later start
        // cannot keep an old pump or accept loop alive.
        new Thread(() -> acceptLoop(socket), "landadex-sonos-accept").start();
        new Thread(() -> pumpLoop(socket), "landadex-sonos-pump").start();

        return "http://" + host + ":" + socket.getLocalPort();
    }

    /** Stops accepting new clients and tears down the pump. */
    public static synchronized void stop() {
        ServerSocket socket = serverSocket;
        if (socket == null) return;

        serverSocket = null;
        try {
            socket.close();
        } catch (IOException ex) {
            Logger.printInfo(() -> "Could not close the server socket", ex);
        }

        // History is cleared so a client of the next server is never replayed audio from this one.
        liveQueue.clear();
        synchronized (history) {
            history.clear();
            historyBytes = 0;
        }
        coverArt = null;

        Logger.printInfo(() -> "Stream server stopped");
    }

    /**
     * Whether a speaker is currently attached to the stream.
     */
    public static boolean hasClients() {
        return !clients.isEmpty();
    }

    public static String getStreamUrl(String origin) {
        return origin + STREAM_PATH;
    }

    /** Returns a cover URL, cache-busted by the given version. */
    public static String getCoverUrl(String origin, int version) {
        return origin + COVER_PATH + "?v=" + version;
    }

    /** Publishes the cover art served at {@value #COVER_PATH}, or null to serve none. */
    public static void setCoverArt(@Nullable byte[] artwork) {
        coverArt = artwork;
    }

    /**
     * Offers a decoded chunk to the stream, dropping the oldest chunks under pressure.
     * <p>
     * It only enqueues; broadcasting happens later on the pump thread.
     */
    public static void offer(byte[] chunk) {
        // After stop, or for an empty chunk, nothing is queued.
        if (serverSocket == null || chunk.length == 0) return;
        offerDroppingOldest(liveQueue, chunk);
    }

    /**
     * If the queue is full, the oldest chunk is removed and the offer retried until it fits, so
     * the caller never blocks.
     */
    private static void offerDroppingOldest(ArrayBlockingQueue<byte[]> queue, byte[] chunk) {
        while (!queue.offer(chunk)) {
            queue.poll();
        }
    }

    // region Pump and broadcast

    /**
     * Forwards origin PCM to every client, synthesizing exact silence across origin gaps.
     * <p>
     * A gap emits a full chunk of silence per {@value #SILENCE_CHUNK_MILLIS} ms rather than waiting
     * for the next origin chunk, so each client still consumes 20 ms of output per 20 ms of wall
     * clock and its private backlog neither accumulates nor drains.
     */
    private static void pumpLoop(ServerSocket socket) {
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);
        byte[] silence = new byte[SILENCE_CHUNK_BYTES];
        // Starting at now means silence begins only after 1.5 s with no PCM at all, not right at
        // startup.
        long lastAudioAt = System.currentTimeMillis();

        while (!socket.isClosed()) {
            byte[] chunk;
            try {
                // The 20 ms timeout sets the silence cadence: during a gap each empty poll yields
                // one 3840-byte chunk.
                chunk = liveQueue.poll(SILENCE_CHUNK_MILLIS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                return;
            }

            long now = System.currentTimeMillis();
            if (chunk != null) {
                lastAudioAt = now;
            } else if (now - lastAudioAt >= SILENCE_AFTER_MILLIS) {
                // All zero bytes are silence in signed 16-bit PCM. This array is never written, so
                // one instance is shared by history and every client queue.
                chunk = silence;
            } else {
                // Gaps shorter than SILENCE_AFTER_MILLIS send nothing; clients play from their own
                // backlog.
                continue;
            }

            broadcast(chunk);
        }
    }

    /** Records a chunk in the history and hands it to every attached client. */
    private static void broadcast(byte[] chunk) {
        List<Client> targets;
        // The history update and client snapshot share the lock that sendStream holds while
        // copying history and adding a client. A new client therefore gets each chunk either in
        // its burst or in its queue, never both and never neither. Lock order is always history,
        // then clients.
        synchronized (history) {
            history.addLast(chunk);
            historyBytes += chunk.length;
            // Keep only the newest BURST_BYTES so a new client never has to replay old audio.
            while (historyBytes > BURST_BYTES) {
                historyBytes -= history.removeFirst().length;
            }
            synchronized (clients) {
                targets = new ArrayList<>(clients);
            }
        }
        // Offering happens outside the lock; offers never block, and a full client queue just
        // loses its oldest chunk.
        for (int i = 0, size = targets.size(); i < size; i++) {
            offerDroppingOldest(targets.get(i).queue, chunk);
        }
    }

    // endregion

    // region Connection handling

    private static void acceptLoop(ServerSocket socket) {
        while (!socket.isClosed()) {
            Socket client;
            try {
                client = socket.accept();
            } catch (IOException ex) {
                if (!socket.isClosed()) {
                    Logger.printInfo(() -> "Accept failed", ex);
                }
                continue;
            }

            // Increment first and undo on overflow, so at most 16 handlers run at once even with
            // concurrent accepts.
            if (connections.incrementAndGet() > MAX_CONNECTIONS) {
                connections.decrementAndGet();
                closeQuietly(client);
                continue;
            }

            // The finally block releases the slot and closes the socket however the handler ends.
            clientPool.execute(() -> {
                try {
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_AUDIO);
                    handle(socket, client);
                } finally {
                    connections.decrementAndGet();
                    closeQuietly(client);
                }
            });
        }
    }

    private static void handle(ServerSocket server, Socket socket) {
        try {
            socket.setTcpNoDelay(true);
            socket.setSendBufferSize(SEND_BUFFER_BYTES);

            InputStream raw = socket.getInputStream();
            OutputStream out = new BufferedOutputStream(socket.getOutputStream(), OUTPUT_BUFFER_BYTES);

            String request = readLine(raw);
            if (request == null) return;

            // For "GET /live.wav HTTP/1.1", parts[0] is the method and parts[1] the target.
            String[] parts = request.split(" ");
            if (parts.length < 2) return;

            boolean headOnly = "HEAD".equalsIgnoreCase(parts[0]);
            // The query is dropped so "/cover.jpg?v=3" from getCoverUrl still routes to the cover.
            int query = parts[1].indexOf('?');
            String targetPath = query < 0 ? parts[1] : parts[1].substring(0, query);

            // Drain the headers; they are not used for routing.
            String header;
            // Headers end at the first empty line, or when the stream ends.
            while ((header = readLine(raw)) != null && !header.isEmpty()) {
                // Nothing to do with the header.
            }

            if (COVER_PATH.equals(targetPath)) {
                sendCover(out);
                return;
            }

            if (STREAM_PATH.equals(targetPath)) {
                sendStream(server, out, headOnly);
                return;
            }

            out.write(NOT_FOUND_RESPONSE.getBytes(StandardCharsets.US_ASCII));
            out.flush();
        } catch (SocketException ex) {
            Logger.printDebug(() -> "Connection closed: " + ex.getMessage());
        } catch (IOException ex) {
            Logger.printInfo(() -> "Connection failed", ex);
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
        }
    }

    /** Serves the cover art registered for the current track. */
    private static void sendCover(OutputStream out) throws IOException {
        // The volatile field is read once, so the length sent always matches the bytes written,
        // even if setCoverArt runs meanwhile.
        byte[] art = coverArt;
        if (art == null) {
            out.write(NOT_FOUND_RESPONSE.getBytes(StandardCharsets.US_ASCII));
        } else {
            out.write(("HTTP/1.1 200 OK\r\n"
                    + "Content-Type: image/jpeg\r\n"
                    + "Content-Length: " + art.length + "\r\n"
                    + "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(art);
        }
        out.flush();
    }

    /**
     * Streams the live WAV: header, then the history burst, then live audio until the client
     * goes idle or the server stops.
     */
    private static void sendStream(ServerSocket server, OutputStream out, boolean headOnly)
            throws IOException, InterruptedException {
        // There is no Content-Length; the body is endless and ends only when the connection
        // closes.
        out.write(("HTTP/1.1 200 OK\r\n"
                + "Content-Type: audio/wav\r\n"
                + "Cache-Control: no-cache, no-store\r\n"
                + "Connection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        if (headOnly) {
            out.flush();
            return;
        }

        Client client = new Client();
        List<byte[]> burst;
        int burstBytes;
        synchronized (history) {
            // Replay the recent history so the speaker can decode and buffer immediately.
            burst = new ArrayList<>(history);
            burstBytes = historyBytes;
            clients.add(client);
        }

        try {
            out.write(wavHeader());
            for (int i = 0, size = burst.size(); i < size; i++) {
                out.write(burst.get(i));
            }
            // If the origin has not produced a full burst yet, pad the gap with silence so the
            // client always receives a full burst.
            if (burstBytes < BURST_BYTES) {
                // Zero padding is silence. Example: with 10 chunks of 3840 bytes in history (38400
                // bytes), 153600 zero bytes are added to make up the 192000-byte burst.
                out.write(new byte[BURST_BYTES - burstBytes]);
            }
            out.flush();

            // Stopping the server is noticed only after the next chunk or poll timeout.
            while (!server.isClosed()) {
                byte[] chunk = client.queue.poll(CLIENT_IDLE_TIMEOUT_SECONDS, TimeUnit.SECONDS);
                // While the pump runs it sends at least silence every 20 ms, so this timeout
                // mostly fires once the pump has stopped.
                if (chunk == null) return; // idle client
                out.write(chunk);
                // Coalesce flushes: flush only once the client's queue has been drained.
                if (client.queue.isEmpty()) {
                    out.flush();
                }
            }
        } finally {
            // Removing the client stops the pump from queuing chunks for a connection that has
            // ended.
            clients.remove(client);
        }
    }

    /** Builds the 44-byte WAV header for this stream. */
    private static byte[] wavHeader() {
        ByteBuffer header = ByteBuffer.allocate(WAV_HEADER_BYTES).order(ByteOrder.LITTLE_ENDIAN);
        // Layout: "RIFF", size, "WAVE", "fmt ", 16, the 16-byte format block, "data", size; 12 + 8
        // + 16 + 8 = 44 bytes.
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(WAV_UNKNOWN_SIZE);
        header.put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(WAV_FMT_CHUNK_BYTES);
        // Byte rate is 48000 × 2 channels × 2 bytes = 192000, and block align is 2 × 2 = 4.
        header.putShort(WAV_FORMAT_PCM)
                .putShort((short) 2)       // channels
                .putInt(48000)             // sample rate
                .putInt(192000)            // byte rate
                .putShort((short) 4)       // block align
                .putShort((short) 16);     // bits per sample
        header.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(WAV_UNKNOWN_SIZE);
        return header.array();
    }

    /**
     * Reads one LF or CRLF terminated line (returned without its terminator).
     * <p>
     * Limited to {@value #MAX_LINE_LENGTH} bytes: once the cap is reached without a terminator the
     * line ends there.
     *
     * @return null if the stream ended before any byte arrived.
     */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < MAX_LINE_LENGTH) {
            int value = in.read();
            // If the stream ends mid-line, the partial line is returned.
            if (value == -1) return sb.length() == 0 ? null : sb.toString();
            if (value == '\n') {
                int end = sb.length() - 1;
                return (end >= 0 && sb.charAt(end) == '\r') ? sb.substring(0, end) : sb.toString();
            }
            // Each byte maps to one char, which keeps ASCII request lines intact.
            sb.append((char) value);
        }
        // Bytes after the cap stay unread in the stream, and the next call reads them as a new
        // line.
        return sb.toString();
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ex) {
            Logger.printDebug(() -> "Could not close socket", ex);
        }
    }

    // endregion

    /**
     * Finds a LAN IPv4 address on the network of {@code speakerAddress}.
     * <p>
     * Prefers the address on the same /24 as the speaker so the right interface is used.
     */
    public static String getLocalIpAddress(@Nullable String speakerAddress) throws SocketException {
        List<String> addresses = new ArrayList<>();
        Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
        if (interfaces == null) throw new SocketException("No network interfaces");

        for (NetworkInterface networkInterface : Collections.list(interfaces)) {
            if (networkInterface.isLoopback() || !networkInterface.isUp()) continue;

            for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                // Only private-range IPv4 addresses are candidates.
                if (address instanceof Inet4Address && address.isSiteLocalAddress()) {
                    addresses.add(address.getHostAddress());
                }
            }
        }

        if (speakerAddress != null) {
            String subnet = speakerAddress.substring(0, speakerAddress.lastIndexOf('.') + 1);
            for (String address : addresses) {
                if (address.startsWith(subnet)) return address;
            }
        }

        if (addresses.isEmpty()) throw new SocketException("Not connected to a local network");
        // With no subnet match, the first address in interface enumeration order is used.
        return addresses.get(0);
    }

    /** One attached HTTP client and its private backlog of queued chunks. */
    public static final class Client {
        /**
         * 512 chunks of 20 ms is about 10 s of backlog before the oldest chunks are dropped.
         */
        final ArrayBlockingQueue<byte[]> queue = new ArrayBlockingQueue<>(QUEUE_CHUNKS);

        private Client() {
        }
    }
}
