/*
 * Sends UPnP SOAP actions to a speaker's control URLs. Each public method builds the action's
 * argument XML and hands it to call, which wraps it in an envelope, POSTs it with 3-second
 * timeouts and returns the response body, or null after logging a failure. playStream first sets
 * the transport URI with DIDL-Lite metadata and sends Play only if that call succeeded. The two
 * getters pull one value out of the raw response text with a regular expression instead of parsing
 * the XML.
 */
package app.landadex.extension.music.patches.sonos;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.landadex.extension.shared.Logger;

/**
 * Controls a speaker through the UPnP SOAP actions of its AVTransport and RenderingControl
 * services: play a stream URL, stop, and read or set the volume and the transport state.
 */
final class SonosSoapClient {
    /**
     * These service type URNs serve both as the namespace of the action element and as the prefix
     * of the SOAPACTION header.
     */
    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";
    private static final String RENDERING_CONTROL = "urn:schemas-upnp-org:service:RenderingControl:1";

    /**
     * Connecting and each read get their own timeout, so a silent speaker holds the calling thread
     * for several seconds before call gives up.
     */
    private static final int TIMEOUT_MILLISECONDS = 3000;

    /**
     * Only digits are accepted inside the element, so a missing or malformed volume gives no match
     * and getVolume returns null.
     */
    private static final Pattern CURRENT_VOLUME = Pattern.compile("<CurrentVolume>(\\d+)</CurrentVolume>");
    private static final Pattern CURRENT_TRANSPORT_STATE =
            Pattern.compile("<CurrentTransportState>([A-Z_]+)</CurrentTransportState>");

    private SonosSoapClient() {
    }

    /**
     * Sets the stream as the speaker's source, with the track's title, artist and art, and plays it.
     */
    static void playStream(SonosDevice device, String streamUrl, TrackInfo info) {
        final String metadata = didlMetadata(streamUrl, info);
        // The metadata is XML itself, so it is escaped again to travel as text. Its inner values
        // end up escaped twice: an & in a title becomes &amp;amp; in the envelope and &amp; once
        // the speaker unescapes the argument.
        final boolean set = call(device.avTransportControlUrl, AV_TRANSPORT, "SetAVTransportURI",
                "<InstanceID>0</InstanceID>"
                        + "<CurrentURI>" + escape(streamUrl) + "</CurrentURI>"
                        + "<CurrentURIMetaData>" + escape(metadata) + "</CurrentURIMetaData>") != null;
        // Play is sent only when SetAVTransportURI came back with HTTP 200, so a rejected URI is
        // never followed by Play.
        if (set) {
            call(device.avTransportControlUrl, AV_TRANSPORT, "Play",
                    "<InstanceID>0</InstanceID><Speed>1</Speed>");
        }
    }

    static void stop(SonosDevice device) {
        call(device.avTransportControlUrl, AV_TRANSPORT, "Stop", "<InstanceID>0</InstanceID>");
    }

    /**
     * @param volume 0 to 100.
     */
    static void setVolume(SonosDevice device, int volume) {
        // The volume is clamped before sending: 150 becomes 100 and -5 becomes 0.
        call(device.renderingControlUrl, RENDERING_CONTROL, "SetVolume",
                "<InstanceID>0</InstanceID><Channel>Master</Channel>"
                        + "<DesiredVolume>" + Math.max(0, Math.min(100, volume)) + "</DesiredVolume>");
    }

    /**
     * @return The speaker's volume, 0 to 100, or null when it did not answer.
     */
    @Nullable
    static Integer getVolume(SonosDevice device) {
        final String response = call(device.renderingControlUrl, RENDERING_CONTROL, "GetVolume",
                "<InstanceID>0</InstanceID><Channel>Master</Channel>");
        if (response == null) return null;
        final Matcher matcher = CURRENT_VOLUME.matcher(response);
        return matcher.find() ? Integer.valueOf(matcher.group(1)) : null;
    }

    /**
     * @return The transport state, such as PLAYING, STOPPED or NO_MEDIA_PRESENT, or null when
     *         the speaker did not answer.
     */
    @Nullable
    static String getTransportState(SonosDevice device) {
        final String response = call(device.avTransportControlUrl, AV_TRANSPORT, "GetTransportInfo",
                "<InstanceID>0</InstanceID>");
        if (response == null) return null;
        final Matcher matcher = CURRENT_TRANSPORT_STATE.matcher(response);
        // The first match wins, and it must consist only of capital letters and underscores.
        // Anything else gives null, just as no answer does.
        return matcher.find() ? matcher.group(1) : null;
    }

    /** The DIDL-Lite description of the stream as a music track. */
    private static String didlMetadata(String streamUrl, TrackInfo info) {
        StringBuilder didl = new StringBuilder()
                .append("<DIDL-Lite xmlns:dc=\"http://purl.org/dc/elements/1.1/\"")
                .append(" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\"")
                .append(" xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\">")
                .append("<item id=\"1\" parentID=\"0\" restricted=\"1\">")
                .append("<dc:title>").append(escape(info.title())).append("</dc:title>")
                .append("<dc:creator>").append(escape(info.artist())).append("</dc:creator>")
                .append("<upnp:artist>").append(escape(info.artist())).append("</upnp:artist>");
        // The album art element is written only when there is an art URL. Title and artist are
        // always written.
        if (info.albumArtUrl() != null) {
            didl.append("<upnp:albumArtURI>").append(escape(info.albumArtUrl())).append("</upnp:albumArtURI>");
        }
        // The res entry declares the stream as audio/wav fetched by HTTP GET. This label is fixed
        // and does not depend on the URL.
        return didl.append("<upnp:class>object.item.audioItem.musicTrack</upnp:class>")
                .append("<res protocolInfo=\"http-get:*:audio/wav:*\">").append(escape(streamUrl)).append("</res>")
                .append("</item></DIDL-Lite>")
                .toString();
    }

    private static String escape(String text) {
        // & is replaced first so the ampersands of the entities added afterwards aren't escaped
        // again. For example, a<b becomes a&lt;b, not a&amp;lt;b.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Sends a SOAP action.
     *
     * @return The response body, or null when the call failed.
     */
    @Nullable
    private static String call(String controlUrl, String service, String action, String arguments) {
        // The action element lives in the service's namespace, so a Play on AVTransport opens as
        // u:Play xmlns:u="urn:schemas-upnp-org:service:AVTransport:1".
        final String envelope = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<s:Body><u:" + action + " xmlns:u=\"" + service + "\">" + arguments
                + "</u:" + action + "></s:Body></s:Envelope>";
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(controlUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLISECONDS);
            connection.setReadTimeout(TIMEOUT_MILLISECONDS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            // The header is the quoted service URN and action joined by #, for example
            // "urn:schemas-upnp-org:service:AVTransport:1#Stop".
            connection.setRequestProperty("SOAPACTION", "\"" + service + "#" + action + "\"");
            final byte[] body = envelope.getBytes(StandardCharsets.UTF_8);
            // The body size is known up front, so the request carries a Content-Length and is
            // streamed without being buffered again.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            final int code = connection.getResponseCode();
            // Any status other than 200 gives null, including the HTTP 500 that UPnP uses for SOAP
            // faults. The fault body is not read.
            if (code != HttpURLConnection.HTTP_OK) {
                Logger.printDebug(() -> action + " failed with HTTP " + code + ": " + controlUrl);
                return null;
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream response = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    response.write(buffer, 0, read);
                }
                // The whole body is collected first and decoded once as UTF-8, so a multi-byte
                // character split across two reads still decodes correctly.
                return response.toString(StandardCharsets.UTF_8.name());
            }
        } catch (IOException ex) {
            Logger.printDebug(() -> action + " failed: " + controlUrl, ex);
            return null;
        } finally {
            // Disconnecting in finally releases the connection on success, on a non-200 answer and
            // on an IOException alike.
            if (connection != null) connection.disconnect();
        }
    }
}
