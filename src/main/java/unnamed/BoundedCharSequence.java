/*
 * Exposes the first length characters of a StringBuilder as a CharSequence, so several sequences
 * can share one growing buffer. append extends the buffer in place when the given sequence ends
 * exactly at the buffer's end, and otherwise copies into a new buffer. Reads check indexes against
 * the fixed length, not against the builder's current size.
 */
package unnamed;

public final class BoundedCharSequence implements CharSequence {
    public final StringBuilder builder;
    public final int length;

    public BoundedCharSequence(StringBuilder buff, int length) {
        this.builder = buff;
        this.length = length;
    }

    /**
     * Appends the chunk, reusing the underlying builder when the sequence still covers all of it.
     */
    public static final BoundedCharSequence append(CharSequence other, String chunk) {
        if (other instanceof BoundedCharSequence) {
            BoundedCharSequence bounded = (BoundedCharSequence) other;
            int length = bounded.length;
            StringBuilder stringBuilder = bounded.builder;
            // Only a sequence that reaches the builder's end may extend it. For builder "ab" with
            // length 2, appending "c" gives "abc" with new length 3, and the old sequence still
            // reads "ab" because its length is fixed.
            if (length == stringBuilder.length()) {
                stringBuilder.append(chunk);
                return new BoundedCharSequence(stringBuilder, stringBuilder.length());
            }
        }
        // A copy is needed when the builder already holds characters past length, since appending
        // there would put chunk after those characters rather than directly after this sequence's
        // text.
        StringBuilder buff = new StringBuilder(other.length() + chunk.length());
        buff.append(other);
        buff.append(chunk);
        return new BoundedCharSequence(buff, buff.length());
    }

    @Override
    public final char charAt(int index) {
        if (index >= 0 && index < this.length) {
            return this.builder.charAt(index);
        } else {
            throw new IndexOutOfBoundsException("index: " + index + ", length: " + this.length);
        }
    }

    @Override
    public final int length() {
        return this.length;
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        if (startIndex >= 0 && endIndex <= this.length && startIndex <= endIndex) {
            String part = this.builder.substring(startIndex, endIndex);
            return part;
        } else {
            throw new IndexOutOfBoundsException("startIndex: " + startIndex + ", endIndex: " + endIndex + ", length: " + this.length);
        }
    }

    @Override
    public final String toString() {
        String text = this.builder.substring(0, this.length);
        return text;
    }
}
