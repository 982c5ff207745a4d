/*
 * Tests PlayAlbumSongsPatch on protobuf bytes built by hand with CodedOutputStream. The bytes are
 * parsed into Empty, which keeps them as unknown fields, so toByteArray gives them back.
 * rewriteWatchNextResponse moves an album queue's selection to the track that plays, and
 * songVideoIdOfParams takes a song id out of base64 params. overrideCommand and the rewrite are
 * expected to return the very same object outside albums or with the setting off. Results are read
 * back through ProtoMessage field paths.
 */
package app.landadex.extension.music.patches.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.landadex.extension.shared.settings.Setting;
import com.google.protobuf.CodedOutputStream;
import app.landadex.extension.music.patches.ProtoMessage;
import com.google.protobuf.Empty;
import com.google.protobuf.MessageLite;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Album tracks played as songs: the song's id packed in a track's params, and what is left alone. */
@RunWith(RobolectricTestRunner.class)
public class PlayAlbumSongsPatchTest {
    /**
     * Field number of the watch endpoint in the response's field 9, in each queue entry, and as
     * the outer field of the command in the last test.
     */
    private static final int WATCH_ENDPOINT = 48687757;
    /**
     * Field number under which the params carry the song id.
     */
    private static final int SONG_VIDEO_ID = 52;

    /**
     * Writes one length-delimited field: tag, length, then the bytes; flush is needed because
     * CodedOutputStream buffers its output.
     */
    private static byte[] field(int number, byte[] value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeByteArray(number, value);
        out.flush();
        return bytes.toByteArray();
    }

    private static void setPlayAlbumsSongs(boolean on) {
        // commit() writes synchronously, so the patch reads the new value on its next call.
        Setting.preferences.preferences.edit().putBoolean("landadex_music_play_albums_songs", on).commit();
    }

    /** A message of field numbers and values: text, bytes or a varint. */
    private static byte[] message(Object... numbersAndValues) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        // Items are read in pairs, so an odd count throws an index error. A Long is written as a
        // varint, a String as its default-charset bytes, and any other value must be a byte[].
        for (int i = 0; i < numbersAndValues.length; i += 2) {
            int number = (Integer) numbersAndValues[i];
            Object value = numbersAndValues[i + 1];
            if (value instanceof Long varint) out.writeUInt64(number, varint);
            else out.writeByteArray(number, value instanceof String text ? text.getBytes() : (byte[]) value);
        }
        out.flush();
        return bytes.toByteArray();
    }

    /** An album queue entry: its queue track id, its selection and its place in the album. */
    private static byte[] queueEntry(String setVideoId, long selected, long index) throws Exception {
        // Fields 26, 6 and 7 sit inside field 51779701, and the index sits under field 3 of the
        // nested watch endpoint.
        return message(51779701, message(26, setVideoId, 6, selected, 7, message(WATCH_ENDPOINT, message(3, index))));
    }

    /** A watch next response playing queue track "S2" of an album queue that still selects "S1". */
    private static MessageLite albumResponse() throws Exception {
        // Field 2 repeats for two entries: S1 selected (6 = 1) at index 0, and S2 not selected at
        // index 1; field 5 holds the playlist id.
        byte[] queue = message(5, "OLAK5uy_album", 2, queueEntry("S1", 1, 0), 2, queueEntry("S2", 0, 1));
        // Each number wraps the queue once, innermost first, so the path read back in the first
        // test lists these numbers in reverse.
        for (int number : new int[] {50631000, 1, 278751218, 4, 58174010, 1, 91700600, 7, 125354411, 7}) {
            queue = message(number, queue);
        }
        // Field 9 holds the endpoint of S2, the track that plays. Joining two serialized messages
        // gives one message with the fields of both.
        return Empty.newBuilder().mergeFrom(concat(message(9, message(WATCH_ENDPOINT, message(13, "S2"))), queue)).build();
    }

    @Test
    public void theAlbumQueueSelectsTheTrackThatPlays() throws Exception {
        setPlayAlbumsSongs(true);

        Object rewritten = PlayAlbumSongsPatch.rewriteWatchNextResponse(albumResponse());

        ProtoMessage result = new ProtoMessage(((MessageLite) rewritten).toByteArray());
        List<ProtoMessage> entries = result.messagePath(7, 125354411, 7, 91700600, 1, 58174010, 4, 278751218, 1, 50631000)
                .repeatedMessageField(2);
        // Entry 0 is now unselected and entry 1 selected, and field 3 of the playing endpoint is
        // set to 1, the index of S2.
        assertEquals(0, entries.get(0).messageField(51779701).varintField(6));
        assertEquals(1, entries.get(1).messageField(51779701).varintField(6));
        assertEquals(1, result.messagePath(9, WATCH_ENDPOINT).varintField(3));
    }

    @Test
    public void theSongIdIsReadFromParamsAsTheAppWritesThem() throws Exception {
        // Other fields first, then the song id; the standard base64 alphabet ('/') with URL-encoded
        // padding, as in the app's endpoints.
        byte[] otherFields = {0x08, (byte) 0xfb, (byte) 0xff, 0x03, 0x10, 0x01};
        // 6 bytes plus a 14-byte field make 20 bytes, which encode to 28 characters with one '='
        // pad that becomes %3D.
        String params = Base64.getEncoder().encodeToString(concat(otherFields, field(SONG_VIDEO_ID, "dQw4w9WgXcQ".getBytes())))
                .replace("=", "%3D");

        assertEquals("dQw4w9WgXcQ", PlayAlbumSongsPatch.songVideoIdOfParams(params));
    }

    @Test
    public void paramsWithoutAVideoIdGiveNoSong() throws Exception {
        // Uses the URL-safe alphabet; "short" is 5 bytes in the same field, and it is not returned
        // as an id.
        String notAnId = Base64.getUrlEncoder().encodeToString(field(SONG_VIDEO_ID, "short".getBytes()));

        assertNull(PlayAlbumSongsPatch.songVideoIdOfParams(notAnId));
        // Empty params give null rather than an exception.
        assertNull(PlayAlbumSongsPatch.songVideoIdOfParams(""));
    }

    @Test
    public void messagesAreLeftAsTheAppMadeThemOutsideAlbumsOrWithTheSettingOff() throws Exception {
        // A watch endpoint (video "dQw4w9WgXcQ") in a playlist that is not an album.
        byte[] endpoint = concat(field(1, "dQw4w9WgXcQ".getBytes()), field(2, "PLnotAnAlbum".getBytes()));
        // The endpoint's field 1 holds the video and field 2 a playlist id that is not an album's.
        Empty command = Empty.newBuilder().mergeFrom(field(WATCH_ENDPOINT, endpoint)).build();

        setPlayAlbumsSongs(true);
        // assertSame needs the identical object back, so a rebuilt copy fails even if its bytes
        // are equal.
        assertSame(command, PlayAlbumSongsPatch.overrideCommand(command));

        setPlayAlbumsSongs(false);
        assertSame(command, PlayAlbumSongsPatch.overrideCommand(command));
        MessageLite response = albumResponse();
        // The same album response that the first test rewrites comes back untouched once the
        // setting is off.
        assertSame(response, PlayAlbumSongsPatch.rewriteWatchNextResponse(response));
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] joined = new byte[a.length + b.length];
        System.arraycopy(a, 0, joined, 0, a.length);
        System.arraycopy(b, 0, joined, a.length, b.length);
        return joined;
    }
}
