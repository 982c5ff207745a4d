/*
 * Calls the discovery class's private static parsers through reflection, giving them either an
 * SSDP search response or a UPnP description wrapped in a root element and fetched, as the parser
 * is told, from LOCATION. The tests pin down several behaviours: header matching, the two control
 * services a device needs to count as a speaker, the name falling back from room name to friendly
 * name to host, and relative control URLs resolving against the location or a URLBase.
 */
package app.landadex.extension.music.patches.sonos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What a search reads from the speakers' answers: the SSDP location and the UPnP device description. */
@RunWith(RobolectricTestRunner.class)
public class SonosDiscoveryTest {
    private static final String LOCATION = "http://192.168.1.20:1400/xml/device_description.xml";

    /**
     * Finds a private method whose parameters are all Strings, one per argument, and invokes it
     * statically.
     */
    private static Object call(String name, String... args) throws Exception {
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method method = SonosDiscovery.class.getDeclaredMethod(name, types);
        method.setAccessible(true);
        try {
            return method.invoke(null, (Object[]) args);
        } catch (InvocationTargetException ex) {
            // Rethrows the parser's own exception rather than the reflection wrapper, so tests see
            // the real failure.
            throw (Exception) ex.getCause();
        }
    }

    /**
     * Builds one version-1 UPnP service entry with the given type and control URL.
     */
    private static String service(String type, String controlUrl) {
        return "<service><serviceType>urn:schemas-upnp-org:service:" + type + ":1</serviceType>"
                + "<controlURL>" + controlUrl + "</controlURL></service>";
    }

    private static SonosDevice parse(String device) throws Exception {
        return (SonosDevice) call("parseDescription", LOCATION, "<root>" + device + "</root>");
    }

    @Test
    public void theLocationHeaderIsReadWhateverItsCase() throws Exception {
        // The header is spelled "Location", with two leading spaces and a trailing one, so the
        // name must match case-insensitively and the value must be trimmed to equal LOCATION.
        assertEquals(LOCATION, call("parseLocation",
                "HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age = 1800\r\nLocation:  " + LOCATION + " \r\n\r\n"));
        assertNull(call("parseLocation", "HTTP/1.1 200 OK\r\nST: upnp:rootdevice\r\n\r\n"));
    }

    @Test
    public void aSpeakerIsListedWithItsRoomAndControlUrlsResolvedAgainstTheDescription() throws Exception {
        SonosDevice device = parse("<device><roomName>Kitchen</roomName><friendlyName>192.168.1.20 - Sonos One</friendlyName>"
                + "<modelName>Sonos One</modelName><UDN>uuid:RINCON_1</UDN><serviceList>"
                + service("RenderingControl", "/MediaRenderer/RenderingControl/Control")
                + service("AVTransport", "/MediaRenderer/AVTransport/Control")
                + "</serviceList><deviceList><device><roomName>Other</roomName><UDN>uuid:RINCON_2</UDN></device>"
                + "</deviceList></device>");

        // The room name wins over the friendly name, and the host in brackets comes from LOCATION.
        // The nested device under deviceList contributes nothing.
        assertEquals("Kitchen (192.168.1.20)", device.toString());
        assertEquals("uuid:RINCON_1", device.udn);
        assertEquals("Sonos One", device.modelName);
        assertEquals("http://192.168.1.20:1400/MediaRenderer/AVTransport/Control", device.avTransportControlUrl);
        assertEquals("http://192.168.1.20:1400/MediaRenderer/RenderingControl/Control", device.renderingControlUrl);
    }

    @Test
    public void aDescriptionWithoutBothControlServicesIsNoSpeaker() throws Exception {
        // A lone AVTransport, or RenderingControl beside an unrelated service, gives null: both
        // control services are required.
        assertNull(parse("<device><roomName>Bridge</roomName>" + service("AVTransport", "/av") + "</device>"));
        assertNull(parse("<device>" + service("RenderingControl", "/rc") + service("ContentDirectory", "/cd") + "</device>"));
    }

    @Test
    public void withoutARoomNameTheFriendlyNameThenTheHostIsUsedAndTheBaseUrlWins() throws Exception {
        String services = service("AVTransport", "av") + service("RenderingControl", "rc");

        SonosDevice named = parse("<URLBase>http://10.0.0.5:1400/base/</URLBase><device><friendlyName>Living Room</friendlyName>"
                + services + "</device>");
        SonosDevice bare = parse("<device>" + services + "</device>");

        assertEquals("Living Room (192.168.1.20)", named.toString());
        // URLBase names another host and path, so "av" resolves under it, while the displayed host
        // still comes from LOCATION.
        assertEquals("http://10.0.0.5:1400/base/av", named.avTransportControlUrl);
        // With no room or friendly name the host is the name, the UDN falls back to the location,
        // and a missing model name is empty rather than null.
        assertEquals("192.168.1.20 (192.168.1.20)", bare.toString());
        assertEquals(LOCATION, bare.udn);
        assertEquals("", bare.modelName);
    }
}
