/*
 * Each test starts from SonosCastManager's static state set by reflection to a connected cast
 * aimed at an HttpServer on the loopback address. That server logs each SOAP action name and body
 * into speakerGot and answers every request with the same volume and transport-state fragment. The
 * tests drive SonosCastPatch and SonosCastManager entry points, run poll() directly, and then
 * check the actions the speaker received, the phone's music volume and the values passed to the
 * volume listener. disconnect() in @After sends Stop while the server is still up, and only then
 * is the server stopped.
 */
package app.landadex.extension.music.patches.sonos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaMetadata;
import android.os.Looper;
import app.landadex.extension.shared.Utils;
import app.landadex.extension.shared.settings.Setting;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Casting to a speaker while it is connected: the track it is told to play, the stream restarted
 * when it stops, and the volume kept in step both ways. The speaker is a stand-in on the loopback
 * address that records its SOAP actions. The stream server needs a private network address, which
 * a test host need not have, so the cast is marked connected the way connect() marks it.
 */
@RunWith(RobolectricTestRunner.class)
public class SonosCastManagerTest {
    /**
     * This origin only appears in the URLs sent to the speaker; nothing connects to it.
     */
    private static final String ORIGIN = "http://phone.local:8080";

    private final Context context = Utils.getContext();
    private final AudioManager audioManager = context.getSystemService(AudioManager.class);
    /** Action names, each followed by its arguments. */
    private final List<String> speakerGot = Collections.synchronizedList(new ArrayList<>());
    /**
     * The values passed to the volume listener, in order.
     */
    private final List<Integer> volumesHeard = new ArrayList<>();
    /**
     * volatile because the server's thread reads the value while the test thread changes it
     * between polls.
     */
    private volatile String speakerVolume = "40";
    private volatile String transportState = "PLAYING";
    private HttpServer speaker;

    @Before
    public void connectToStandInSpeaker() throws IOException {
        Setting.preferences.preferences.edit().putBoolean("landadex_music_sonos_cast", true).commit();
        // Port 0 picks a free ephemeral port; backlog 0 leaves the system default.
        speaker = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        speaker.createContext("/", exchange -> {
            // A UPnP SOAPACTION header is a quoted service type and action joined by '#', so the
            // substring keeps the action name and drops the closing quote.
            String action = exchange.getRequestHeaders().getFirst("SOAPACTION");
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            speakerGot.add(action.substring(action.indexOf('#') + 1, action.length() - 1));
            // Name and body are appended in pairs: even indices hold names, odd indices hold
            // bodies.
            speakerGot.add(body);
            // Every action gets the same reply, so volume and transport-state queries both find
            // their element in it.
            byte[] reply = ("<CurrentVolume>" + speakerVolume + "</CurrentVolume><CurrentTransportState>"
                    + transportState + "</CurrentTransportState>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        speaker.start();
        // The two control URLs differ only in path, and the context at "/" answers both.
        String control = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                + speaker.getAddress().getPort();
        SonosDevice device = new SonosDevice(InetAddress.getLoopbackAddress().getHostAddress(), "Kitchen",
                "uuid:RINCON_1", "One", control + "/av", control + "/rc");

        ReflectionHelpers.setStaticField(SonosCastManager.class, "metadata", null);
        ReflectionHelpers.setStaticField(SonosCastManager.class, "sentTrack", null);
        // -1 leaves the speaker volume and the expected phone volume unknown, so the first poll is
        // treated as a change.
        ReflectionHelpers.setStaticField(SonosCastManager.class, "speakerVolume", -1);
        ReflectionHelpers.setStaticField(SonosCastManager.class, "expectedPhoneVolume", -1);
        ReflectionHelpers.setStaticField(SonosCastManager.class, "serverUrl", ORIGIN);
        // Setting the device and the server URL marks the cast connected without opening the
        // stream server.
        ReflectionHelpers.setStaticField(SonosCastManager.class, "activeDevice", device);
        SonosCastManager.setVolumeListener(volumesHeard::add);
    }

    @After
    public void disconnect() {
        // Sends Stop to the speaker, so it must run before the server stops.
        SonosCastManager.disconnect();
        SonosCastManager.setVolumeListener(null);
        // stop(0) shuts down at once without waiting for open exchanges.
        speaker.stop(0);
    }

    private static MediaMetadata.Builder track(String title, String artist) {
        return new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, title)
                .putString(MediaMetadata.METADATA_KEY_ARTIST, artist);
    }

    /**
     * Reads under the list's lock because the server thread appends to it.
     */
    private List<String> actions() {
        List<String> actions = new ArrayList<>();
        synchronized (speakerGot) {
            for (int i = 0; i < speakerGot.size(); i += 2) actions.add(speakerGot.get(i));
        }
        return actions;
    }

    private static void poll() {
        // poll is called directly rather than on a schedule, then the looper is idled so the work
        // it posts to the main thread runs.
        ReflectionHelpers.callStaticMethod(SonosCastManager.class, "poll");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewTrackIsPlayedOnTheSpeakerAndArtOnlyChangesAreNotResent() {
        // The ampersand in the title checks escaping on two levels.
        SonosCastPatch.onSetMetadata(track("Tom & Jerry", "Singer")
                .putString(MediaMetadata.METADATA_KEY_ALBUM_ART_URI, "https://art/1.jpg").build());

        // A new track is sent as the stream URL and then started.
        assertEquals(List.of("SetAVTransportURI", "Play"), actions());
        String set = speakerGot.get(1);
        assertTrue(set.contains("<CurrentURI>" + ORIGIN + "/live.wav</CurrentURI>"));
        // The title is escaped into the DIDL metadata and the DIDL is escaped again as a SOAP
        // argument: & becomes &amp; and then &amp;amp;, while < becomes &lt;.
        assertTrue(set.contains("&lt;dc:title&gt;Tom &amp;amp; Jerry&lt;/dc:title&gt;"));
        assertTrue(set.contains("&lt;upnp:albumArtURI&gt;https://art/1.jpg&lt;"));

        // Same title and artist, so only the art differs and nothing is sent.
        SonosCastPatch.onSetMetadata(track("Tom & Jerry", "Singer")
                .putString(MediaMetadata.METADATA_KEY_ALBUM_ART_URI, "https://art/2.jpg").build());
        // Metadata without any artist is no track.
        SonosCastPatch.onSetMetadata(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Ad").build());
        // With the setting off, even a real new track is ignored.
        Setting.preferences.preferences.edit().putBoolean("landadex_music_sonos_cast", false).commit();
        SonosCastPatch.onSetMetadata(track("Other", "Singer").build());
        assertEquals(2, actions().size());

        Setting.preferences.preferences.edit().putBoolean("landadex_music_sonos_cast", true).commit();
        // With no artist, the album artist is enough to count as a track, and it becomes the
        // creator.
        SonosCastPatch.onSetMetadata(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Next")
                .putString(MediaMetadata.METADATA_KEY_ALBUM_ARTIST, "Band").build());
        assertEquals(4, actions().size());
        // Index 5 is the body of the third action, the second SetAVTransportURI.
        assertTrue(speakerGot.get(5).contains("&lt;dc:creator&gt;Band&lt;"));
    }

    @Test
    public void aCoverBitmapIsServedUnderANewUrlForEachTrack() {
        Bitmap cover = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Both METADATA_KEY_ART and METADATA_KEY_ALBUM_ART are taken as the cover.
        SonosCastManager.onMetadata(track("One", "Singer").putBitmap(MediaMetadata.METADATA_KEY_ART, cover).build());
        SonosCastManager.onMetadata(track("Two", "Singer").putBitmap(MediaMetadata.METADATA_KEY_ALBUM_ART, cover).build());

        // Bodies 1 and 5 belong to the two SetAVTransportURI calls.
        int first = speakerGot.get(1).indexOf(ORIGIN + "/cover.jpg?v=");
        int second = speakerGot.get(5).indexOf(ORIGIN + "/cover.jpg?v=");
        assertTrue(first > 0 && second > 0);
        // Adding 13 skips "/cover.jpg?v="; the number ends at the next '&', which begins the
        // escaped end of the tag.
        String firstVersion = speakerGot.get(1).substring(first + ORIGIN.length() + 13).split("&")[0];
        String secondVersion = speakerGot.get(5).substring(second + ORIGIN.length() + 13).split("&")[0];
        // The cover version goes up by one per track, so the speaker sees a new URL even when the
        // image is the same.
        assertEquals(Integer.parseInt(firstVersion) + 1, Integer.parseInt(secondVersion));
        assertNotNull(ReflectionHelpers.getStaticField(LocalStreamServer.class, "coverArt"));

        // A track without art serves no cover any more.
        SonosCastManager.onMetadata(track("Three", "Singer").build());
        // Body 9 is the third SetAVTransportURI, for the track with no art.
        assertFalse(speakerGot.get(9).contains("albumArtURI"));
        assertNull(ReflectionHelpers.getStaticField(LocalStreamServer.class, "coverArt"));
    }

    @Test
    public void theSpeakerVolumeSetsThePhoneVolumeAndAStoppedSpeakerGetsTheStreamAgain() {
        SonosCastManager.onMetadata(track("Song", "Singer").build());
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        poll();
        // A speaker volume of 40% maps to 40% of the phone's maximum, rounded.
        assertEquals(Math.round(40 * max / 100f), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(List.of(40), volumesHeard);
        // An unchanged speaker volume does not notify the listener again.
        poll();
        assertEquals(List.of(40), volumesHeard);

        // Two stopped polls in a row play the unchanged track again; a playing poll in between
        // starts the count over.
        transportState = "STOPPED";
        // First stopped poll: the count is one.
        poll();
        transportState = "PLAYING";
        // A playing poll resets the count.
        poll();
        transportState = "NO_MEDIA_PRESENT";
        // NO_MEDIA_PRESENT counts as stopped as well, but this is again only the first in a row.
        poll();
        assertEquals(List.of("SetAVTransportURI", "Play"), actions().subList(0, 2));
        assertFalse(actions().subList(2, actions().size()).contains("SetAVTransportURI"));
        poll();
        // The second stopped poll in a row sends SetAVTransportURI and then Play, so the URI is
        // second from last.
        assertEquals("SetAVTransportURI", actions().get(actions().size() - 2));
    }

    @Test
    public void phoneVolumeChangesGoToTheSpeakerButTheCastsOwnChangeDoesNot() {
        // Registered by reflection because connect() is not run in this test.
        ReflectionHelpers.callStaticMethod(SonosCastManager.class, "registerVolumeReceiver",
                ClassParameter.from(Context.class, context));
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        speakerVolume = "60";
        // The poll sets the phone volume from the speaker's 60; echo is the value the cast itself
        // wrote.
        poll();
        int echo = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        speakerGot.clear();

        // A broadcast with the volume the cast just set is taken as its own change and not sent
        // back.
        volumeChanged(AudioManager.STREAM_MUSIC, echo, 0);
        // Changes to other streams are ignored.
        volumeChanged(AudioManager.STREAM_RING, 2, 1);
        // An unchanged value is ignored.
        volumeChanged(AudioManager.STREAM_MUSIC, 3, 3);
        assertEquals(List.of(), actions());

        // The phone's maximum maps to 100 on the speaker.
        volumeChanged(AudioManager.STREAM_MUSIC, max, 3);
        assertEquals(List.of("SetVolume"), actions());
        assertTrue(speakerGot.get(1).contains("<DesiredVolume>100</DesiredVolume>"));
        assertEquals(100, SonosCastManager.getSpeakerVolume());
        // The listener hears the polled 60 and then the 100 sent from the phone.
        assertEquals(List.of(60, 100), volumesHeard);
    }

    private void volumeChanged(int stream, int volume, int previous) {
        // These are the system's volume broadcast action and extra names, given as strings.
        context.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION")
                .putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", stream)
                .putExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", volume)
                .putExtra("android.media.EXTRA_PREV_VOLUME_STREAM_VALUE", previous));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void playersAreMutedWhileCastingAndGetTheirVolumeBackOnDisconnect() {
        // Holds the last gain passed to setVolume; -1 means none yet.
        float[] written = {-1f};
        // setVolume is overridden so the gain the patch writes can be seen without real audio
        // output.
        AudioTrack player = new AudioTrack(new AudioAttributes.Builder().build(),
                new AudioFormat.Builder().setSampleRate(48000).setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO).build(),
                4096, AudioTrack.MODE_STREAM, 7) {
            @Override
            public int setVolume(float gain) {
                written[0] = gain;
                return SUCCESS;
            }
        };

        // While streaming to the speaker, the player is muted: 0 is written instead of the
        // requested 0.5.
        SonosCastPatch.setVolume(player, 0.5f);
        assertEquals(0f, written[0], 0f);
        assertTrue(SonosCastPatch.isStreamingToSpeaker());

        SonosCastManager.disconnect();
        // Disconnecting restores the gain the app asked for and sends the speaker a single Stop.
        assertEquals(0.5f, written[0], 0f);
        assertFalse(SonosCastManager.isConnected());
        assertEquals(List.of("Stop"), actions());
    }
}
