package app.landadex.extension.music.patches.album;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * Reads and rewrites serialized protocol buffer messages field by field, without their schema.
 * Fields that are not touched are copied byte for byte. Malformed input ends the parse at the
 * first bad field; nothing here throws.
 */
public final class AlbumProto {
    private static final int WIRETYPE_VARINT = 0;
    private static final int WIRETYPE_FIXED64 = 1;
    private static final int WIRETYPE_LENGTH_DELIMITED = 2;
    private static final int WIRETYPE_START_GROUP = 3;
    private static final int WIRETYPE_END_GROUP = 4;
    private static final int WIRETYPE_FIXED32 = 5;

    private AlbumProto() {
    }

    /**
     * A field of a message: where its tag and its value lie in the message's bytes.
     */
    public static final class Field {
        public final int number;
        public final int wireType;
        /** Start of the tag. */
        final int start;
        /** Start of the value; for a length-delimited field, after the length. */
        final int valueStart;
        /** End of the field. */
        final int end;

        Field(int number, int wireType, int start, int valueStart, int end) {
            this.number = number;
            this.wireType = wireType;
            this.start = start;
            this.valueStart = valueStart;
            this.end = end;
        }

        /**
         * @return Whether the field is length-delimited: a message, a string or bytes.
         */
        public boolean isMessage() {
            return wireType == WIRETYPE_LENGTH_DELIMITED;
        }
    }

    /**
     * @return The fields of the message in their order; empty for null or malformed bytes.
     */
    public static List<Field> parse(@Nullable byte[] message) {
        if (message == null || message.length == 0) return Collections.emptyList();
        final List<Field> fields = new ArrayList<>();
        final long[] cursor = {0};
        while (cursor[0] < message.length) {
            final int start = (int) cursor[0];
            final long tag = readVarint(message, cursor);
            if (tag <= 0 || tag > 0xFFFFFFFFL) break;
            final int number = (int) (tag >>> 3);
            final int wireType = (int) (tag & 7);
            if (number == 0) break;
            int valueStart = (int) cursor[0];
            switch (wireType) {
                case WIRETYPE_VARINT:
                    if (readVarint(message, cursor) < 0 && cursor[0] < 0) return fields;
                    break;
                case WIRETYPE_FIXED64:
                    cursor[0] += 8;
                    break;
                case WIRETYPE_FIXED32:
                    cursor[0] += 4;
                    break;
                case WIRETYPE_LENGTH_DELIMITED: {
                    final long length = readVarint(message, cursor);
                    if (cursor[0] < 0 || length < 0 || length > message.length) return fields;
                    valueStart = (int) cursor[0];
                    cursor[0] += length;
                    break;
                }
                default:
                    // Groups are not used by these messages.
                    return fields;
            }
            if (cursor[0] < 0 || cursor[0] > message.length) break;
            fields.add(new Field(number, wireType, start, valueStart, (int) cursor[0]));
        }
        return fields;
    }

    /**
     * Reads a varint at the cursor and moves the cursor past it; on malformed bytes the cursor
     * becomes -1.
     */
    private static long readVarint(byte[] data, long[] cursor) {
        long result = 0;
        int shift = 0;
        int position = (int) cursor[0];
        while (position >= 0 && position < data.length && shift < 64) {
            final byte b = data[position++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                cursor[0] = position;
                return result;
            }
            shift += 7;
        }
        cursor[0] = -1;
        return -1;
    }

    /**
     * @return The value of the field: the payload of a length-delimited field, otherwise the raw
     *         value bytes.
     */
    public static byte[] value(byte[] message, Field field) {
        final byte[] value = new byte[field.end - field.valueStart];
        System.arraycopy(message, field.valueStart, value, 0, value.length);
        return value;
    }

    @Nullable
    private static Field lastField(@Nullable byte[] message, int number, int wireType) {
        Field found = null;
        for (Field field : parse(message)) {
            if (field.number == number && field.wireType == wireType) found = field;
        }
        return found;
    }

    /**
     * @return The payload of the last length-delimited field with the number; empty when there is
     *         none.
     */
    public static byte[] bytesField(@Nullable byte[] message, int number) {
        final Field field = lastField(message, number, WIRETYPE_LENGTH_DELIMITED);
        return field == null ? new byte[0] : value(message, field);
    }

    /**
     * @return The last length-delimited field with the number as UTF-8 text; empty when there is
     *         none.
     */
    public static String stringField(@Nullable byte[] message, int number) {
        return new String(bytesField(message, number), StandardCharsets.UTF_8);
    }

    /**
     * @return The last varint field with the number; 0 when there is none.
     */
    public static long varintField(@Nullable byte[] message, int number) {
        final Field field = lastField(message, number, WIRETYPE_VARINT);
        if (field == null) return 0;
        final long[] cursor = {field.valueStart};
        final long value = readVarint(message, cursor);
        return cursor[0] < 0 ? 0 : value;
    }

    /**
     * @return A copy of the message whose varint fields with the number are replaced by one with
     *         the value, where the first of them was, or at the end.
     */
    public static byte[] withVarintField(byte[] message, int number, long value) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream(message.length + 11);
        boolean written = false;
        for (Field field : parse(message)) {
            if (field.number == number && field.wireType == WIRETYPE_VARINT) {
                if (!written) {
                    writeVarintField(out, number, value);
                    written = true;
                }
            } else {
                writeRaw(out, message, field);
            }
        }
        if (!written) writeVarintField(out, number, value);
        return out.toByteArray();
    }

    /**
     * Copies a field of the message, tag and value, unchanged.
     */
    public static void writeRaw(ByteArrayOutputStream out, byte[] message, Field field) {
        out.write(message, field.start, field.end - field.start);
    }

    /**
     * Writes a length-delimited field.
     */
    public static void writeBytes(ByteArrayOutputStream out, int number, byte[] value) {
        writeVarint(out, ((long) number << 3) | WIRETYPE_LENGTH_DELIMITED);
        writeVarint(out, value.length);
        out.write(value, 0, value.length);
    }

    /**
     * Writes a string field as UTF-8.
     */
    public static void writeString(ByteArrayOutputStream out, int number, String value) {
        writeBytes(out, number, value.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Writes a varint field.
     */
    public static void writeVarintField(ByteArrayOutputStream out, int number, long value) {
        writeVarint(out, ((long) number << 3) | WIRETYPE_VARINT);
        writeVarint(out, value);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    /**
     * Rewrites the messages found along a path of field numbers.
     *
     * @param message  The message.
     * @param path     Field numbers, one for each level of nesting.
     * @param depth    The level of {@code message} in the path; 0 for the top.
     * @param rewriter Given each message at the end of the path; returns its new bytes, or null to
     *                 keep it.
     * @return The rewritten message, or null when nothing changed.
     */
    @Nullable
    public static byte[] rewritePath(@Nullable byte[] message, int[] path, int depth,
                                     UnaryOperator<byte[]> rewriter) {
        if (message == null || depth >= path.length) return null;
        final List<Field> fields = parse(message);
        final ByteArrayOutputStream out = new ByteArrayOutputStream(message.length);
        boolean changed = false;
        for (Field field : fields) {
            byte[] rewritten = null;
            if (field.number == path[depth] && field.isMessage()) {
                final byte[] value = value(message, field);
                rewritten = depth == path.length - 1
                        ? rewriter.apply(value)
                        : rewritePath(value, path, depth + 1, rewriter);
            }
            if (rewritten == null) {
                writeRaw(out, message, field);
            } else {
                changed = true;
                writeBytes(out, field.number, rewritten);
            }
        }
        return changed ? out.toByteArray() : null;
    }
}
