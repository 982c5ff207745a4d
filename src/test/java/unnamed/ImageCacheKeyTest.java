/*
 * Checks that a key built from a thumbnail message equals, with an equal hash, a key built from
 * the parsed Uri with the same width and height. Changing any one of the three must give a
 * different key. thumbnail builds its message by merging hand-written protobuf wire bytes into a
 * builder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The image cache's key for a thumbnail: its URL, parsed on demand, plus its width and height. */
@RunWith(RobolectricTestRunner.class)
public class ImageCacheKeyTest {

    // An ImageRepresentation as it comes off the wire: field 1 url, 2 width, 3 height.
    private static ImageRepresentation thumbnail(String url, int width, int height) throws Exception {
        // Each field is written as a tag byte followed by one byte: the string's length for field
        // 1, or the varint value for fields 2 and 3. A single byte holds only values below 128,
        // which every URL length and size here stays under (for example 120 and 90).
        byte[] u = url.getBytes("UTF-8");
        byte[] bytes = new byte[u.length + 6];
        bytes[0] = 0x0a;
        bytes[1] = (byte) u.length;
        System.arraycopy(u, 0, bytes, 2, u.length);
        bytes[u.length + 2] = 0x10;
        bytes[u.length + 3] = (byte) width;
        bytes[u.length + 4] = 0x18;
        bytes[u.length + 5] = (byte) height;
        return (ImageRepresentation) ImageRepresentation.DEFAULT_INSTANCE.toBuilder().mergeFrom(bytes).build();
    }

    @Test
    public void aThumbnailsKeyMatchesTheKeyOfItsParsedUrlAndSize() throws Exception {
        ImageCacheKey fromThumbnail = new ImageCacheKey(thumbnail("https://i.example.com/a.jpg", 120, 90));
        ImageCacheKey fromUri = new ImageCacheKey(Uri.parse("https://i.example.com/a.jpg"), 120, 90);

        assertEquals(Uri.parse("https://i.example.com/a.jpg"), fromThumbnail.getUri());
        assertEquals(fromUri, fromThumbnail);
        assertEquals(fromUri.hashCode(), fromThumbnail.hashCode());
    }

    @Test
    public void anotherSizeOrUrlIsAnotherKey() throws Exception {
        ImageCacheKey key = new ImageCacheKey(thumbnail("https://i.example.com/a.jpg", 120, 90));

        // Swapping the dimensions counts as a change: 120 by 90 and 90 by 120 are different keys.
        assertNotEquals(key, new ImageCacheKey(thumbnail("https://i.example.com/a.jpg", 90, 120)));
        assertNotEquals(key, new ImageCacheKey(thumbnail("https://i.example.com/a.jpg", 120, 91)));
        assertNotEquals(key, new ImageCacheKey(thumbnail("https://i.example.com/b.jpg", 120, 90)));
    }
}
