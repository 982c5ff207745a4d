/*
 * Pairs a value with a tag and renders it as "[tag, SimpleClassName]". The value must be non-null,
 * or describe and toString throw on getClass.
 */
package unnamed;

final class TaggedValue {
    public final Object value;
    private final String tag;

    public TaggedValue(Object value, String tag) {
        this.value = value;
        this.tag = tag;
    }

    String describe() {
        return "[" + this.tag + ", " + ClassNameUtil.simpleNameOf(this.value.getClass()) + "]";
    }

    @Override
    public final String toString() {
        return describe();
    }
}
