/*
 * Immutable metadata for a cache entry: deferred chunk keys, response headers, etag, four
 * epoch-millisecond timestamps, an optional monitoring key, shared data and a scope code.
 * builder() seeds every required property, so building right away succeeds. EMPTY is made exactly
 * that way. isExpired and isSoftExpired compare ttl and softTtl against a Clock5 reading as
 * absolute deadlines. equals, hashCode and toString all cover every one of the ten fields.
 */
package unnamed;
import java.util.Collections;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Optional;

/** Metadata of a cache entry. */
public final class CacheMetadata {

    /**
     * Stores the arguments as given without checks. Required-property checks live only in
     * CacheMetadataBuilder.build.
     */
    public CacheMetadata(
            ImmutableList pageScopedDeferredChunkKeys,
            ImmutableMap responseHeaders,
            String etag,
            long serverDate,
            long lastModified,
            long ttl,
            long softTtl,
            Optional monitoringKey,
            ToggleOptionsBase sharedData,
            int scope) {
        this.pageScopedDeferredChunkKeys = pageScopedDeferredChunkKeys;
        this.responseHeaders = responseHeaders;
        this.etag = etag;
        this.serverDate = serverDate;
        this.lastModified = lastModified;
        this.ttl = ttl;
        this.softTtl = softTtl;
        this.monitoringKey = monitoringKey;
        this.sharedData = sharedData;
        this.scope = scope;
    }

    /**
     * The setters for the four timestamps set their flag bits, so build() finds them all present.
     * Headers and keys become empty immutable collections. etag and sharedData stay null. scope 1
     * is printed as DEFAULT by toString.
     */
    public static CacheMetadataBuilder builder() {
        CacheMetadataBuilder builder = new CacheMetadataBuilder();
        builder.setServerDate(0);
        builder.setLastModified(0);
        builder.setTtl(0);
        builder.setSoftTtl(0);
        builder.etag = null;
        builder.monitoringKey = Optional.empty();
        builder.setResponseHeaders(Collections.emptyMap());
        builder.sharedData = null;
        builder.scope = 1;
        builder.setPageScopedDeferredChunkKeys(ImmutableList.of());
        return builder;
    }

    /**
     * ttl is read as an epoch-millisecond deadline and is expired only once now is past it. For
     * example, with ttl 1000 a clock at 1000 is not expired and one at 1001 is. The default ttl of
     * 0 is expired at any time after the epoch.
     */
    public final boolean isExpired(Clock5 clock) {
        long now = clock.getInstant().toEpochMilli();
        return this.ttl < now;
    }

    /**
     * Same strict comparison as isExpired, but against softTtl.
     */
    public final boolean isSoftExpired(Clock5 clock) {
        long now = clock.getInstant().toEpochMilli();
        return this.softTtl < now;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CacheMetadata)) {
            return false;
        } else {
            CacheMetadata that = (CacheMetadata) o;
            // etag and sharedData may be null and are compared null-safely. The other reference
            // fields are dereferenced directly, so they must be non-null.
            return this.pageScopedDeferredChunkKeys.equals(that.pageScopedDeferredChunkKeys)
                    && this.responseHeaders.equals(that.responseHeaders)
                    && (this.etag == null ? that.etag == null : this.etag.equals(that.etag))
                    && this.serverDate == that.serverDate
                    && this.lastModified == that.lastModified
                    && this.ttl == that.ttl
                    && this.softTtl == that.softTtl
                    && this.monitoringKey.equals(that.monitoringKey)
                    && (this.sharedData == null ? that.sharedData == null
                    : this.sharedData.equals(that.sharedData))
                    && this.scope == that.scope;
        }
    }

    @Override
    public final int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.pageScopedDeferredChunkKeys.hashCode();
        h$ *= 1000003;
        h$ ^= this.responseHeaders.hashCode();
        h$ *= 1000003;
        h$ ^= this.etag == null ? 0 : this.etag.hashCode();
        h$ *= 1000003;
        // Each long is folded to an int by XORing its high and low 32 bits. For example,
        // 0x100000002 gives (1 ^ 0x100000002) cast to int, which is 3.
        long $v$ = this.serverDate;
        h$ ^= (int) ($v$ >>> 32 ^ $v$);
        h$ *= 1000003;
        $v$ = this.lastModified;
        h$ ^= (int) ($v$ >>> 32 ^ $v$);
        h$ *= 1000003;
        $v$ = this.ttl;
        h$ ^= (int) ($v$ >>> 32 ^ $v$);
        h$ *= 1000003;
        $v$ = this.softTtl;
        h$ ^= (int) ($v$ >>> 32 ^ $v$);
        h$ *= 1000003;
        h$ ^= this.monitoringKey.hashCode();
        h$ *= 1000003;
        h$ ^= this.sharedData == null ? 0 : this.sharedData.hashCode();
        h$ *= 1000003;
        h$ ^= this.scope;
        return h$;
    }

    @Override
    public final String toString() {
        int scope = this.scope;
        String keys = String.valueOf(this.pageScopedDeferredChunkKeys);
        String headers = String.valueOf(this.responseHeaders);
        String monitoring = String.valueOf(this.monitoringKey);
        String shared = String.valueOf(this.sharedData);
        String scopeName;
        // Scope code 1 prints as DEFAULT, 2 as PAGE, and any other value as the text "null".
        if (scope != 1) {
            if (scope != 2) {
                scopeName = "null";
            } else {
                scopeName = "PAGE";
            }
        } else {
            scopeName = "DEFAULT";
        }
        return "CacheMetadata{pageScopedDeferredChunkKeys=" + keys
                + ", responseHeaders="
                + headers
                + ", etag="
                + this.etag
                + ", serverDate="
                + this.serverDate
                + ", lastModified="
                + this.lastModified
                + ", ttl="
                + this.ttl
                + ", softTtl="
                + this.softTtl
                + ", monitoringKey="
                + monitoring
                + ", sharedData="
                + shared
                + ", scope="
                + scopeName
                + "}";
    }

    // Always fails.
    public CacheMetadata() {
        throw null;
    }

    /**
     * Built from builder() defaults, so every timestamp is 0 and isExpired reports true for any
     * clock after the epoch.
     */
    public static final CacheMetadata EMPTY = builder().build();
    public final ImmutableList pageScopedDeferredChunkKeys;
    public final ImmutableMap responseHeaders;
    public final String etag;
    public final long serverDate;
    public final long lastModified;
    public final long ttl;
    public final long softTtl;
    public final Optional monitoringKey;
    public final ToggleOptionsBase sharedData;
    public final int scope;

}
