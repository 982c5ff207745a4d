/*
 * Pairs a Body with its CacheMetadata. Both factories build the entry through SectionTabBuilder:
 * one wraps a supplied value and size in a ParsedResult inside a ParsedBody, and the other turns
 * supplied bytes into a body via HttpUtils2. equals and hashCode depend on both the body and the
 * metadata.
 */
package unnamed;

import java.util.function.IntSupplier;
import java.util.function.Supplier;

/** An entry in the cache. */
public final class CacheEntry5 {
    public final Body item;

    public final CacheMetadata metadata;

    public CacheEntry5(Body item, CacheMetadata metadata) {
        this.item = item;
        this.metadata = metadata;
    }

    /**
     * Each supplier is called once, the value first and then the size. A null value makes
     * ParsedResult throw NullPointerException before any builder is made.
     */
    public static CacheEntry5 ofParsed(
            CacheMetadata metadata,
            Supplier valueSupplier,
            IntSupplier sizeSupplier) {
        Object value = valueSupplier.get();
        int size = sizeSupplier.getAsInt();
        ParsedResult parsedResult = new ParsedResult(value, size);

        // Metadata and body are both put on the builder before buildTabItem produces the entry.
        SectionTabBuilder builder = new SectionTabBuilder(0);
        builder.setMetadata(metadata);
        builder.tickName = new ParsedBody(parsedResult);
        return builder.buildTabItem();
    }

    public static CacheEntry5 ofBytes(
            CacheMetadata metadata,
            Supplier bytesSupplier) {
        SectionTabBuilder builder = new SectionTabBuilder(0);
        builder.setMetadata(metadata);
        // The supplier's result is cast to byte[], so any other type throws ClassCastException.
        builder.tickName = HttpUtils2.createByteSource((byte[]) bytesSupplier.get());
        return builder.buildTabItem();
    }

    public final boolean isChunked() {
        // Format code 2 is what this class treats as chunked.
        return (item.getFormat()) == 2;
    }

    public final byte[] getData() {
        return item.getData();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CacheEntry5)) {
            return false;
        } else {
            CacheEntry5 that = (CacheEntry5) o;
            return this.item.equals(that.item) && this.metadata.equals(that.metadata);
        }
    }

    @Override
    public final int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 1000003 and then XORs in that
        // field's hash. For example, an item hash of 5 first gives 1000003 ^ 5 = 1000006.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.item.hashCode();
        h$ *= 1000003;
        h$ ^= this.metadata.hashCode();
        return h$;
    }

    @Override
    public final String toString() {
        CacheMetadata metadata = this.metadata;
        return "CacheEntry{item=" + this.item + ", metadata=" + metadata + "}";
    }

    // Always fails.
    public CacheEntry5() {
        throw null;
    }

}
