package app.landadex.extension.music.patches.lyrics.romanizers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Read-only view of a packed Kuromoji {@code .bin} file.
 *
 * <p>Layout has a fixed little-endian header followed by {@link #SECTION_COUNT} sections, each
 * individually {@code 4}-byte aligned:
 *
 * <pre>
 * magic      8 bytes  "MKRM0001"
 * entries    u32      total tid_map value count
 * sections   u32      section count
 * section table: 13 × (u64 offset, u32 length)  // header is 172 bytes
 * </pre>
 *
 * <p>Sections: {@code base, check, tid, tid.pos, tid_map.keys (binary), tid_map.vals,
 * cc.dat, unk.dat, unk.pos, unk_map.dat, char_class.dat, unk_compat.dat, unk_invoke.dat}.
 *
 * <p>The unknown-word target map ({@link #unkTargetMap}) and the character classes
 * ({@link #invokeClasses}) plus the default class are parsed eagerly when the dictionary is
 * opened. The other sections stay in buffer views and are queried via absolute offsets.
 */
public final class KuromojiDictionary {

    /** {@code int} offset that means "not found" in the trie. */
    private static final int NOT_FOUND = -1;

    /** Trie slot of the root node. */
    private static final int ROOT_ID = 0;

    /** Trie edge code that marks the end of a surface. */
    private static final int TERM_CODE = 0;

    /** Magic bytes at offset 0 of the packed file. */
    static final byte[] MAGIC = new byte[] {
            'M', 'K', 'R', 'M', '0', '0', '0', '1'
    };

    /** Expected section count (fixed by the writer). */
    static final int SECTION_COUNT = 13;

    /** Byte offset of the first section in a packed file. */
    private static final int HEADER_BYTES = 8 + 8 + SECTION_COUNT * (8 + 4);

    /** Double-array BASE values, one int per slot. */
    static final int SEC_BASE = 0;

    /** Check array, one int parent slot per slot. */
    static final int SEC_CHECK = 1;

    /** Known-term morpheme data; 10-byte fixed records, feature strings live in {@link #tidPos}. */
    static final int SEC_TID = 2;

    /** Null-terminated POS feature CSVs, indexed by known-term feature offset. */
    static final int SEC_TID_POS = 3;

    /** Surface-term to lexicon-id map keys, sorted by id, stride 3 int32s: id, offset, len. */
    static final int SEC_TID_MAP_KEYS = 4;

    /** Flat concatenated lexicon-id list referenced by {@link #SEC_TID_MAP_KEYS}. */
    static final int SEC_TID_MAP_VALS = 5;

    /** Bi-gram cost matrix, little-endian int16 dims + data. */
    static final int SEC_CC = 6;

    /** Unknown-token morpheme data, same layout as {@link #SEC_TID}. */
    static final int SEC_UNK = 7;

    /** Null-terminated POS feature CSVs for unknown tokens. */
    static final int SEC_UNK_POS = 8;

    /** char-class-id to lexicon-id map: int numClasses, then per class: int id, int len, ints. */
    static final int SEC_UNK_MAP = 9;

    /** Code point -&gt; char-class-id 1-byte table. */
    static final int SEC_UNK_CHAR = 10;

    /** Compatibility map section. */
    static final int SEC_UNK_COMPAT = 11;

    /** Character-class declarations parsed into {@link CharacterClass} instances. */
    static final int SEC_UNK_INVOKE = 12;

    /**
     * This array is shared by every empty result and must never be written to.
     */
    private static final int[] EMPTY_INTS = new int[0];

    // Section views, cached at open() so per-call work is a few integer ops.
    private final int entryCount;
    private final IntBuffer base;
    private final IntBuffer check;
    private final ByteBuffer tid; // 10-byte fixed records: int16 leftId, int16 rightId, int16 wordCost, int32 posOff
    private final ByteBuffer tidPos; // null-terminated UTF-8 CSVs for known dict
    private final IntBuffer tidMapKeys; // int32[] stride 3: id, offset, len (sorted by id for bsearch)
    private final IntBuffer tidMapVals; // int32[] flat concatenated token id lists
    private final int tidMapKeyCount;
    private final ShortBuffer cc; // int16[]; index 0 and 1 are the dims, index 2.. costs
    private final int ccBackwardDim;
    private final ByteBuffer unk; // 10-byte records; fields: int16 leftId, int16 rightId, int16 wordCost, int32 posOff
    private final ByteBuffer unkPos;
    private final int[][] unkTargetMap; // indexed by char class id; each is unk lexicon-id list
    private final ByteBuffer unkChar; // one char class id byte per code point
    private final IntBuffer unkCompat; // compatibility map section
    private final CharacterClass[] invokeClasses; // indexed by class id
    private final CharacterClass defaultClass; // fallback used when a char isn't mapped

    private KuromojiDictionary(
            int entryCount,
            IntBuffer base,
            IntBuffer check,
            ByteBuffer tid,
            ByteBuffer tidPos,
            IntBuffer tidMapKeys,
            IntBuffer tidMapVals,
            ShortBuffer cc,
            ByteBuffer unk,
            ByteBuffer unkPos,
            int[][] unkTargetMap,
            ByteBuffer unkChar,
            IntBuffer unkCompat,
            CharacterClass[] invokeClasses,
            CharacterClass defaultClass
    ) {
        this.entryCount = entryCount;
        this.base = base;
        this.check = check;
        this.tid = tid;
        this.tidPos = tidPos;
        this.tidMapKeys = tidMapKeys;
        // Each key row is 3 ints, and a trailing partial row is ignored.
        this.tidMapKeyCount = tidMapKeys.limit() / 3;
        this.tidMapVals = tidMapVals;
        this.cc = cc;
        // Index 1 is the row stride used by connectionCost; it is read unsigned. With fewer than
        // two shorts the stride is 0, so every left id reads the row at index 2.
        this.ccBackwardDim = cc.limit() >= 2 ? (cc.get(1) & 0xFFFF) : 0;
        this.unk = unk;
        this.unkPos = unkPos;
        this.unkTargetMap = unkTargetMap;
        this.unkChar = unkChar;
        this.unkCompat = unkCompat;
        this.invokeClasses = invokeClasses;
        this.defaultClass = defaultClass;
    }

    public int size() {
        return entryCount;
    }

    /**
     * Assembles a packed .bin file in the section-table format from raw byte slices.
     */
    public static int writePackedFile(
            File outputFile,
            byte[] baseArr,
            byte[] checkArr,
            byte[] tidArr,
            byte[] tidPosArr,
            byte[] tidTargetMapArr,
            byte[] ccArr,
            byte[] unkArr,
            byte[] unkPosArr,
            byte[] unkTargetMapArr,
            byte[] charClassMapArr,
            byte[] compatMapArr,
            byte[] unkInvokeArr
    ) throws IOException {
        byte[][] sections = new byte[SECTION_COUNT][];
        sections[SEC_BASE] = baseArr;
        sections[SEC_CHECK] = checkArr;
        sections[SEC_TID] = tidArr;
        sections[SEC_TID_POS] = tidPosArr;
        PackedMap packed = packTargetMap(tidTargetMapArr);
        sections[SEC_TID_MAP_KEYS] = packed.keysBytes;
        sections[SEC_TID_MAP_VALS] = packed.valsBytes;
        sections[SEC_CC] = ccArr;
        sections[SEC_UNK] = unkArr;
        sections[SEC_UNK_POS] = unkPosArr;
        sections[SEC_UNK_MAP] = unkTargetMapArr;
        sections[SEC_UNK_CHAR] = charClassMapArr;
        sections[SEC_UNK_COMPAT] = compatMapArr;
        sections[SEC_UNK_INVOKE] = unkInvokeArr;

        int[] lengths = new int[SECTION_COUNT];
        // Every section array must be non-null, or this throws NullPointerException.
        for (int i = 0; i < SECTION_COUNT; i++) lengths[i] = sections[i].length;
        long[] offsets = computeSectionOffsets(lengths);
        // The header entry count is the total number of tid_map values, not the number of keys.
        byte[] header = buildHeader(packed.entryCount, offsets, lengths);

        byte[] pad = new byte[4];
        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            out.write(header);
            long pos = header.length;
            for (int i = 0; i < SECTION_COUNT; i++) {
                // Offsets were computed before writing, so this confirms the bytes on disk match
                // the header table.
                if (pos != offsets[i]) throw new IOException("misaligned section " + i);
                out.write(sections[i]);
                pos += sections[i].length;
                pos = writeAlignPad(out, pos, pad);
            }
            out.flush();
            // This forces the bytes to storage before the file is reported as written.
            out.getFD().sync();
        }
        return packed.entryCount;
    }

    /**
     * File-based variant of {@link #writePackedFile} that copies section bytes to the output
     * in 64 KB chunks instead of holding them all in java heap. {@code inputs} holds the 12
     * section files in section order, with the raw tid target-map file at index
     * {@link #SEC_TID_MAP_KEYS} in place of the keys and values sections; that file is packed
     * into keys + vals in memory (at most 32 MB).
     */
    public static int writePackedFromFiles(
            File outputFile,
            File[] inputs
    ) throws IOException {
        if (inputs == null || inputs.length != 12) {
            throw new IOException("expected 12 Kuromoji section files");
        }

        // Bounded read of the raw tid target map, capped at 32 MB.
        File tidMapFile = inputs[SEC_TID_MAP_KEYS];
        // The raw map is fully held in memory, so it is capped at 32 MB.
        PackedMap packed = packTargetMap(readAllBytesBounded(tidMapFile, 32L * 1024 * 1024));

        // Resolve section file paths (skipping tidmap source).
        int[] lengths = new int[SECTION_COUNT];
        File[] sectionFiles = new File[SECTION_COUNT];
        byte[][] inMemSections = new byte[SECTION_COUNT][];
        // Maps each input position to its section. Position 4 is -1 because the raw tid map
        // becomes two in-memory sections, so 12 inputs fill 13 sections.
        int[] inputIdx = new int[] {
            SEC_BASE, SEC_CHECK, SEC_TID, SEC_TID_POS, -1, SEC_CC,
            SEC_UNK, SEC_UNK_POS, SEC_UNK_MAP, SEC_UNK_CHAR, SEC_UNK_COMPAT, SEC_UNK_INVOKE
        };
        for (int i = 0; i < inputs.length; i++) {
            int kind = inputIdx[i];
            if (kind < 0) continue;
            long len = inputs[i].length();
            // The header stores lengths as int. A missing file reports length 0.
            if (len < 0 || len > Integer.MAX_VALUE) {
                throw new IOException("section file too large: " + inputs[i]);
            }
            sectionFiles[kind] = inputs[i];
            lengths[kind] = (int) len;
        }
        inMemSections[SEC_TID_MAP_KEYS] = packed.keysBytes;
        lengths[SEC_TID_MAP_KEYS] = packed.keysBytes.length;
        inMemSections[SEC_TID_MAP_VALS] = packed.valsBytes;
        lengths[SEC_TID_MAP_VALS] = packed.valsBytes.length;

        long[] offsets = computeSectionOffsets(lengths);
        byte[] header = buildHeader(packed.entryCount, offsets, lengths);
        byte[] buf = new byte[65536];
        byte[] pad = new byte[4];

        try (FileOutputStream out = new FileOutputStream(outputFile)) {
            out.write(header);
            long pos = header.length;
            for (int i = 0; i < SECTION_COUNT; i++) {
                if (pos != offsets[i]) throw new IOException("misaligned section " + i);
                if (inMemSections[i] != null) {
                    out.write(inMemSections[i]);
                    pos += inMemSections[i].length;
                } else {
                    try (FileInputStream in = new FileInputStream(sectionFiles[i])) {
                        long copied = 0;
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            copied += n;
                        }
                        // Header offsets were computed from the earlier lengths, so a file that
                        // changed size would leave the header wrong.
                        if (copied != lengths[i]) {
                            throw new IOException("section length changed during pack: " + i);
                        }
                        pos += copied;
                    }
                }
                pos = writeAlignPad(out, pos, pad);
            }
            out.flush();
            out.getFD().sync();
        }
        return packed.entryCount;
    }

    private static long[] computeSectionOffsets(int[] lengths) {
        long[] offsets = new long[SECTION_COUNT];
        // HEADER_BYTES is 8 + 8 + 13*12 = 172, already a multiple of 4, so the first section
        // starts at 172.
        long cursor = align4(HEADER_BYTES);
        for (int i = 0; i < SECTION_COUNT; i++) {
            offsets[i] = cursor;
            cursor += lengths[i];
            cursor = align4(cursor);
        }
        return offsets;
    }

    private static byte[] buildHeader(int entryCount, long[] offsets, int[] lengths) {
        int headerSize = (int) align4(HEADER_BYTES);
        java.nio.ByteBuffer buf = java.nio.ByteBuffer.allocate(headerSize)
                .order(java.nio.ByteOrder.LITTLE_ENDIAN);
        buf.put(MAGIC);
        buf.putInt(entryCount);
        buf.putInt(SECTION_COUNT);
        for (int i = 0; i < SECTION_COUNT; i++) {
            buf.putLong(offsets[i]);
            buf.putInt(lengths[i]);
        }
        while (buf.position() < buf.capacity()) buf.put((byte) 0);
        return buf.array();
    }

    private static long writeAlignPad(FileOutputStream out, long pos, byte[] pad) throws IOException {
        long next = align4(pos);
        // This is always 0 to 3 bytes.
        int padBytes = (int) (next - pos);
        if (padBytes > 0) out.write(pad, 0, padBytes);
        return next;
    }

    private static byte[] readAllBytesBounded(File file, long maxBytes) throws IOException {
        long size = file.length();
        if (size < 0 || size > maxBytes) {
            throw new IOException("file size out of bounds: " + file);
        }
        int len = (int) size;
        byte[] buf = new byte[len];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < len) {
                int n = in.read(buf, off, len - off);
                if (n < 0) break;
                off += n;
            }
            // read returns -1 at end of stream, so a file that shrank after length() ends here.
            if (off != len) throw new IOException("truncated read on " + file);
        }
        return buf;
    }

    /**
     * Memory-maps {@code file} and returns a read-only view over it.
     */
    public static KuromojiDictionary open(File file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r");
                FileChannel channel = raf.getChannel()) {
            long size = channel.size();
            // Offsets are cast to int later, so the file must fit in an int-indexed buffer.
            if (size < HEADER_BYTES || size > Integer.MAX_VALUE) {
                throw new IOException("invalid kuromoji file size: " + size);
            }
            // The mapping stays usable after the channel and file are closed by the try block.
            ByteBuffer mem = channel.map(FileChannel.MapMode.READ_ONLY, 0, size);
            mem.order(ByteOrder.LITTLE_ENDIAN);
            return fromBuffer(mem);
        }
    }

    /** Test/mmap entry: accepts any {@link ByteBuffer} holding a packed dictionary. */
    public static KuromojiDictionary fromBuffer(ByteBuffer mem) throws IOException {
        // duplicate() leaves the caller's position untouched but resets byte order to big-endian,
        // so little-endian is set again here.
        ByteBuffer bb = mem.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        if (bb.remaining() < HEADER_BYTES) throw new IOException("truncated kuromoji header");
        for (byte expected : MAGIC) {
            if (bb.get() != expected) throw new IOException("kuromoji magic mismatch");
        }
        int entryCount = bb.getInt();
        int sectionCount = bb.getInt();
        if (sectionCount != SECTION_COUNT) {
            throw new IOException("unexpected kuromoji section count: " + sectionCount);
        }

        ByteBuffer[] views = new ByteBuffer[SECTION_COUNT];
        for (int i = 0; i < SECTION_COUNT; i++) {
            long off = bb.getLong();
            int len = bb.getInt();
            // The long sum avoids int overflow, and each section must lie within the buffer past
            // the header.
            if (off < HEADER_BYTES || len < 0 || (off + len) > bb.capacity()) {
                throw new IOException("invalid kuromoji section bounds at " + i);
            }
            // Each section gets its own duplicate so positioning it leaves the header cursor untouched.
            ByteBuffer sec = bb.duplicate();
            sec.position((int) off);
            sec.limit((int) (off + len));
            // slice() makes offsets section-relative and resets order. asIntBuffer and
            // asShortBuffer take the order present when they are created.
            views[i] = sec.slice().order(ByteOrder.LITTLE_ENDIAN);
        }

        // Classes come first, because the unknown target map is sized by the class count.
        CharacterClass[] classes = parseInvokeClasses(views[SEC_UNK_INVOKE]);
        CharacterClass def = findDefaultClass(classes);
        int[][] unkTargetMap = parseUnkTargetMap(views[SEC_UNK_MAP], classes.length);

        return new KuromojiDictionary(
                entryCount,
                views[SEC_BASE].asIntBuffer(),
                views[SEC_CHECK].asIntBuffer(),
                views[SEC_TID],
                views[SEC_TID_POS],
                views[SEC_TID_MAP_KEYS].asIntBuffer(),
                views[SEC_TID_MAP_VALS].asIntBuffer(),
                views[SEC_CC].asShortBuffer(),
                views[SEC_UNK],
                views[SEC_UNK_POS],
                unkTargetMap,
                views[SEC_UNK_CHAR],
                views[SEC_UNK_COMPAT].asIntBuffer(),
                classes,
                def
        );
    }

    /**
     * Find every lexicon record whose surface is a prefix of {@code codePoints[start..]}. The result
     * is a short ArrayList ordered by increasing surface length. Empty list when no match.
     */
    public List<PrefixMatch> commonPrefixSearch(int[] codePoints, int start) {
        List<PrefixMatch> out = null; // lazily allocated
        int node = ROOT_ID;

        for (int i = start; i < codePoints.length; i++) {
            int cp = codePoints[i];
            // UTF-8 byte walk.
            if (cp < 0x80) {
                node = traverse(node, cp);
                if (node == NOT_FOUND) break;
            } else if (cp < 0x800) {
                node = traverse(node, 0xC0 | (cp >>> 6));
                if (node == NOT_FOUND) break;
                node = traverse(node, 0x80 | (cp & 0x3F));
                if (node == NOT_FOUND) break;
            } else if (cp < 0x10000) {
                // For example, U+3042 becomes the bytes E3 81 82, and each byte is one trie edge.
                node = traverse(node, 0xE0 | (cp >>> 12));
                if (node == NOT_FOUND) break;
                node = traverse(node, 0x80 | ((cp >>> 6) & 0x3F));
                if (node == NOT_FOUND) break;
                node = traverse(node, 0x80 | (cp & 0x3F));
                if (node == NOT_FOUND) break;
            } else {
                node = traverse(node, 0xF0 | (cp >>> 18));
                if (node == NOT_FOUND) break;
                node = traverse(node, 0x80 | ((cp >>> 12) & 0x3F));
                if (node == NOT_FOUND) break;
                node = traverse(node, 0x80 | ((cp >>> 6) & 0x3F));
                if (node == NOT_FOUND) break;
                node = traverse(node, 0x80 | (cp & 0x3F));
                if (node == NOT_FOUND) break;
            }

            // A TERM_CODE child with a non-positive base marks the end of a surface;
            // its base holds -(trieId + 1).
            int tail = traverse(node, TERM_CODE);
            // No surface ends here, but longer surfaces may still match, so the walk goes on.
            if (tail == NOT_FOUND) continue;
            int abs = base.get(tail);
            if (abs > 0) continue; // not a leaf.
            // A leaf base of -(trieId + 1) keeps id 0 negative. For example, base -3 gives trieId
            // 2.
            int trieId = -abs - 1;
            if (out == null) out = new ArrayList<>(4);
            // The length is counted in code points, not UTF-8 bytes. The forward loop makes
            // matches arrive in increasing length.
            out.add(new PrefixMatch(trieId, i - start + 1));
        }

        return out != null ? out : java.util.Collections.emptyList();
    }

    private int traverse(int from, int code) {
        if (from < 0 || from >= base.limit()) return NOT_FOUND;
        int b = base.get(from);
        int to = b + code;
        if (to < 0 || to >= check.limit()) return NOT_FOUND;
        // A slot belongs to this parent only if its check entry points back to it. Free slots hold
        // -1 and never match.
        return check.get(to) == from ? to : NOT_FOUND;
    }

    public int[] getTargetIds(int morphemeId) {
        int lo = 0;
        int hi = tidMapKeyCount - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows.
            int mid = (lo + hi) >>> 1;
            int pos = mid * 3;
            int k = tidMapKeys.get(pos);
            if (k < morphemeId) lo = mid + 1;
            else if (k > morphemeId) hi = mid - 1;
            else {
                int off = tidMapKeys.get(pos + 1);
                int len = tidMapKeys.get(pos + 2);
                if (len <= 0) return EMPTY_INTS;
                int[] out = new int[len];
                // The offset indexes ints in the values section.
                for (int i = 0; i < len; i++) out[i] = tidMapVals.get(off + i);
                return out;
            }
        }
        return EMPTY_INTS;
    }

    public int[] getUnkTargetIds(int charClassId) {
        if (charClassId < 0 || charClassId >= unkTargetMap.length) return EMPTY_INTS;
        // This returns the stored array itself, not a copy, so callers must not write to it.
        int[] ids = unkTargetMap[charClassId];
        return ids != null ? ids : EMPTY_INTS;
    }

    public short knownLeftId(int trieOffset) {
        return tid.getShort(trieOffset);
    }

    public short knownRightId(int trieOffset) {
        return tid.getShort(trieOffset + 2);
    }

    public short knownWordCost(int trieOffset) {
        return tid.getShort(trieOffset + 4);
    }

    public int knownPosOffset(int trieOffset) {
        return tid.getInt(trieOffset + 6);
    }

    public short unkLeftId(int trieOffset) {
        return unk.getShort(trieOffset);
    }

    public short unkRightId(int trieOffset) {
        return unk.getShort(trieOffset + 2);
    }

    public short unkWordCost(int trieOffset) {
        return unk.getShort(trieOffset + 4);
    }

    public int unkPosOffset(int trieOffset) {
        return unk.getInt(trieOffset + 6);
    }

    public int connectionCost(int leftConnId, int rightConnId) {
        // The matrix is row-major with the left id selecting the row. For example, with dims 4×4,
        // left 1 and right 2 give off = 2 + 1*4 + 2 = 8. Any index outside the cost data yields
        // cost 0.
        int off = 2 + ((leftConnId * ccBackwardDim) + rightConnId);
        if (off < 2 || off >= cc.limit()) return 0;
        return cc.get(off);
    }

    public CharacterClass lookupCharClass(int codePoint) {
        // Code points past the end of the table use the default class.
        if (codePoint < 0 || codePoint >= unkChar.limit()) return defaultClass;
        // The mask keeps bytes 128 to 255 positive. Ids with no declared class fall back to the
        // default.
        int classId = unkChar.get(codePoint) & 0xFF;
        return (classId >= 0 && classId < invokeClasses.length) ? invokeClasses[classId] : defaultClass;
    }

    public String readKnownFeatures(int posOff) {
        return readNullTerminatedUtf8(tidPos, posOff);
    }

    public String readUnkFeatures(int posOff) {
        return readNullTerminatedUtf8(unkPos, posOff);
    }

    private static String readNullTerminatedUtf8(ByteBuffer source, int off) {
        // An out-of-range offset yields "". The scan stops at NUL or at the end of the section.
        if (off < 0 || off >= source.limit()) return "";
        int limit = source.limit();
        int end = off;
        while (end < limit && source.get(end) != 0) end++;
        int len = end - off;
        if (len <= 0) return "";
        byte[] bytes = new byte[len];
        // A bulk get moves the position, so a duplicate keeps the shared view unchanged.
        ByteBuffer dup = source.duplicate();
        dup.position(off);
        dup.get(bytes, 0, len);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static CharacterClass[] parseInvokeClasses(ByteBuffer invoke) {
        List<CharacterClass> classes = new ArrayList<>(24);
        int limit = invoke.limit();
        int pos = 0;
        // Each record is a byte flag, a byte flag, an int32 maxLength and a UTF-8 name. The class
        // id is the record's index.
        while (pos + 1 < limit && pos + 6 <= limit) {
            int classId = classes.size();
            // Only the value 1 counts as true.
            boolean isAlways = invoke.get(pos++) == 1;
            boolean isGrouping = invoke.get(pos++) == 1;
            int maxLength = invoke.getInt(pos);
            pos += 4;
            int nameStart = pos;
            while (pos < limit && invoke.get(pos) != 0) pos++;
            String className = "";
            if (pos > nameStart) {
                byte[] bytes = new byte[pos - nameStart];
                ByteBuffer dup = invoke.duplicate();
                dup.position(nameStart);
                dup.get(bytes);
                className = new String(bytes, StandardCharsets.UTF_8);
            }
            // A name running to the end of the section without a NUL is still accepted.
            if (pos < limit && invoke.get(pos) == 0) pos++; // trailing null, if present
            classes.add(new CharacterClass(classId, className, isAlways, isGrouping, maxLength));
        }
        return classes.toArray(new CharacterClass[0]);
    }

    private static CharacterClass findDefaultClass(CharacterClass[] classes) {
        for (CharacterClass c : classes) {
            if ("DEFAULT".equals(c.className())) return c;
        }
        // Without a DEFAULT entry the first class is used. With no classes at all, a grouping
        // DEFAULT with id 0 is created.
        return classes.length > 0
                ? classes[0]
                : new CharacterClass(0, "DEFAULT", false, true, 0);
    }

    private static int[][] parseUnkTargetMap(ByteBuffer section, int numClasses) {
        // At least 32 slots are allocated. Missing classes stay null, and getUnkTargetIds reports
        // them as empty.
        int cap = Math.max(numClasses, 32);
        int[][] map = new int[cap][];
        if (section.limit() < 4) return map;
        ByteBuffer bb = section.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        int count = bb.getInt();
        if (count < 0) return map;
        for (int i = 0; i < count && bb.remaining() >= 8; i++) {
            int classId = bb.getInt();
            int len = bb.getInt();
            // Parsing stops at the first malformed list and keeps the lists read before it.
            if (len < 0 || len * 4L > bb.remaining()) break;
            int[] ids = new int[len];
            for (int j = 0; j < len; j++) ids[j] = bb.getInt();
            // Lists with a negative class id are still read to stay aligned, then dropped. Larger
            // ids grow the map to classId + 8.
            if (classId >= 0) {
                if (classId >= map.length) map = Arrays.copyOf(map, classId + 8);
                map[classId] = ids;
            }
        }
        return map;
    }

    /**
     * Parses a raw tid target map blob ({@code int32 idCount, (int32 key, int32 len, int32[len] vals)*})
     * into a keys buffer (stride 3, sorted by key) and a flat values buffer.
     *
     * <p>The returned entry count is the total number of values across all keys.
     */
    public static PackedMap packTargetMap(byte[] rawTidMap) throws IOException {
        ByteBuffer bb = ByteBuffer.wrap(rawTidMap).order(ByteOrder.LITTLE_ENDIAN);
        if (bb.remaining() < 4) throw new IOException("truncated tid_map.dat");
        int idCount = bb.getInt();
        // Each entry needs at least 8 bytes (key and length). The long math rejects impossible
        // counts before any array is allocated.
        if (idCount < 0 || (long) idCount * 8 > bb.remaining()) {
            throw new IOException("invalid tid_map key count: " + idCount);
        }

        // Parse into long keys: high 32 bits = token id, low 32 bits = insertion order (stable sort).
        long[] packedEntries = new long[idCount];
        int[][] slotTargets = new int[idCount][];
        int totalValues = 0;
        for (int i = 0; i < idCount; i++) {
            if (bb.remaining() < 8) throw new IOException("truncated tid_map entry at " + i);
            int id = bb.getInt();
            int len = bb.getInt();
            if (len < 0 || (long) len * 4 > bb.remaining()) {
                throw new IOException("invalid tid_map value list at " + i);
            }
            int[] vals = new int[len];
            for (int j = 0; j < len; j++) vals[j] = bb.getInt();
            // Shifting the signed id into the high word makes signed long order equal signed id
            // order, matching the int compare in getTargetIds, with ties broken by input index.
            // For example, id 5 at index 2 packs to 0x0000000500000002.
            packedEntries[i] = ((long) id << 32) | (i & 0xFFFF_FFFFL);
            slotTargets[i] = vals;
            totalValues += len;
        }
        // Sort by id (upper 32 bits) so runtime lookup can bsearch.
        Arrays.sort(packedEntries);

        ByteBuffer keysBuf = ByteBuffer
                .allocate(idCount * 12)
                .order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer valsBuf = ByteBuffer
                .allocate(totalValues * 4)
                .order(ByteOrder.LITTLE_ENDIAN);
        int valOffset = 0;
        for (int i = 0; i < idCount; i++) {
            long key = packedEntries[i];
            int slot = (int) key;
            // The low 32 bits recover the original input index.
            int[] vals = slotTargets[slot];
            // An arithmetic shift restores negative ids intact.
            keysBuf.putInt((int) (key >> 32)); // id
            // The offset counts ints, not bytes, as getTargetIds expects.
            keysBuf.putInt(valOffset); // values offset (in int count)
            keysBuf.putInt(vals.length); // values len
            for (int v : vals) valsBuf.putInt(v);
            valOffset += vals.length;
        }
        return new PackedMap(keysBuf.array(), valsBuf.array(), totalValues);
    }

    /** Lexicon entry inserted into a synthetic (test) dictionary. */
    public record TestLexeme(
            String surface,
            short leftId,
            short rightId,
            short cost,
            String pos,
            String posDetail1,
            String basicForm,
            String reading,
            String pronunciation
    ) {
    }

    /**
     * Build a synthetic packed dictionary for tests. Packs the provided lexemes through a real
     * trie + section writer into a temporary file and then re-opens it through {@link #open(File)}
     * so the test exercises the full decode path. Not meant for production use.
     */
    public static KuromojiDictionary buildSyntheticForTest(List<TestLexeme> lexemes) throws IOException {
        // Build the trie as a packed byte trie in Java for the test only.
        // Node layout: base[i] = child_base; check[child_base+code] = i (parent);
        // base value >= 0 means child_base (internal); base value < 0 means -(terminator+1)
        // (i.e. -termId-1 for leaves).
        //
        // This test implementation is intentionally simple and not tuned; it's only used
        // to round-trip the wire format through real decode paths.
        List<Trie.Node> trie = new ArrayList<>();
        trie.add(new Trie.Node());
        List<String> surfaces = new ArrayList<>();
        List<List<Integer>> perSurfaceTargets = new ArrayList<>();

        // Serialize tid (10-byte fixed records: int16 leftId + int16 rightId + int16 wordCost + int32 posOff).
        java.io.ByteArrayOutputStream tidOut = new java.io.ByteArrayOutputStream();
        java.io.ByteArrayOutputStream tidPosOut = new java.io.ByteArrayOutputStream();

        for (TestLexeme lx : lexemes) {
            // A repeated surface reuses its trie id and only adds another record to that id's
            // target list.
            int tId = surfaces.indexOf(lx.surface);
            if (tId < 0) {
                tId = surfaces.size();
                surfaces.add(lx.surface);
                perSurfaceTargets.add(new ArrayList<>());
                // Trie insertion.
                byte[] utf8 = lx.surface.getBytes(StandardCharsets.UTF_8);
                int node = 0;
                for (byte b : utf8) {
                    int code = b & 0xFF;
                    Trie.Node cur = trie.get(node);
                    int child = cur.children[code];
                    if (child < 0) {
                        child = trie.size();
                        trie.add(new Trie.Node());
                        trie.get(node).children[code] = child;
                    }
                    node = child;
                }
                trie.get(node).terminalTrieId = tId;
            }
            // Byte offset of this CSV within the tid.pos section.
            int posOff = tidPosOut.size();
            String dilm = ",";
            String features = lx.surface
                    + dilm
                    + lx.pos
                    + dilm
                    + lx.posDetail1
                    + dilm
                    + "*"
                    + dilm
                    + "*"
                    + dilm
                    + "*"
                    + dilm
                    + "*"
                    + dilm
                    + lx.basicForm
                    + dilm
                    + lx.reading
                    + dilm
                    + lx.pronunciation;
            tidPosOut.write(features.getBytes(StandardCharsets.UTF_8));
            tidPosOut.write(0);
            // This byte offset into the tid section is what target lists store and what the known*
            // accessors take as trieOffset.
            int tidOff = tidOut.size();
            ByteBuffer rec = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN);
            rec.putShort(lx.leftId);
            rec.putShort(lx.rightId);
            rec.putShort(lx.cost);
            rec.putInt(posOff);
            tidOut.write(rec.array());
            perSurfaceTargets.get(tId).add(tidOff);
        }

        // Build DAT.
        int[] base = new int[4096];
        int[] check = new int[4096];
        boolean[] used = new boolean[4096];
        // A check value of -1 marks a free slot. The root occupies slot 0 and points to itself.
        Arrays.fill(check, -1);
        used[0] = true;
        check[0] = 0;

        int[] nodeSlot = new int[trie.size()];
        nodeSlot[0] = 0;
        // Each trie node is enqueued once, so the trie size bounds the queue.
        int[] order = new int[trie.size()];
        int qHead = 0;
        int qTail = 0;
        order[qTail++] = 0;
        while (qHead < qTail) {
            int nodeIdx = order[qHead++];
            Trie.Node node = trie.get(nodeIdx);
            int slot = nodeSlot[nodeIdx];
            List<Integer> kids = new ArrayList<>();
            // The terminal edge uses code 0, so it is always the first kid.
            if (node.terminalTrieId >= 0) kids.add(TERM_CODE);
            for (int code = 1; code < 0x100; code++) {
                if (node.children[code] >= 0) kids.add(code);
            }
            if (kids.isEmpty()) continue;

            // The offset starts at 1, so internal bases are always positive and leaf bases always
            // negative. This is the sign test commonPrefixSearch relies on.
            int offset = 1;
            while (true) {
                // The kids are ascending, so the last one needs the highest slot. The arrays grow
                // to double or to that slot plus 512, whichever is larger.
                int minIdx = kids.get(kids.size() - 1) + offset;
                if (minIdx >= used.length) {
                    int newCap = used.length * 2;
                    int needed = minIdx + 512;
                    int finalCap = Math.max(newCap, needed);
                    base = Arrays.copyOf(base, finalCap);
                    // Fill the new cells with -1.
                    int oldLen = check.length;
                    check = Arrays.copyOf(check, finalCap);
                    Arrays.fill(check, oldLen, finalCap, -1);
                    used = Arrays.copyOf(used, finalCap);
                }
                boolean ok = true;
                for (int k : kids) {
                    if (used[offset + k]) {
                        ok = false;
                        break;
                    }
                }
                if (ok) break;
                offset++;
            }
            base[slot] = offset;
            for (int k : kids) {
                int childSlot = offset + k;
                used[childSlot] = true;
                check[childSlot] = slot;
                if (k == TERM_CODE) {
                    base[childSlot] = -node.terminalTrieId - 1;
                } else {
                    int childNode = node.children[k];
                    nodeSlot[childNode] = childSlot;
                    order[qTail++] = childNode;
                }
            }
        }

        // The full arrays are written, including unused slots, which never match a parent.
        ByteBuffer baseBuf = ByteBuffer.allocate(base.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        ByteBuffer checkBuf = ByteBuffer.allocate(check.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < base.length; i++) {
            baseBuf.putInt(base[i]);
            checkBuf.putInt(check[i]);
        }

        // Target map bytes.
        java.io.ByteArrayOutputStream tm = new java.io.ByteArrayOutputStream();
        ByteBuffer lenBuf = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        lenBuf.putInt(0, surfaces.size());
        tm.write(lenBuf.array());
        for (int tId = 0; tId < surfaces.size(); tId++) {
            List<Integer> ids = perSurfaceTargets.get(tId);
            lenBuf.putInt(0, tId);
            tm.write(lenBuf.array());
            lenBuf.putInt(0, ids.size());
            tm.write(lenBuf.array());
            for (int id : ids) {
                lenBuf.putInt(0, id);
                tm.write(lenBuf.array());
            }
        }

        // cc: 4 x 4 dims followed by 16 zero costs.
        ByteBuffer ccBuf = ByteBuffer.allocate(36).order(ByteOrder.LITTLE_ENDIAN);
        ccBuf.putShort((short) 4);
        ccBuf.putShort((short) 4);

        // Five unknown-word classes, each with one unknown entry.
        String[] classNames = new String[] {
                "DEFAULT",
                "HIRAGANA",
                "KATAKANA",
                "KANJI",
                "ALPHA"
        };
        boolean[] grouping = new boolean[] {
                true,
                false,
                true,
                false,
                true
        };
        java.io.ByteArrayOutputStream invoke = new java.io.ByteArrayOutputStream();
        java.io.ByteArrayOutputStream unkTid = new java.io.ByteArrayOutputStream();
        java.io.ByteArrayOutputStream unkPos = new java.io.ByteArrayOutputStream();
        java.io.ByteArrayOutputStream unkMap = new java.io.ByteArrayOutputStream();
        lenBuf.putInt(0, classNames.length);
        unkMap.write(lenBuf.array());
        for (int cls = 0; cls < classNames.length; cls++) {
            invoke.write(0); // isAlwaysInvoke
            invoke.write(grouping[cls] ? 1 : 0); // isGrouping
            lenBuf.putInt(0, 0); // maxLength
            invoke.write(lenBuf.array());
            invoke.write(classNames[cls].getBytes(StandardCharsets.UTF_8));
            invoke.write(0);
            int posOff = unkPos.size();
            unkPos.write((classNames[cls] + ",名詞,一般,*,*,*,*,*").getBytes(StandardCharsets.UTF_8));
            unkPos.write(0);
            int unkOff = unkTid.size();
            ByteBuffer rec = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN);
            rec.putShort((short) 0); // leftId
            rec.putShort((short) 0); // rightId
            rec.putShort((short) 8000); // wordCost
            rec.putInt(posOff);
            unkTid.write(rec.array());
            lenBuf.putInt(0, cls);
            unkMap.write(lenBuf.array());
            lenBuf.putInt(0, 1);
            unkMap.write(lenBuf.array());
            lenBuf.putInt(0, unkOff);
            unkMap.write(lenBuf.array());
        }

        // char_class map - simplistic: classify by code point ranges.
        byte[] charClass = new byte[0x10000];
        for (int cp = 0; cp < charClass.length; cp++) {
            char c = (char) cp;
            if (c >= '\u3041' && c <= '\u3096') charClass[cp] = 1; // HIRAGANA
            else if (c >= '\u30A1' && c <= '\u30FA' || c == '\u30FC') charClass[cp] = 2; // KATAKANA
            else if (ScriptDetector.isHan(c)) charClass[cp] = 3; // KANJI
            else if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) charClass[cp] = 4; // ALPHA
            else charClass[cp] = 0; // DEFAULT
        }

        // Unknown compat map: empty.
        byte[] compat = new byte[0x40000];

        // Write packed file, reopen, and return.
        File tmp = File.createTempFile("kuromoji_synth_", ".bin");
        // This removes the file if an exception skips the delete after open.
        tmp.deleteOnExit();
        KuromojiDictionary.writePackedFile(
                tmp,
                baseBuf.array(),
                checkBuf.array(),
                tidOut.toByteArray(),
                tidPosOut.toByteArray(),
                tm.toByteArray(),
                ccBuf.array(),
                unkTid.toByteArray(),
                unkPos.toByteArray(),
                unkMap.toByteArray(),
                charClass,
                compat,
                invoke.toByteArray()
        );
        KuromojiDictionary dict = KuromojiDictionary.open(tmp);
        // The dictionary reads through the mapping made by open, not through the file path.
        tmp.delete();
        return dict;
    }

    private static long align4(long value) {
        // Rounds up to a multiple of 4. For example, 173 becomes 176 and 172 stays 172.
        return (value + 3L) & ~3L;
    }

    private static final class Trie {
        static final class Node {
            /**
             * There is one slot per byte value, and -1 means no child.
             */
            final int[] children = new int[256];
            int terminalTrieId = -1;

            Node() {
                Arrays.fill(children, -1);
            }
        }
    }

    /** Result of a trie prefix lookup. */
    public record PrefixMatch(int trieId, int codePointLength) {
    }

    /** Character class entry from the unk_invoke section. */
    public record CharacterClass(
            int classId,
            String className,
            boolean isAlwaysInvoke,
            boolean isGrouping,
            int maxLength
    ) {
    }

    /** Packed tid target map pair; see {@link #packTargetMap(byte[])}. */
    public record PackedMap(byte[] keysBytes, byte[] valsBytes, int entryCount) {
    }
}
