/*
 * Immutable HTTP client settings: connection and read timeouts in milliseconds plus two flags,
 * with value-based equals and hashCode. defaultBuilder returns an HttpClientBuilder preset with
 * 20000 ms timeouts, the secure request enforcer on and redirects followed. DEFAULT is the config
 * built from that builder when the class is initialized.
 */
package unnamed;

public final class HttpClientConfig
{
    public final int connectionTimeoutMs;
    public final int readTimeoutMs;
    public final boolean installSecureRequestEnforcer;
    public final boolean followRedirects;
    /**
     * Built once at class initialization, so any change to the presets in defaultBuilder also
     * changes this shared instance.
     */
    public static final HttpClientConfig DEFAULT = defaultBuilder().build();
    
    public HttpClientConfig(final int connectionTimeoutMs, final int readTimeoutMs, final boolean installSecureRequestEnforcer, final boolean followRedirects) {
        this.connectionTimeoutMs = connectionTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.installSecureRequestEnforcer = installSecureRequestEnforcer;
        this.followRedirects = followRedirects;
    }
    
    /**
     * Each call returns a new builder, so a caller can override any preset without affecting
     * DEFAULT.
     */
    public static HttpClientBuilder defaultBuilder() {
        final HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
        // 20000 ms is 20 seconds, used for both the connection and the read timeout.
        httpClientBuilder.setConnectionTimeoutMs(20000);
        httpClientBuilder.setReadTimeoutMs(20000);
        httpClientBuilder.setInstallSecureRequestEnforcer(true);
        // The field is written directly, so its bit in setFields is set separately just below.
        httpClientBuilder.followRedirects = true;
        // marks followRedirects as set
        httpClientBuilder.setFields |= 8;
        return httpClientBuilder;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (o instanceof HttpClientConfig) {
                final HttpClientConfig httpClientConfig = (HttpClientConfig)o;
                if (this.connectionTimeoutMs == httpClientConfig.connectionTimeoutMs && this.readTimeoutMs == httpClientConfig.readTimeoutMs && this.installSecureRequestEnforcer == httpClientConfig.installSecureRequestEnforcer && this.followRedirects == httpClientConfig.followRedirects) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The two timeouts are mixed in as raw ints and each flag as 1231 or 1237 (the
        // Boolean.hashCode values), with a multiply by 1000003 between fields.
        return ((((1000003 ^ this.connectionTimeoutMs) * 1000003 ^ this.readTimeoutMs) * 1000003 ^ (this.installSecureRequestEnforcer ? 1231 : 1237)) * 1000003 ^ ((true == this.followRedirects) ? 1231 : 1237));
    }
    
    @Override
    public final String toString() {
        final int connectionTimeoutMs = this.connectionTimeoutMs;
        final int readTimeoutMs = this.readTimeoutMs;
        final boolean installSecureRequestEnforcer = this.installSecureRequestEnforcer;
        final boolean followRedirects = this.followRedirects;
        final StringBuilder sb = new StringBuilder();
        sb.append("HttpClientConfig{connectionTimeoutMs=");
        sb.append(connectionTimeoutMs);
        sb.append(", readTimeoutMs=");
        sb.append(readTimeoutMs);
        sb.append(", installSecureRequestEnforcer=");
        sb.append(installSecureRequestEnforcer);
        sb.append(", followRedirects=");
        sb.append(followRedirects);
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Every call throws NullPointerException, so instances come only from the four-argument
     * constructor.
     */
    public HttpClientConfig() {
        throw null;
    }
}
