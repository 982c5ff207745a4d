/*
 * A ByteString whose bytes are spread over several arrays, each contributing one contiguous slice.
 * The directory holds 2n ints for n segments: first the cumulative end offset of each slice, then
 * each slice's start index inside its own array. Reads find the slice that holds a byte with
 * CommonHelpers.binarySearchSegment, then map the global offset to a local index. Operations that
 * need one contiguous array, such as utf8, toString and serialization, first copy every slice into
 * a new array.
 */
package unnamed;
import com.google.protobuf.ByteString;

public final class SegmentedByteString extends ByteString {
    public final transient byte[][] segments;

    // Cumulative end of each segment, followed by each segment's start offset in its array.
    public final transient int[] directory;

    public SegmentedByteString(byte[][] segments, int[] directory) {
        // The superclass is given the empty ByteString's data, so its own array holds none of this
        // content; the overriding methods here read the segments instead.
        super(ByteString.EMPTY.data);
        this.segments = segments;
        this.directory = directory;
    }

    private final ByteString toByteString() {
        // Each call allocates and fills a new array of size() bytes.
        return new ByteString(copyBytes());
    }

    private final Object writeReplace() {
        // Java serialization writes the contiguous copy in place of this object, since segments
        // and directory are transient.
        return toByteString();
    }

    @Override
    public byte getByte(int i) {
        // Example: slice 0 is 3 bytes starting at index 2 of its array, slice 1 is 4 bytes
        // starting at 0, and directory is [3, 7, 2, 0]. For getByte(4), the index is checked
        // against size 7, slice 1 is found, and the local index is (4 - 3) + 0 = 1.
        byte[][] segments = this.segments;
        int length = segments.length;
        int lastIndex = length - 1;
        int[] directory = this.directory;
        Preconditions.checkOffsetAndCount(directory[lastIndex], i, 1L);
        int segment = CommonHelpers.binarySearchSegment(this, i);
        return segments[segment][(i - (segment == 0 ? 0 : directory[segment - 1])) + directory[length + segment]];
    }

    @Override
    public int size() {
        // The last cumulative end is the total length; this needs at least one segment, because
        // index -1 would be out of bounds.
        byte[][] segments = this.segments;
        return this.directory[segments.length - 1];
    }

    @Override
    public String utf8() {
        // Decodes from a full contiguous copy, so every call copies all bytes.
        return toByteString().utf8();
    }

    @Override
    public boolean rangeEquals(int offset, byte[] other, int otherOffset, int byteCount) {
        // Out-of-range offsets or counts give false rather than an exception. The range is
        // compared slice by slice; with the directory [3, 7, 2, 0], offset 2 and byteCount 3
        // compare 1 byte at index 4 of slice 0, then 2 bytes from index 0 of slice 1.
        boolean result = false;
        if ((offset >= 0) && offset <= size() - byteCount && otherOffset >= 0 && otherOffset <= other.length - byteCount) {
            int endOffset = byteCount + offset;
            int segmentStart;
            int segment = CommonHelpers.binarySearchSegment(this, offset);
            while (offset < endOffset) {
                if (segment == 0) {
                    segmentStart = 0;
                } else {
                    segmentStart = this.directory[segment - 1];
                }
                int segmentSize = this.directory[segment] - segmentStart;
                byte[][] segments = this.segments;
                int segmentPos = this.directory[segments.length + segment] + (offset - segmentStart);
                // The chunk ends at whichever comes first, the end of the requested range or the
                // end of the current slice.
                int count = Math.min(endOffset, segmentSize + segmentStart) - offset;
                if (!Preconditions.arrayRangeEquals(segments[segment], segmentPos, other, otherOffset, count)) {
                    return false;
                }
                otherOffset += count;
                offset = count + offset;
                segment = segment + 1;
            }
            result = true;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal to any ByteString of the same size whose bytes all match, whether or not it is
        // segmented.
        boolean result = true;
        if (obj != this) {
            if (!(obj instanceof ByteString) || ((ByteString) obj).size() != size() || !startsWith((ByteString) obj, size())) {
                return false;
            }
        }
        return result;
    }

    @Override
    public byte[] toByteArray() {
        return copyBytes();
    }

    @Override
    public boolean startsWith(ByteString other, int byteCount) {
        int segmentStartCopy;
        int remaining = size() - byteCount;
        boolean result = false;
        // A prefix longer than this string cannot match.
        if (remaining < 0) {
            return false;
        }
        int segmentStart;
        int segment = CommonHelpers.binarySearchSegment(this, 0);
        int offset = 0;
        int otherOffset = 0;
        while (offset < byteCount) {
            if (segment == 0) {
                segmentStartCopy = 0;
                segmentStart = 0;
            } else {
                segmentStart = this.directory[segment - 1];
                segmentStartCopy = segmentStart;
            }
            int segmentSize = this.directory[segment] - segmentStart;
            byte[][] segments = this.segments;
            int segmentPos = this.directory[segments.length + segment] + (offset - segmentStart);
            int count = Math.min(byteCount, segmentSize + segmentStartCopy) - offset;
            if (!other.rangeEquals(otherOffset, segments[segment], segmentPos, count)) {
                return false;
            }
            otherOffset += count;
            offset += count;
            segment = segment + 1;
        }
        result = true;
        return result;
    }

    public final byte[] copyBytes() {
        // Slices are copied in order; each one's length is its cumulative end minus the previous
        // end, which is the running offset.
        byte[] result = new byte[size()];
        int length = this.segments.length;
        int offset = 0;
        for (int index = 0; index < length; index++) {
            int[] directory = this.directory;
            int segmentPos = directory[length + index];
            int segmentEnd = directory[index];
            Preconditions.copyInto(this.segments[index], result, offset, segmentPos, segmentPos + (segmentEnd - offset));
            offset = segmentEnd;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // The hash is cached in cachedHashCode, with 0 meaning not yet computed, so content whose
        // hash is exactly 0 is recomputed on every call.
        int result = this.cachedHashCode;
        if (result == 0) {
            int length = this.segments.length;
            int hash = 1;
            int previousEnd = 0;
            for (int index = 0; index < length; index++) {
                int[] directory = this.directory;
                int segmentPos = directory[length + index];
                int segmentEnd = directory[index];
                byte[] segment = this.segments[index];
                int limit = segmentPos + (segmentEnd - previousEnd);
                for (int j = segmentPos; j < limit; j++) {
                    // Starting from 1 and applying hash * 31 + byte over every byte in order gives
                    // the same value as Arrays.hashCode on the copied bytes.
                    hash = (hash * 31) + segment[j];
                }
                previousEnd = segmentEnd;
            }
            this.cachedHashCode = hash;
            return hash;
        }
        return result;
    }

    @Override
    public String toString() {
        // Formats a contiguous copy, so this too copies all bytes.
        return toByteString().toString();
    }
}
