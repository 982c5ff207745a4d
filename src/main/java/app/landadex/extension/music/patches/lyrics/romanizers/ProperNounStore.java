/*
 * Answers whether a word may be a proper noun by probing a fuse16 filter file in the "worddict"
 * lyrics directory. When the file is absent, ensure downloads it on a background thread and
 * reports progress, then readiness or failure, to the listener. open memory-maps the file on first
 * use, checks the 20-byte header and caches the buffer and header fields in static volatile
 * fields. mightContain hashes the normalised word, derives three slot indexes from the cached
 * header values and compares the XOR of the three stored 16-bit fingerprints with the word's own
 * fingerprint.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.music.patches.lyrics.LyricsDirectories;
import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.fastfilter.utils.Hash;

/**
 * One global {@code fuse16} membership filter listing proper nouns. A {@code fuse16} filter
 * answers "possibly in the set" or "definitely not", never "definitely in it".
 */
public final class ProperNounStore {

    /**
     * Label sent with each progress report and passed to the download call.
     */
    private static final String NAME = "Proper nouns";
    /**
     * File name under the "worddict" directory, used by both file() and ensure.
     */
    private static final String FILE = "proper-nouns.fuse16";

    private static final String URL = "https://dictionaries.example/proper-nouns.fuse16";

    // Header: segment length (int), segment count length (int), seed (long), array length (int),
    // followed by the 16-bit fingerprints.
    private static final int HEADER_BYTES = 20;

    private ProperNounStore() {
    }

    /**
     * Returns null when no "worddict" directory is available; a non-null result may point at a
     * file that does not exist yet.
     */
    public static File file() {
        File directory = LyricsDirectories.directory("worddict");
        return directory == null ? null : new File(directory, FILE);
    }

    /**
     * Memory-mapped rather than read. The whole file is header plus body and every probe is three
     * reads into it.
     */
    private static volatile ByteBuffer filter;
    /**
     * The header values are written by open before the volatile write to filter, so a caller that
     * reads a non-null filter also sees these values.
     */
    private static volatile long seed;
    private static volatile int segmentLength;
    private static volatile int segmentCountLength;
    private static volatile int arrayLength;

    /**
     * May perform the mapping itself, and is true only when the file exists and its header
     * validates.
     */
    public static boolean isReady() {
        return open() != null;
    }

    /**
     * When the filter is already mapped, the callbacks run at once on the caller's thread;
     * otherwise they arrive from the background thread. Any throwable, including one raised by
     * onReady, leads to onFailed.
     */
    public static void ensure(RomanizationDictionary.Listener listener) {
        if (open() != null) {
            listener.onDownload(NAME, 100);
            listener.onReady(keyCount());
            return;
        }
        Utils.runOnBackgroundThread(() -> {
            try {
                File directory = LyricsDirectories.directory("worddict");
                // Routed to the catch block, so the listener gets onFailed.
                if (directory == null) throw new IOException("no dictionary directory");
                File file = new File(directory, FILE);
                if (!file.exists()) {
                    listener.onDownload(NAME, 0);
                    RomanizationDictionary.download(URL, file, NAME, listener);
                } else {
                    listener.onDownload(NAME, 100);
                }
                // Mapping again after the download also validates it, so a truncated or malformed
                // file ends in onFailed rather than onReady.
                if (open() == null) throw new IOException("could not load proper-noun filter");
                listener.onReady(keyCount());
            } catch (Throwable t) {
                Logger.printDebug(() -> "Could not load proper-noun filter",
                        t instanceof Exception ? (Exception) t : new RuntimeException(t));
                listener.onFailed();
            }
        });
    }

    /**
     * Synchronized so concurrent callers cannot map the file twice. A failed attempt is not
     * cached, so every later call tries the file again.
     */
    private static synchronized ByteBuffer open() {
        ByteBuffer mapped = filter;
        if (mapped != null) return mapped;
        File file = file();
        if (file == null || !file.exists()) return null;
        try (RandomAccessFile raf = new RandomAccessFile(file, "r");
             FileChannel channel = raf.getChannel()) {
            long fileBytes = channel.size();
            // The header must fit in the file, and a single mapped buffer cannot exceed
            // Integer.MAX_VALUE bytes.
            if (fileBytes < HEADER_BYTES || fileBytes > Integer.MAX_VALUE) {
                throw new IOException("bad proper-noun filter size");
            }
            ByteBuffer map = channel.map(FileChannel.MapMode.READ_ONLY, 0, fileBytes);
            // Sets the byte order for both the header fields and the fingerprints before any of
            // them is read.
            map.order(ByteOrder.BIG_ENDIAN);
            long filterSeed = map.getLong(8);
            int length = map.getInt(0);
            int segmentCount = map.getInt(4);
            int capacity = map.getInt(16);
            // The segment length must be a power of two because the probe masks with segmentLength
            // - 1. The file size must equal the header plus 2 bytes per fingerprint; for example,
            // a capacity of 1000 needs 2020 bytes. The 2L keeps that product from overflowing int.
            if (length <= 0 || Integer.bitCount(length) != 1 || segmentCount <= 0 || capacity <= 0
                    || segmentCount % length != 0 || fileBytes != HEADER_BYTES + 2L * capacity) {
                throw new IOException("bad proper-noun filter header");
            }
            seed = filterSeed;
            segmentLength = length;
            segmentCountLength = segmentCount;
            arrayLength = capacity;
            filter = map;
            return map;
        } catch (Throwable t) {
            Logger.printDebug(() -> "Could not map proper-noun filter",
                    t instanceof Exception ? (Exception) t : new RuntimeException(t));
            return null;
        }
    }

    /** Removing the file drops the mapped filter with it. */
    public static void delete() {
        // The cache is cleared first so that a later open looks at the disk again, where it finds
        // no file and returns null.
        filter = null;
        File file = file();
        if (file != null && file.exists()) {
            Utils.deleteQuietly(file);
        }
    }

    /**
     * The hash is FNV-1a over the lowercased, trimmed UTF-8, mixed with the seed: this is the
     * stock {@code fuse16} probe with the string hash swapped out.
     */
    public static boolean mightContain(String word) {
        ByteBuffer map = open();
        if (map == null || word == null) return false;
        // Lower-casing with Locale.ROOT and then trimming makes " Tokyo " and "tokyo" probe the
        // same slots; an input that is blank after trimming is treated as absent.
        String low = word.toLowerCase(Locale.ROOT).trim();
        if (low.isEmpty()) return false;

        long hash = Hash.hash64(fnv1a(low), seed);
        // The low 16 bits of the seeded hash are the fingerprint that the three slots must
        // reproduce.
        short f = (short) hash;
        // Maps the upper 32 bits into 0..segmentCountLength-1 to choose the first slot.
        int h0 = Hash.reduce((int) (hash >>> 32), segmentCountLength);
        int h1 = h0 + segmentLength;
        int h2 = h1 + segmentLength;
        // XOR with bits below segmentLength keeps each position inside its own aligned segment.
        // With segmentLength 8 and h0 = 13, h1 = 21 and h2 = 29, and the XORs only move them
        // within 16..23 and 24..31.
        int h1b = h1 ^ (int) ((hash >> 18) & (segmentLength - 1));
        int h2b = h2 ^ (int) (hash & (segmentLength - 1));
        // h2b lies one aligned segment above h1b, which lies above h0, so checking h2b against
        // arrayLength bounds all three reads.
        if (h0 < 0 || h1b < 0 || h2b < 0 || h2b >= arrayLength) return false;

        // Each slot is 2 bytes after the 20-byte header, so slot n starts at byte 20 + 2n.
        short value = (short) (map.getShort(HEADER_BYTES + 2 * h0)
                ^ map.getShort(HEADER_BYTES + 2 * h1b)
                ^ map.getShort(HEADER_BYTES + 2 * h2b));
        // Equal fingerprints mean "possibly present"; any difference means definitely absent.
        return ((f ^ value) & 0xFFFF) == 0;
    }

    /** 0 when the filter cannot be opened. */
    public static int keyCount() {
        // Reports the fingerprint array length read from the header.
        return open() == null ? 0 : arrayLength;
    }

    /**
     * 64-bit FNV-1a over the UTF-8 bytes; each byte is masked to 0..255 so bytes of non-ASCII
     * characters do not sign-extend into the XOR.
     */
    private static long fnv1a(String s) {
        long hash = 0xcbf29ce484222325L;
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            hash ^= (b & 0xFFL);
            hash *= 0x100000001b3L;
        }
        return hash;
    }
}
