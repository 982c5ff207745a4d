/*
 * Value object pairing a URI with the intent parsed from it, the sanitized copy meant for
 * launching, and a host label for logging. Equality and hashing use all four fields and treat two
 * nulls as equal, so holders built from the same inputs compare equal.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

public final class WebViewIntentHolder {
    public final Uri targetUri;
    /**
     * The intent that openIntent starts; null means nothing can be launched.
     */
    public final Intent sanitizedIntent;
    /**
     * For intent and android-app URIs this is the host of the intent's data, and for other schemes
     * it is the scheme itself. It is empty when no host is found.
     */
    public final String targetHost;
    private final Intent originalIntent;

    public WebViewIntentHolder(final Uri targetUri, final Intent originalIntent, final Intent sanitizedIntent, final String targetHost) {
        this.targetUri = targetUri;
        this.originalIntent = originalIntent;
        this.sanitizedIntent = sanitizedIntent;
        this.targetHost = targetHost;
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof WebViewIntentHolder && (this.targetUri != null ? this.targetUri.equals(((WebViewIntentHolder)o).targetUri) : ((WebViewIntentHolder)o).targetUri == null) && (this.originalIntent != null ? this.originalIntent.equals(((WebViewIntentHolder)o).originalIntent) : ((WebViewIntentHolder)o).originalIntent == null) && (this.sanitizedIntent != null ? this.sanitizedIntent.equals(((WebViewIntentHolder)o).sanitizedIntent) : ((WebViewIntentHolder)o).sanitizedIntent == null) && (this.targetHost != null ? this.targetHost.equals(((WebViewIntentHolder)o).targetHost) : ((WebViewIntentHolder)o).targetHost == null));
    }

    @Override
    public final int hashCode() {
        int hashCode2;
        int hashCode4;
        int hashCode3;
        int hashCode;
        if (this.targetUri == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.targetUri.hashCode();
        }
        if (this.originalIntent == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.originalIntent.hashCode();
        }
        // 0xF4243 is 1000003, the multiplier used at each step. The result is ((h1 ^ 1000003) *
        // 1000003 ^ h2), multiplied again before each of the last two fields is mixed in. A null
        // field contributes 0, and int overflow wraps.
        int n = (hashCode ^ 0xF4243) * 1000003 ^ hashCode2;
        if (this.sanitizedIntent == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = this.sanitizedIntent.hashCode();
        }
        final int n2 = (n * 1000003 ^ hashCode4) * 1000003;
        if (this.targetHost == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.targetHost.hashCode();
        }
        return n2 ^ hashCode3;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("WebViewIntentHolder{");
        sb.append("targetUri=");
        sb.append(this.targetUri);
        sb.append(", originalIntent=");
        sb.append(this.originalIntent);
        sb.append(", sanitizedIntent=");
        sb.append(this.sanitizedIntent);
        sb.append(", targetHost=");
        sb.append(this.targetHost);
        sb.append("}");
        return sb.toString();
    }

    public WebViewIntentHolder() {
        // Always throws, so only the four-argument constructor yields instances.
        throw null;
    }
}
