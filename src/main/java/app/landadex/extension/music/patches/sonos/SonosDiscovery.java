package app.landadex.extension.music.patches.sonos;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.requests.Requester;

import java.io.IOException;
import java.io.StringReader;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Finds Sonos speakers on the local Wi-Fi network.
 * <p>
 * Sonos speakers announce themselves over SSDP (the UPnP discovery protocol) and serve
 * their UPnP device description on a fixed port. Discovery is a two-pronged effort:
 * <ul>
 *     <li>An SSDP multicast query ({@code M-SEARCH}).</li>
 *     <li>A direct probe of every address on the local /24 subnet.</li>
 * </ul>
 * <p>
 * Every description that carries both an {@code AVTransport} and a {@code RenderingControl}
 * control endpoint is listed. {@link #startSearch()} can be called repeatedly: a new search abandons the
 * previous one and every result is kept, so speakers discovered once stay listed
 * for the rest of the session, even after they have stopped answering.
 */
@SuppressWarnings("deprecation")
final class SonosDiscovery
{
    /**
     * UPnP services a speaker must expose to be listed.
     * <p>
     * Both are required: playback is controlled through the '{@code AVTransport}' service, and the
     * '{@code RenderingControl}' service handles the rendering settings.
     */
    private static final String AV_TRANSPORT_SERVICE = ":service:AVTransport:";
    private static final String RENDERING_CONTROL_SERVICE = ":service:RenderingControl:";

    /** Port probed for the UPnP device description of a Sonos speaker. */
    private static final int SONOS_PORT = 1400;

    /** Well-known UPnP SSDP multicast group and port. */
    private static final String SSDP_ADDRESS = "239.255.255.250";
    private static final int SSDP_PORT = 1900;

    /**
     * Targets searched for during SSDP discovery.
     */
    private static final String[] SSDP_SEARCH_TARGETS = {
            "urn:schemas-upnp-org:device:ZonePlayer:1",
            "urn:schemas-upnp-org:device:MediaRenderer:1",
    };

    /** Socket read timeout while waiting for SSDP responses. */
    private static final int SSDP_RECEIVE_TIMEOUT_MILLIS = 500;

    /** How long a single SSDP search keeps listening for responses. */
    private static final long SSDP_LISTEN_MILLIS = 6000L;

    /** Largest SSDP response, in bytes, that is read. */
    private static final int SSDP_MAX_RESPONSE_BYTES = 4096;

    /** Timeout for fetching a device description. */
    private static final int DESCRIPTION_TIMEOUT_MILLIS = 2000;

    /** Timeout for a probe of a single subnet address. */
    private static final int PROBE_TIMEOUT_MILLIS = 800;

    /** Number of concurrent fetches while probing the subnet. */
    private static final int PROBE_THREADS = 16;

    /** The last usable host address.*/
    private static final int LAST_HOST_ADDRESS = 254;

    /** Maximum time, in seconds, a device may wait before answering the SSDP search. */
    private static final int SSDP_MAX_WAIT_SECONDS = 2;

    /** {@code LOCATION} header field name, lower case, compared against lower-cased header lines. */
    private static final String LOCATION_HEADER = "location:";

    /** Path of the UPnP device description on a Sonos speaker. */
    private static final String SONOS_DESCRIPTION_PATH = "/xml/device_description.xml";

    /**
     * Results of every search this session. Never cleared, so a speaker that stops answering stays listed.
     */
    private static final Map<String, SonosDevice> devices = new ConcurrentHashMap<>();

    /** Description locations already requested, so a search does not refetch them. */
    private static final Set<String> requestedLocations = ConcurrentHashMap.newKeySet();

    /**
     * Incremented by every call to {@link #startSearch()} and {@link #stopSearch()}.
     * Threads started by an older call stop doing work as soon as they see a newer value.
     */
    private static volatile int searchId;

    @Nullable
    private static volatile Listener listener;

    /** Shared by the searches and the device description fetches. */
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private SonosDiscovery() {
    }

    /** @return every speaker found during this session, including past searches. */
    @NonNull
    public static List<SonosDevice> getDevices() {
        return new ArrayList<>(devices.values());
    }

    /** Sets the listener notified when devices are found, or {@code null} to clear it. */
    public static void setListener(@Nullable Listener listener) {
        SonosDiscovery.listener = listener;
    }

    /**
     * Starts a search for speakers. Safe to call repeatedly — a new search abandons the previous one.
     */
    public static void startSearch() {
        final int id = ++searchId;
        requestedLocations.clear();
        executor.execute(() -> searchSsdp(id));
        executor.execute(() -> probeSubnet(id));
    }

    /** Stops any search in progress. Results already found remain listed. */
    public static void stopSearch() {
        searchId++;
    }

    // region SSDP multicast

    private static void searchSsdp(int id) {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(SSDP_RECEIVE_TIMEOUT_MILLIS);

            InetAddress ssdpAddress = InetAddress.getByName(SSDP_ADDRESS);
            for (String target : SSDP_SEARCH_TARGETS) {
                String searchMessage =
                        "M-SEARCH * HTTP/1.1\r\n" +
                                "HOST: " + SSDP_ADDRESS + ":" + SSDP_PORT + "\r\n" +
                                "MAN: \"ssdp:discover\"\r\n" +
                                "MX: " + SSDP_MAX_WAIT_SECONDS + "\r\n" +
                                "ST: " + target + "\r\n" +
                                "\r\n";
                byte[] searchBytes = searchMessage.getBytes(StandardCharsets.US_ASCII);
                socket.send(new DatagramPacket(searchBytes, searchBytes.length, ssdpAddress, SSDP_PORT));
            }

            byte[] buffer = new byte[SSDP_MAX_RESPONSE_BYTES];
            long listenUntil = System.currentTimeMillis() + SSDP_LISTEN_MILLIS;

            while (id == searchId && System.currentTimeMillis() < listenUntil) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                } catch (SocketTimeoutException ignored) {
                    continue;
                }

                String response = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                String location = parseLocation(response);
                if (location != null) {
                    requestDescription(id, location);
                }
            }
        } catch (IOException ex) {
            Logger.printInfo(() -> "SSDP search failed", ex);
        }
    }

    /**
     * @return the value of the {@code LOCATION} header field, or {@code null} if absent.
     */
    @Nullable
    private static String parseLocation(@NonNull String response) {
        for (String line : response.split("\r\n")) {
            if (line.toLowerCase(Locale.US).startsWith(LOCATION_HEADER)) {
                return line.substring(LOCATION_HEADER.length()).trim();
            }
        }
        return null;
    }

    // endregion

    // region Subnet probe

    private static void probeSubnet(int id) {
        String localAddress;
        try {
            localAddress = LocalStreamServer.getLocalIpAddress(null);
        } catch (IOException ex) {
            Logger.printInfo(() -> "No local network to probe", ex);
            return;
        }

        String subnet = localAddress.substring(0, localAddress.lastIndexOf('.') + 1);
        ExecutorService probePool = Executors.newFixedThreadPool(PROBE_THREADS);

        for (int host = 1; host <= LAST_HOST_ADDRESS; host++) {
            String location = "http://" + subnet + host + ":" + SONOS_PORT + SONOS_DESCRIPTION_PATH;
            probePool.execute(() -> {
                if (id != searchId || !requestedLocations.add(location)) {
                    return;
                }
                try {
                    addDevice(location, fetch(location, PROBE_TIMEOUT_MILLIS));
                } catch (IOException ex) {
                    Logger.printVerbose(() -> "No speaker at " + location, ex);
                }
            });
        }
        probePool.shutdown();
    }

    // endregion

    private static void requestDescription(int id, @NonNull String location) {
        if (!requestedLocations.add(location)) {
            return;
        }

        executor.execute(() -> {
            if (id != searchId) {
                return;
            }
            try {
                addDevice(location, fetch(location, DESCRIPTION_TIMEOUT_MILLIS));
            } catch (IOException ex) {
                Logger.printInfo(() -> "Could not load the device description: " + location, ex);
            }
        });
    }

    @NonNull
    private static String fetch(@NonNull String location, int timeoutMillis) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(location).openConnection();
        connection.setConnectTimeout(timeoutMillis);
        connection.setReadTimeout(timeoutMillis);

        try {
            int responseCode = connection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                throw new IOException("Response code: " + responseCode);
            }
            return Requester.parseString(connection);
        } finally {
            connection.disconnect();
        }
    }

    private static void addDevice(@NonNull String location, @NonNull String descriptionXml) {
        SonosDevice device;
        try {
            device = parseDescription(location, descriptionXml);
        } catch (XmlPullParserException | IOException ex) {
            Logger.printInfo(() -> "Invalid device description: " + location, ex);
            return;
        }

        if (device == null) {
            Logger.printDebug(() -> "Not a media renderer: " + location);
            return;
        }

        Logger.printDebug(() -> "Found speaker: " + device);
        devices.put(device.udn, device);

        Listener currentListener = listener;
        if (currentListener != null) {
            currentListener.onDevicesChanged(getDevices());
        }
    }

    /**
     * Parses an UPnP device description, reporting the device only if it has both a '{@code AVTransport}'
     * and a '{@code RenderingControl}' service.
     *
     * @return the device, or {@code null} if the description lacks either service.
     */
    @Nullable
    private static SonosDevice parseDescription(@NonNull String location, @NonNull String descriptionXml)
            throws XmlPullParserException, IOException {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        parser.setInput(new StringReader(descriptionXml));

        String baseUrl = null;
        String roomName = null;
        String friendlyName = null;
        String udn = null;
        String modelName = null;

        /* Both control URLs are resolved against the base URL once the whole document is parsed. */
        String serviceType = null;
        String avTransportControlUrl = null;
        String renderingControlUrl = null;

        String currentTag = null;
        int event = parser.getEventType();
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                currentTag = parser.getName();
                if ("service".equals(currentTag)) {
                    serviceType = null;
                }
            } else if (event == XmlPullParser.END_TAG) {
                currentTag = null;
            } else if (event == XmlPullParser.TEXT && currentTag != null) {
                String text = parser.getText().trim();
                if (!text.isEmpty()) {
                    /* Only the first occurrence of each device field is kept, so elements repeated
                     * inside nested device lists do not overwrite the top-level values. */
                    switch (currentTag) {
                        case "roomName":
                            if (roomName == null) {
                                roomName = text;
                            }
                            break;
                        case "friendlyName":
                            if (friendlyName == null) {
                                friendlyName = text;
                            }
                            break;
                        case "modelName":
                            if (modelName == null) {
                                modelName = text;
                            }
                            break;
                        case "UDN":
                            if (udn == null) {
                                udn = text;
                            }
                            break;
                        case "URLBase":
                            baseUrl = text;
                            break;
                        case "serviceType":
                            serviceType = text;
                            break;
                        case "controlURL":
                            if (serviceType != null && avTransportControlUrl == null
                                    && serviceType.contains(AV_TRANSPORT_SERVICE)) {
                                avTransportControlUrl = text;
                            } else if (serviceType != null && renderingControlUrl == null
                                    && serviceType.contains(RENDERING_CONTROL_SERVICE)) {
                                renderingControlUrl = text;
                            }
                            break;
                    }
                }
            }
            event = parser.next();
        }

        if (avTransportControlUrl == null || renderingControlUrl == null) {
            return null;
        }

        URL descriptionUrl = new URL(location);
        URL base = baseUrl != null ? new URL(baseUrl) : descriptionUrl;

        String resolvedRoomName = roomName != null ? roomName
                : friendlyName != null ? friendlyName : descriptionUrl.getHost();
        if (udn == null) {
            udn = location;
        }
        if (modelName == null) {
            modelName = "";
        }

        return new SonosDevice(
                descriptionUrl.getHost(),
                resolvedRoomName,
                udn,
                modelName,
                new URL(base, avTransportControlUrl).toString(),
                new URL(base, renderingControlUrl).toString());
    }

    /** Notified, possibly on a background thread, each time a device is found. */
    public interface Listener {
        void onDevicesChanged(@NonNull List<SonosDevice> devices);
    }
}
