/*
 * Wraps a byte range of a protobuf-encoded buffer and reads fields by number without a schema.
 * Each lookup rescans the range with CodedInputStream and collects the sub-ranges of matching
 * fields. Nested messages are new views over the same array. Absent singular fields come back as
 * EMPTY, which reads as an empty string, an empty message or a zero varint. Malformed bytes, a
 * wrong wire type and a singular field seen twice all surface as IllegalArgumentException.
 */
package app.landadex.extension.music.patches;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Minimal protobuf reader for scalar and length-delimited fields.
 */
public final class ProtoMessage {
    private static final int WIRE_VARINT = 0;
    private static final int WIRE_FIXED64 = 1;
    static final int WIRE_LENGTH_DELIMITED = 2;
    private static final int WIRE_FIXED32 = 5;

    /**
     * Shared result for absent fields; its zero-length range makes isEmpty true and utf8Text
     * return an empty string.
     */
    static final ProtoMessage EMPTY = new ProtoMessage(new byte[0]);

    /**
     * Views share this array, so callers must not change it while any view is in use.
     */
    private final byte[] data;
    /**
     * Absolute offsets into data, with end exclusive; start equals end only for an empty range.
     */
    private final int start;
    private final int end;

    public ProtoMessage(byte[] data) {
        this(data, 0, data.length);
    }

    private ProtoMessage(byte[] data, int start, int end) {
        this.data = data;
        this.start = start;
        this.end = end;
    }

    public boolean isEmpty() {
        return start == end;
    }

    public String utf8Text() {
        return new String(data, start, end - start, StandardCharsets.UTF_8);
    }

    public String stringField(int fieldNumber) {
        return messageField(fieldNumber).utf8Text();
    }

    public byte[] serializedBytes() {
        return Arrays.copyOfRange(data, start, end);
    }

    /**
     * Once a step is absent, later steps scan EMPTY and stay EMPTY. So messagePath(1, 2) on a
     * message without field 1 returns EMPTY rather than throwing.
     */
    public ProtoMessage messagePath(int... fieldNumbers) {
        ProtoMessage current = this;
        for (int fieldNumber : fieldNumbers) {
            current = current.messageField(fieldNumber);
        }
        return current;
    }

    public ProtoMessage messageField(int fieldNumber) {
        return messageField(fieldNumber, WIRE_LENGTH_DELIMITED);
    }

    private ProtoMessage messageField(int fieldNumber, int wireType) {
        // A singular field must appear at most once.
        List<ProtoMessage> fields = repeatedMessageField(fieldNumber, wireType);
        if (fields.size() > 1) {
            throw new IllegalArgumentException("Repeated singular field: " + fieldNumber);
        }
        return fields.isEmpty() ? EMPTY : fields.get(0);
    }

    public long varintField(int fieldNumber) {
        // For non-delimited fields the view spans the raw value bytes, so the varint is decoded
        // again from field.start.
        ProtoMessage field = messageField(fieldNumber, WIRE_VARINT);
        if (field.isEmpty()) {
            return 0;
        }
        try {
            CodedInputStream stream =
                    CodedInputStream.newInstance(data, field.start, field.end - field.start);
            return stream.readRawVarint64();
        } catch (IOException ex) {
            throw new IllegalArgumentException("Invalid protobuf response", ex);
        }
    }

    public List<ProtoMessage> repeatedMessageField(int fieldNumber) {
        return repeatedMessageField(fieldNumber, WIRE_LENGTH_DELIMITED);
    }

    private List<ProtoMessage> repeatedMessageField(int fieldNumber, int wireType) {
        // Length-delimited fields span their payload only; other fields span their raw value bytes.
        List<ProtoMessage> messages = new ArrayList<>();
        CodedInputStream stream =
                CodedInputStream.newInstance(data, start, end - start);
        try {
            while (true) {
                int tag = stream.readTag();
                // readTag returns 0 once the stream reaches the end of the limited range.
                if (tag == 0) {
                    return messages;
                }
                int currentFieldNumber = WireFormat.getTagFieldNumber(tag);
                int currentWireType = WireFormat.getTagWireType(tag);
                // A matching field number with another wire type is rejected rather than skipped.
                if (currentFieldNumber == fieldNumber && currentWireType != wireType) {
                    throw new IllegalArgumentException("Unexpected protobuf field type");
                }
                // Stream counts are relative to start and are shifted to absolute indexes.
                // Example: a one-byte tag at 10 and a length byte of 3 at 11 give a payload range
                // of 12 to 15, so the length prefix is excluded.
                int fieldStart = start + stream.getTotalBytesRead();
                if (currentWireType == WIRE_LENGTH_DELIMITED) {
                    int fieldLength = stream.readRawVarint32();
                    fieldStart = start + stream.getTotalBytesRead();
                    stream.skipRawBytes(fieldLength);
                } else {
                    // Group wire types (3 and 4) are not handled and are rejected here.
                    if (currentWireType != WIRE_VARINT
                            && currentWireType != WIRE_FIXED64
                            && currentWireType != WIRE_FIXED32) {
                        throw new IllegalArgumentException("Unsupported protobuf wire type");
                    }
                    stream.skipField(tag);
                }
                int fieldEnd = start + stream.getTotalBytesRead();
                if (currentFieldNumber == fieldNumber) {
                    messages.add(new ProtoMessage(data, fieldStart, fieldEnd));
                }
            }
        } catch (IOException ex) {
            throw new IllegalArgumentException("Invalid protobuf response", ex);
        }
    }
}
