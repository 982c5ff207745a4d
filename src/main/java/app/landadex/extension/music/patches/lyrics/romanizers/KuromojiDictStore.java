/*
 * Downloads the IPAdic dictionary files, inflates and hash-checks each one, packs them into one
 * file and caches a tokenizer opened from it. ensure() answers at once when a tokenizer exists;
 * otherwise it attaches the listener to a shared channel and, if no build is running, runs build()
 * on a single daemon worker, which reports progress, failure or readiness through that channel.
 * tokenizer() checks a test override first, then the cached tokenizer, then lazily opens the
 * packed file under the class lock. delete() clears the cache and removes the packed file, so the
 * next ensure() rebuilds.
 */
package app.landadex.extension.music.patches.lyrics.romanizers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.landadex.extension.shared.Logger;
import app.landadex.extension.shared.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Owns the IPAdic dictionary download, decompression and packing. The ipadic
 * files are fetched as gzip, inflated into temporary raw files whose SHA-256 is
 * verified, and the raw files are packed into a single file opened at runtime by
 * {@link KuromojiDictionary#open(File)}.
 */
public final class KuromojiDictStore {

    private static final String PRIMARY_BASE_URL =
            "https://cdn.jsdelivr.net/npm/kuromoji@0.1.2/dict/";
    private static final String FALLBACK_BASE_URL =
            "https://unpkg.com/kuromoji@0.1.2/dict/";

    public static final String VERSION = "0.1.2";

    private static final String PACKED_FILE_NAME = "kuromoji_ipadic_v1.bin";

    /**
     * Order matters: index i selects the matching hash in RAW_SHA256, names the temporary raw
     * file, and fixes the order of files handed to the packer.
     */
    private static final String[] FILES = {
            "base.dat.gz", "check.dat.gz",
            "tid.dat.gz", "tid_pos.dat.gz", "tid_map.dat.gz",
            "cc.dat.gz",
            "unk.dat.gz", "unk_pos.dat.gz", "unk_map.dat.gz",
            "unk_char.dat.gz", "unk_compat.dat.gz", "unk_invoke.dat.gz"
    };

    /** SHA-256 of each file's inflated bytes, in {@link #FILES} order. */
    private static final String[] RAW_SHA256 = {
            "e578a6c02ed92346df566306aadfed835f089b39750e8dafe5abf90a966d6297",
            "414c6a284a779632d23ff86f34761c1a5c091baa1cfcea1b733d82fa7ac89cbc",
            "ed8977acc3980dd7436e3975e2183f8312dad22a3b45f40e368309805d3ac095",
            "a0fa608406f1e8a445b2810499878a5e69234b1ebebb2ce6c66a950749c8a9f2",
            "def2c940677db713a000fed2eb6dca9e97417240966e2298d6c03dc118016e4a",
            "4ebebb0e6b4b17aa0f25cc665536c2ecd3caeaab347d0cb519b3b1bb5e8d650f",
            "a6e35190d998440fc62191f7f95cb6b9f078fd236abed8f88ebe12916ae0fbd5",
            "d8771fad9c3329a674e318f498252eda032c5e3c2ee63192bae0df8d78cc043d",
            "15619220f521c5ce8be864d3cd1fec2bb01ac78efbea958100b6334222150e9a",
            "218e90b85ece7734cfd1d10a3d3153083ff7899693060755985095d365663793",
            "b9f3cb34710353434dfc623300bcad22b622895dca3195af49e85d3de2438214",
            "e9842ac062646d8da0e6728483eaeed58ee5518d2b6313d393c4fa4c16e84dbd",
    };
    /**
     * 32L << 20 is 33,554,432 bytes (32 MiB), passed as the size limit to every download call
     * below.
     */
    private static final long MAX_FILE_BYTES = 32L << 20;

    /**
     * Volatile so the unlocked fast path in tokenizer() sees a tokenizer published under the class
     * lock by tokenizer() or build().
     */
    private static volatile KuromojiTokenizer cachedTokenizer;

    /** Test-only override; takes precedence over the on-disk dictionary. */
    private static volatile KuromojiTokenizer testOverrideTokenizer;

    /**
     * One thread means builds run one at a time; as a daemon it does not keep the process alive.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "lyrics-kuromoji-dict");
        t.setDaemon(true);
        return t;
    });
    /**
     * True from the moment a caller claims the build until the worker's finally block, so at most
     * one build is queued or running.
     */
    private static final AtomicBoolean RUNNING = new AtomicBoolean(false);
    private static final RomanizationDictionary.Channel CHANNEL = new RomanizationDictionary.Channel();

    private KuromojiDictStore() {
    }

    /**
     * Passing null restores the normal lookup of the cached or on-disk dictionary.
     */
    public static void setTestTokenizer(KuromojiTokenizer tokenizer) {
        testOverrideTokenizer = tokenizer;
    }

    @Nullable
    private static File packedFile() {
        final File dir = RomanizationDictionary.directory();
        return dir == null ? null : new File(dir, PACKED_FILE_NAME);
    }

    public static boolean isReady() {
        return tokenizer() != null;
    }

    public static synchronized void delete() {
        cachedTokenizer = null;
        final File packed = packedFile();
        if (packed != null && packed.exists()) {
            Utils.deleteQuietly(packed);
        }
    }

    /**
     * Opens the packed dictionary on first use, or starts the download if absent.
     */
    public static void ensure(@NonNull RomanizationDictionary.Listener listener) {
        final KuromojiTokenizer existing = tokenizer();
        if (existing != null) {
            // Called on the caller's own thread with the dictionary's entry count; the channel is
            // not involved.
            listener.onReady(existing.dictionary().size());
            return;
        }

        // The listener is attached whether or not this caller starts the build; only the caller
        // that flips RUNNING from false to true submits work.
        CHANNEL.attach(listener, RUNNING.get());
        if (!RUNNING.compareAndSet(false, true)) {
            return;
        }
        WORKER.execute(() -> {
            try {
                build();
            } catch (Exception ex) {
                Logger.printDebug(() -> "Kuromoji dictionary build failed", ex);
                CHANNEL.onFailed();
            } finally {
                // Clearing the flag even after a failure lets a later ensure() start a fresh
                // build.
                RUNNING.set(false);
                CHANNEL.detach();
            }
        });
    }

    @Nullable
    public static KuromojiTokenizer tokenizer() {
        // Test override short-circuits the on-disk dictionary.
        final var testOverride = testOverrideTokenizer;
        if (testOverride != null) {
            return testOverride;
        }
        final var cached = cachedTokenizer;
        if (cached != null) {
            return cached;
        }
        final File packed = packedFile();
        if (packed == null || !packed.isFile()) {
            return null;
        }
        synchronized (KuromojiDictStore.class) {
            // Re-checked under the lock because another thread may have opened the file between
            // the unlocked read and here.
            if (cachedTokenizer == null) {
                try {
                    cachedTokenizer = new KuromojiTokenizer(KuromojiDictionary.open(packed));
                } catch (Exception ex) {
                    Logger.printDebug(() -> "Could not open packed Kuromoji dictionary, deleting corrupt copy", ex);
                    // Removing the unreadable file makes tokenizer() return null, so the next
                    // ensure() downloads and packs again instead of failing forever.
                    Utils.deleteQuietly(packed);
                    return null;
                }
            }
            return cachedTokenizer;
        }
    }

    private static void build() throws IOException {
        final File dir = RomanizationDictionary.directory();
        if (dir == null) {
            throw new IOException("no cache directory");
        }
        final File packed = packedFile();
        if (packed == null) {
            throw new IOException("no target file");
        }
        // The pack is written to a side file and only committed to the final name once complete;
        // any leftover from an interrupted run is removed first.
        final File packing = new File(packed.getPath() + ".building");
        Utils.deleteQuietly(packing);

        final File[] rawFiles = new File[FILES.length];
        try {
            for (int i = 0; i < FILES.length; i++) {
                final String gz = FILES[i];
                final File archive = new File(dir, "kuromoji_" + gz);
                final File raw = new File(dir, "kuromoji_" + i + ".raw");
                Utils.deleteQuietly(raw);
                final String label = displayName(gz);
                // An archive left by an earlier run that stopped before inflating it is reused
                // rather than downloaded again.
                if (!archive.isFile()) {
                    downloadWithFallback(gz, archive, label);
                }
                // Coarse phase bar: divide 0..85% across all ipadic files.
                CHANNEL.onBuilding(i * 85 / FILES.length);
                try {
                    decompressToFile(archive, raw, RAW_SHA256[i]);
                } catch (IOException corrupt) {
                    // Archive failed to inflate or verify: drop it and redownload from the mirror.
                    Utils.deleteQuietly(archive);
                    Utils.deleteQuietly(raw);
                    // The retry goes straight to the mirror; if this download or the second
                    // inflate fails, the IOException reaches ensure(), which reports onFailed.
                    RomanizationDictionary.download(FALLBACK_BASE_URL + gz,
                            archive, label, CHANNEL, MAX_FILE_BYTES);
                    decompressToFile(archive, raw, RAW_SHA256[i]);
                }
                Utils.deleteQuietly(archive);
                rawFiles[i] = raw;
            }

            CHANNEL.onBuilding(90);
            // The returned entry count is what listeners later receive in onReady.
            final int entries = KuromojiDictionary.writePackedFromFiles(packing, rawFiles);

            CHANNEL.onBuilding(100);
            RomanizationDictionary.commit(packing, packed);
            // Held while opening so this write cannot race the lazy open in tokenizer().
            synchronized (KuromojiDictStore.class) {
                cachedTokenizer = new KuromojiTokenizer(KuromojiDictionary.open(packed));
            }
            CHANNEL.onReady(entries);
        } finally {
            // Raw files are temporary in every outcome; only the committed pack remains.
            for (File raw : rawFiles) {
                if (raw != null) {
                    Utils.deleteQuietly(raw);
                }
            }
            Utils.deleteQuietly(packing);
        }
    }

    private static void downloadWithFallback(@NonNull String gz,
                                             @NonNull File dest,
                                             @NonNull String label) throws IOException {
        try {
            RomanizationDictionary.download(PRIMARY_BASE_URL + gz, dest, label, CHANNEL, MAX_FILE_BYTES);
            return;
        } catch (IOException primaryFailure) {
            // A partly written file from the failed primary attempt is dropped before the mirror
            // writes to the same path.
            Utils.deleteQuietly(dest);
            Logger.printDebug(() -> "Primary Kuromoji CDN failed for " + gz + ", trying mirror", primaryFailure);
        }
        RomanizationDictionary.download(FALLBACK_BASE_URL + gz, dest, label, CHANNEL, MAX_FILE_BYTES);
    }

    /** Streams {@code src} from gzip to {@code dst} while verifying SHA-256 of the inflated bytes. */
    public static void decompressToFile(@NonNull File src,
                                        @NonNull File dst,
                                        @Nullable String expectedSha256) throws IOException {
        // A null expected hash skips verification entirely.
        final MessageDigest digest = expectedSha256 == null ? null : sha256Digest();
        try (var raw = new java.io.BufferedInputStream(new java.io.FileInputStream(src), 32 * 1024)) {
            // Peeks at two bytes and rewinds; 0x1f 0x8b is the gzip magic number, and any other
            // input, including an empty file, is copied through unchanged.
            raw.mark(4);
            int b0 = raw.read();
            int b1 = raw.read();
            raw.reset();
            InputStream in = raw;
            if (b0 == 0x1f && b1 == 0x8b) {
                in = new java.util.zip.GZIPInputStream(raw, 32 * 1024);
            }
            try (var out = new FileOutputStream(dst)) {
                final byte[] buf = new byte[32 * 1024];
                int read;
                while ((read = in.read(buf)) != -1) {
                    if (digest != null) {
                        digest.update(buf, 0, read);
                    }
                    out.write(buf, 0, read);
                }
                out.flush();
            } finally {
                in.close();
            }
        }
        if (digest != null) {
            final String actual = toHex(digest.digest());
            // toHex emits lowercase digits, so the expected value is lowercased to compare
            // case-insensitively; on mismatch the output is deleted so no unverified file is left.
            if (!actual.equals(expectedSha256.toLowerCase(java.util.Locale.ROOT))) {
                Utils.deleteQuietly(dst);
                throw new IOException("SHA-256 mismatch for " + dst.getName());
            }
        }
    }

    @NonNull
    private static MessageDigest sha256Digest() throws IOException {
        try {
            return MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException("SHA-256 unavailable", e);
        }
    }

    @NonNull
    private static String toHex(@NonNull byte[] bytes) {
        final var sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask is needed because b is sign-extended: byte 0xAB becomes 0xFFFFFFAB, >>> 4
            // gives 0x0FFFFFFA, & 0xF gives 0xA, so 'a', then b & 0xF gives 'b'.
            sb.append(Character.forDigit((b >>> 4) & 0xF, 16));
            sb.append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }

    @NonNull
    public static String displayName(@NonNull String gz) {
        // For example "base.dat.gz" becomes "kuromoji/base"; names without that suffix keep their
        // full text.
        if (gz.endsWith(".dat.gz")) {
            return "kuromoji/" + gz.substring(0, gz.length() - ".dat.gz".length());
        }
        return "kuromoji/" + gz;
    }
}
