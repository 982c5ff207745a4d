/*
 * Mutable builder for CacheMetadata. etag, monitoringKey, sharedData and scope are public fields
 * set directly. The list, the map and the four timestamps go through setters; the list and map are
 * copied into immutable collections, and each timestamp setter records a bit in flags. build()
 * succeeds only when all four bits are set, the list and map are non-null and scope is non-zero.
 * Otherwise it throws an exception naming each missing property. The copy constructor treats all
 * four timestamps as set.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Optional;

import java.util.List;
import java.util.Map;

/** Builder for {@link CacheMetadata}. */
public final class CacheMetadataBuilder {
    private ImmutableList pageScopedDeferredChunkKeys;
    private ImmutableMap responseHeaders;
    public String etag;
    private long serverDate;
    private long lastModified;
    private long ttl;
    private long softTtl;
    /**
     * Starts empty even with the no-arg constructor. scope, by contrast, starts at 0, which build
     * rejects.
     */
    public Optional monitoringKey = Optional.empty();
    public ToggleOptionsBase sharedData;
    public int scope;
    // Bits 1, 2, 4 and 8 mark serverDate, lastModified, ttl and softTtl as set.
    private byte flags;

    public CacheMetadataBuilder(CacheMetadata source) {
        this.pageScopedDeferredChunkKeys = source.pageScopedDeferredChunkKeys;
        this.responseHeaders = source.responseHeaders;
        this.etag = source.etag;
        this.serverDate = source.serverDate;
        this.lastModified = source.lastModified;
        this.ttl = source.ttl;
        this.softTtl = source.softTtl;
        this.monitoringKey = source.monitoringKey;
        this.sharedData = source.sharedData;
        this.scope = source.scope;
        // 15 is 1 | 2 | 4 | 8, so all four timestamps copied from the source count as set.
        this.flags = (byte) 15;
    }

    /**
     * Leaves flags at 0, the list and map null and scope 0. Every required property must be set
     * before build, or CacheMetadata.builder() can be used to get defaults.
     */
    public CacheMetadataBuilder() {
    }

    public final void setPageScopedDeferredChunkKeys(List value) {
        // Guava's copyOf rejects a null list or null elements with NullPointerException.
        this.pageScopedDeferredChunkKeys = ImmutableList.copyOf(value);
    }

    public final void setResponseHeaders(Map value) {
        // ImmutableMap.copyOf rejects null keys and null values.
        this.responseHeaders = ImmutableMap.copyOf(value);
    }

    public final void setServerDate(long value) {
        this.serverDate = value;
        this.flags = (byte) (this.flags | 1);
    }

    public final void setLastModified(long value) {
        this.lastModified = value;
        this.flags = (byte) (this.flags | 2);
    }

    public final void setTtl(long value) {
        this.ttl = value;
        this.flags = (byte) (this.flags | 4);
    }

    public final void setSoftTtl(long value) {
        this.softTtl = value;
        this.flags = (byte) (this.flags | 8);
    }

    public final CacheMetadata build() {
        if (this.flags == (byte) 15 && this.pageScopedDeferredChunkKeys != null
                && this.responseHeaders != null && this.scope != 0) {
            return new CacheMetadata(this.pageScopedDeferredChunkKeys,
                    this.responseHeaders,
                    this.etag,
                    this.serverDate,
                    this.lastModified,
                    this.ttl,
                    this.softTtl,
                    this.monitoringKey,
                    this.sharedData,
                    this.scope);
        }
        // Lists the missing names in a fixed order. For example, with only ttl and scope unset the
        // message is "Missing required properties: ttl scope".
        StringBuilder sb = new StringBuilder();
        if (this.pageScopedDeferredChunkKeys == null) {
            sb.append(" pageScopedDeferredChunkKeys");
        }
        if (this.responseHeaders == null) {
            sb.append(" responseHeaders");
        }
        if ((this.flags & 1) == 0) {
            sb.append(" serverDate");
        }
        if ((this.flags & 2) == 0) {
            sb.append(" lastModified");
        }
        if ((this.flags & 4) == 0) {
            sb.append(" ttl");
        }
        if ((this.flags & 8) == 0) {
            sb.append(" softTtl");
        }
        if (this.scope == 0) {
            sb.append(" scope");
        }
        throw new IllegalStateException("Missing required properties:" + sb.toString());
    }

}
