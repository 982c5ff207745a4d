/*
 * Writes a tiny proper-noun filter file by hand in the layout ProperNounStore reads. It then
 * checks lookups, the key count, deletion, and the failure path for a truncated file. The file has
 * a 20-byte header (segment length, segment count, seed, fingerprint count) followed by 16-bit
 * fingerprints. ProperNounStore.file() is both where the test writes the file and where the store
 * loads it.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.fastfilter.utils.Hash;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The proper-noun filter file: its header, its probe and the ready/failed outcomes of loading it. */
@RunWith(RobolectricTestRunner.class)
public class ProperNounStoreTest {

    private static final long SEED = 0x5EEDL;
    private static final int SEGMENT = 4;
    private static final int SEGMENT_COUNT = 8;
    /**
     * With these values the table holds 8 + 2 * 4 = 16 fingerprints, which is the count written
     * into the header.
     */
    private static final int FINGERPRINTS = SEGMENT_COUNT + 2 * SEGMENT;

    // FNV-1a over the UTF-8 bytes, as the filter's builder hashes a key.
    private static long fnv1a(String s) {
        // These are the standard 64-bit FNV-1a offset basis and prime. Each byte is masked to
        // 0..255 before the XOR so that a negative byte does not sign-extend.
        long hash = 0xcbf29ce484222325L;
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            hash ^= (b & 0xFFL);
            hash *= 0x100000001b3L;
        }
        return hash;
    }

    // A filter holding only {@code key}: its fingerprint in its first slot, every other slot zero.
    private static void writeFilter(String key) throws Exception {
        // The key's FNV hash is mixed with the seed by the library's hash64. The store must probe
        // the same way, or it looks for the fingerprint in another slot.
        long hash = Hash.hash64(fnv1a(key), SEED);
        // Sixteen fingerprints take 20 + 2 * 16 = 52 bytes; ByteBuffer writes big-endian by
        // default.
        ByteBuffer file = ByteBuffer.allocate(20 + 2 * FINGERPRINTS);
        file.putInt(SEGMENT).putInt(SEGMENT_COUNT).putLong(SEED).putInt(FINGERPRINTS);
        // reduce maps the upper 32 bits of the hash to a slot in 0..7, and the lower 16 bits are
        // stored at byte 20 + 2 * slot as the fingerprint. All other slots stay zero.
        file.putShort(20 + 2 * Hash.reduce((int) (hash >>> 32), SEGMENT_COUNT), (short) hash);
        Files.write(ProperNounStore.file().toPath(), file.array());
    }

    @After
    public void dropTheFilter() {
        ProperNounStore.delete();
    }

    @Test
    public void aWordInTheFilterIsFoundWhateverItsCaseAndSpacing() throws Exception {
        writeFilter("z\u00FCrich");

        // keyCount reports the header's fingerprint count of 16, not the single key that was
        // written.
        assertTrue(ProperNounStore.isReady());
        assertEquals(FINGERPRINTS, ProperNounStore.keyCount());
        // The probe trims and lower-cases its text, so the padded upper-case form matches the
        // lower-case key.
        assertTrue(ProperNounStore.mightContain(" Z\u00FCrich "));
        assertFalse(ProperNounStore.mightContain("osaka"));
        // Blank text and null both give false.
        assertFalse(ProperNounStore.mightContain("  "));
        assertFalse(ProperNounStore.mightContain(null));

        // Deleting drops the mapped filter with the file.
        ProperNounStore.delete();
        assertFalse(ProperNounStore.mightContain("z\u00FCrich"));
        assertFalse(ProperNounStore.file().exists());
    }

    @Test
    public void aMalformedFileIsNotLoadedAndEnsureFailsWithoutDownloading() throws Exception {
        // The header promises more fingerprints than the file holds.
        ByteBuffer header = ByteBuffer.allocate(24).putInt(SEGMENT).putInt(SEGMENT_COUNT).putLong(SEED).putInt(FINGERPRINTS);
        // Only 24 bytes are written: the header plus 2 of the 16 fingerprints it declares, so the
        // file is too short.
        Files.write(ProperNounStore.file().toPath(), header.array());

        // A file that fails this check is never loaded: the store is not ready and counts zero
        // keys.
        assertFalse(ProperNounStore.isReady());
        assertEquals(0, ProperNounStore.keyCount());

        CountDownLatch failed = new CountDownLatch(1);
        AtomicInteger lastPercent = new AtomicInteger(-1);
        ProperNounStore.ensure(new RomanizationDictionary.Listener() {
            @Override public void onDownload(String file, int percent) { lastPercent.set(percent); }
            @Override public void onBuilding(int percent) {}
            @Override public void onReady(int entries) {}
            @Override public void onFailed() { failed.countDown(); }
        });

        assertTrue(failed.await(20, TimeUnit.SECONDS));
        // With a file already present, progress still reaches 100 and then onFailed is called, and
        // the bad file is left on disk.
        assertEquals(100, lastPercent.get());
        assertTrue(ProperNounStore.file().exists());
    }
}
