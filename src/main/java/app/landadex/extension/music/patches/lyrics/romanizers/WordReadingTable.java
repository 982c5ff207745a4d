package app.landadex.extension.music.patches.lyrics.romanizers;

import app.landadex.extension.shared.Logger;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;

/**
 * Word reading dictionary in an open-addressing hash-table file.
 * Layout (little-endian):
 * <pre>
 * offset  size  field
 * ------  ----  -----------------------------------------------------
 *      0     8  magic
 *      8     4  version
 *     12     4  slot count (power of two)
 *     16     4  populated entries
 *     20     4  records offset      (start of the records section)
 *     24     4  records length      (bytes)
 *     28     4  reserved
 *     32  4*slots   slot array: int32 record offset (0 = empty slot)
 *      …           record: u8 kt len, kt bytes, u8 rd len, rd bytes
 * </pre>
 * <p>
 * A slot holds the 1-based record offset, so a lookup hashes the key,
 * probes consecutive slots, reads only the key of a record whose length
 * matches, and finally decodes the reading of the single matching record.
 * On a miss the first empty slot terminates the probe run.
 * <p>
 * Kana in readings are packed one byte each (see {@link KanaRomanizer#pack(char)}),
 * any other character is stored as a zero byte followed by its UTF-16 value.
 *
 * @see KanaRomanizer
 */
public final class WordReadingTable implements AutoCloseable {
    static final int MAGIC_OFFSET = 0;
    static final int VERSION_OFFSET = 8;
    static final int SLOT_COUNT_OFFSET = 12;
    static final int ENTRY_COUNT_OFFSET = 16;
    static final int RECORDS_OFFSET_FIELD = 20;
    static final int RECORDS_LENGTH_FIELD = 24;
    static final int HEADER_BYTES = 32;

    /** Largest table file that is opened or built. */
    static final int MAX_FILE_BYTES = 128 * 1024 * 1024;

    /** Largest accepted slot count. */
    private static final int MAX_SLOT_COUNT = 1 << 23;

    /** Longest word, in chars, the builder records. */
    public static final int MAX_WORD_LENGTH = 12;

    /**
     * FNV-1a over the UTF-8 key. Reader and builder must agree on it.
     */
    private static int hash(byte[] key) {
        int h = 0x811c9dc5;
        for (byte b : key) h = (h ^ (b & 0xff)) * 0x01000193;
        // The sign bit is cleared so the hash stays non-negative before callers mask it to a slot
        // index. Changing this changes every slot position, so existing table files would no
        // longer be found.
        return h & 0x7fffffff;
    }

    private final MappedByteBuffer buffer;
    private final int slotMask;
    private final int recordsOffset;
    private final int entryCount;

    private WordReadingTable(MappedByteBuffer buffer, int slotCount) {
        this.buffer = buffer;
        // A mask rather than a modulus, which works only because open accepts power-of-two slot
        // counts. For example, 1024 slots give a mask of 1023.
        this.slotMask = slotCount - 1;
        this.recordsOffset = buffer.getInt(RECORDS_OFFSET_FIELD);
        this.entryCount = buffer.getInt(ENTRY_COUNT_OFFSET);
    }

    /**
     * @return the table, or null if the file is missing, cannot be read or has an
     * invalid size, magic or slot count.
     */
    public static WordReadingTable open(Path file, byte[] magic) {
        if (file == null || !Files.isRegularFile(file)) return null;
        try {
            final long fileSize = Files.size(file);
            // The upper cap keeps every absolute offset within int range. The lower bound rejects
            // files too short to hold the header.
            if (fileSize < HEADER_BYTES || fileSize > MAX_FILE_BYTES) {
                Logger.printDebug(() -> "Reading table has invalid size "
                        + fileSize + ": " + file);
                return null;
            }
            try (var raf = new RandomAccessFile(file.toFile(), "r");
                 var channel = raf.getChannel()) {
                var mapped = channel.map(FileChannel.MapMode.READ_ONLY, 0, fileSize);
                // Must come before any multi-byte read, because a new mapping is big-endian while
                // the header, slot array and packed chars are little-endian.
                mapped.order(ByteOrder.LITTLE_ENDIAN);
                // Only magic.length bytes are compared, so the magic passed in is expected to fit
                // the 8-byte field.
                for (int i = 0; i < magic.length; i++) {
                    if (mapped.get(MAGIC_OFFSET + i) != magic[i]) {
                        Logger.printDebug(() -> "Reading table has invalid magic: " + file);
                        return null;
                    }
                }
                final int slots = mapped.getInt(SLOT_COUNT_OFFSET);
                // Non-powers of two are rejected because slots are chosen by masking with
                // slotCount - 1.
                if (slots <= 0 || slots > MAX_SLOT_COUNT || Integer.bitCount(slots) != 1) {
                    Logger.printDebug(() -> "Reading table has invalid slot count "
                            + slots + ": " + file);
                    return null;
                }
                return new WordReadingTable(mapped, slots);
            }
        } catch (IOException ex) {
            Logger.printDebug(() -> "Could not open the reading table " + file, ex);
            return null;
        }
    }

    /**
     * Looks up the reading of a word.
     *
     * @return the reading, or null if the word is not in the table.
     */
    public String reading(String word) {
        byte[] key = word.getBytes(StandardCharsets.UTF_8);
        // At most slotCount probes are made, so a table with no empty slot still ends with null
        // instead of looping forever.
        for (int slot = hash(key) & slotMask, i = 0; i <= slotMask; i++) {
            final int entry = buffer.getInt(HEADER_BYTES + (slot << 2));
            if (entry == 0) return null;

            // The entry is 1-based within the records section, so recordStart lands on the first
            // key byte and the key length byte sits just before it. For example, the first record,
            // at records offset 0, has entry 1.
            final int recordStart = recordsOffset + entry;
            final int kt_len = buffer.get(recordStart - 1) & 0xff;
            if (kt_len == key.length && matches(recordStart, key, key.length)) {
                // The reading length byte directly follows the key bytes.
                final int rd_len = buffer.get(recordStart + kt_len) & 0xff;
                return decode(recordStart + kt_len + 1, rd_len);
            }
            slot = (slot + 1) & slotMask;
        }
        return null;
    }

    /**
     * @param offset where the key of the record starts.
     * @return whether the first `len` bytes at the offset match the key.
     */
    private boolean matches(int offset, byte[] key, int len) {
        for (int i = 0; i < len; i++) {
            if (buffer.get(offset + i) != key[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * The counterpart of {@code pack()} in the builder.
     *
     * @param off where the packed reading starts.
     * @param len the packed length in bytes.
     * @return the decoded reading.
     */
    private String decode(int off, int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; ) {
            final byte tag = buffer.get(off + i);
            if (tag != 0) {
                sb.append(KanaRomanizer.unpack(tag));
                i += 1;
            } else {
                // A zero tag is followed by the char in two little-endian bytes, hence the step of
                // 3. For example, 'A' (0x0041) is stored as 00 41 00.
                sb.append(buffer.getChar(off + i + 1));
                i += 3;
            }
        }
        return sb.toString();
    }

    /**
     * @return the number of entries stored, not the slot count.
     */
    public int size() {
        return entryCount;
    }

    @Override
    public void close() {
    }

    /**
     * Collects records in a direct buffer of fixed size and writes them out as a
     * table file.
     */
    public static final class Builder {
        private final ByteBuffer buffer;
        private final Path file;
        private final int maxFileBytes;
        private final int slotMask, recordsOffset;
        private int entryCount, recordsLength;

        /**
         * @param path      where the finished table is saved; an existing file is
         *                  replaced on {@link #finish}. The buffer is sized from
         *                  `slotCount`, it cannot grow.
         * @param magic     the magic written to the header.
         * @param slotCount must be a power of two.
         */
        public Builder(Path path, byte[] magic, int slotCount) throws IOException {
            this.file = path;

            // Header and slots plus a fixed 96 MiB for records, never past MAX_FILE_BYTES.
            var slotBytes = slotCount << 2;
            // Example: 1 << 20 slots give 4 MiB of slots, so the size is 32 + 4 MiB + 96 MiB,
            // which is under the cap. With 1 << 23 slots the sum exceeds 128 MiB and is clamped to
            // MAX_FILE_BYTES.
            this.maxFileBytes = Math.min(MAX_FILE_BYTES, HEADER_BYTES + slotBytes + 96 * 1024 * 1024);
            // The full size is allocated up front. All writes use absolute indexes, so the
            // position stays 0 until finish.
            this.buffer = ByteBuffer.allocateDirect(maxFileBytes).order(ByteOrder.LITTLE_ENDIAN);
            this.slotMask = slotCount - 1;
            // Records start right after the slot array, matching the offset open reads back from
            // the header.
            this.recordsOffset = HEADER_BYTES + slotBytes;
            for (int i = 0; i < magic.length; i++) {
                buffer.put(MAGIC_OFFSET + i, magic[i]);
            }
            buffer.putInt(SLOT_COUNT_OFFSET, slotCount);
            buffer.putInt(RECORDS_OFFSET_FIELD, recordsOffset);
        }

        /**
         * Packs a reading into the stream {@code decode()} reads: a packable char is
         * its one-byte code, any other char is a zero byte followed by the char,
         * little-endian.
         */
        private static byte[] pack(String reading) {
            // Three bytes per char is the largest a packed char can take, so out is always big
            // enough.
            var out = new byte[reading.length() * 3];
            int n = 0;
            for (int i = 0; i < reading.length(); i++) {
                char ch = reading.charAt(i);
                if (KanaRomanizer.isPackable(ch)) {
                    out[n++] = KanaRomanizer.pack(ch);
                } else if (n + 3 <= out.length) {
                    out[n++] = 0;
                    // The low byte comes first, matching the little-endian getChar in decode.
                    out[n++] = (byte) ch;
                    out[n++] = (byte) (ch >>> 8);
                } else {
                    break;
                }
            }
            return Arrays.copyOf(out, n);
        }

        /**
         * Adds a word and its reading. The first reading of an existing key wins.
         * Words that are empty or too long, readings over 255 packed bytes and
         * records past the size cap are skipped.
         */
        public void put(String word, String reading) {
            if (word.isEmpty() || word.length() > MAX_WORD_LENGTH) return;
            var key = word.getBytes(StandardCharsets.UTF_8);
            // At most MAX_WORD_LENGTH chars encode to no more than 36 UTF-8 bytes, so the 0xff
            // check only guards the u8 length field.
            if (key.length == 0 || key.length > 0xff) return;
            var rd = pack(reading);
            if (rd.length > 0xff) return;
            // The 2 counts the two length bytes. This is checked before probing, so a rejected
            // record leaves the slots untouched.
            if (recordsOffset + recordsLength + 2 + key.length + rd.length > maxFileBytes) return;

            int slot = hash(key) & slotMask;
            for (int i = 0; i <= slotMask; i++) {
                final int entry = buffer.getInt(HEADER_BYTES + (slot << 2));
                // The first empty slot receives the new record, which keeps the probe run
                // contiguous for reading().
                if (entry == 0) break;

                final int recordStart = recordsOffset + entry;
                final int kt_len = buffer.get(recordStart - 1) & 0xff;
                // For a duplicate key the earlier reading is kept and nothing is added.
                if (kt_len == key.length && matches(recordStart, key, key.length)) return;
                slot = (slot + 1) & slotMask;
            }
            // Every slot is occupied, so the word is skipped.
            if (buffer.getInt(HEADER_BYTES + (slot << 2)) != 0) return;
            var recordOffset = recordsOffset + recordsLength;
            var dataLength = 2 + key.length + rd.length;

            buffer.put(recordOffset, (byte) key.length);
            var curr = recordOffset + 1;
            for (var b : key) buffer.put(curr++, b);
            buffer.put(curr++, (byte) rd.length);
            for (var b : rd) buffer.put(curr++, b);

            recordsLength += dataLength;
            // The slot is set only after the record bytes are in place. The +1 keeps 0 free to
            // mean an empty slot; for example, the first record gets entry 1.
            buffer.putInt(HEADER_BYTES + (slot << 2), recordOffset - recordsOffset + 1);
            entryCount++;
        }

        private boolean matches(int offset, byte[] key, int len) {
            for (int i = 0; i < len; i++) {
                if (buffer.get(offset + i) != key[i]) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Writes the completed table, replacing any existing file at the path.
         */
        public void finish(int version) throws IOException {
            // Version, entry count and records length are written only here, so the header is
            // incomplete until finish runs.
            buffer.putInt(VERSION_OFFSET, version);
            buffer.putInt(ENTRY_COUNT_OFFSET, entryCount);
            buffer.putInt(RECORDS_LENGTH_FIELD, recordsLength);
            // Only the header, the slots and the used part of the records are written, not the
            // whole buffer. The casts to Buffer keep position and limit callable on runtimes where
            // ByteBuffer does not override them.
            final var length = recordsOffset + recordsLength;
            ((Buffer) buffer).position(0);
            ((Buffer) buffer).limit(length);
            // CREATE_NEW fails instead of overwriting if a file reappears between the delete and
            // the open.
            Files.deleteIfExists(file);
            try (var out = FileChannel.open(file, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE)) {
                // A write can take fewer bytes than remain, hence the loop. A write of zero bytes
                // is treated as a failure so the loop cannot spin.
                while (buffer.hasRemaining()) {
                    if (out.write(buffer) <= 0) throw new IOException("Failed to write data to " + file);
                }
            }
        }

        /** Unique records so far. */
        public int size() {
            return entryCount;
        }
    }
}
