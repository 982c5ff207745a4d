/*
 * Wraps text whose parsed form is built by parseSimpleHtml only when content is first read, and is
 * then cached in resolved. Equality and hashing use the raw source string, so they never trigger
 * parsing, and two instances with the same source compare equal.
 */
package unnamed;

final class LazyCharSequence implements CharSequence {

    private CharSequence resolved;

    public final String source;

    /** Parses the source text on first use and caches the result. */
    public final CharSequence getResolved() {
        // length, charAt, subSequence and toString all go through here, so they see the parsed
        // text, whose length can differ from the length of source.
        CharSequence local = this.resolved;
        if (local == null) {
            local = SubtitleWindowTextTimelineBuilder.parseSimpleHtml(this.source);
            this.resolved = local;
        }
        return local;
    }

    public LazyCharSequence(CharSequence text) {
        this.source = text.toString();
    }

    @Override
    public final char charAt(int index) {
        return this.getResolved().charAt(index);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof LazyCharSequence) {
                return this.source.equals(((LazyCharSequence) other).source);
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final int length() {
        return this.getResolved().length();
    }

    @Override
    public final CharSequence subSequence(int startIndex, int endIndex) {
        return this.getResolved().subSequence(startIndex, endIndex);
    }

    @Override
    public final String toString() {
        return this.getResolved().toString();
    }
}
