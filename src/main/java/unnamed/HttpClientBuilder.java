/*
 * Collects four HTTP client settings and builds an HttpClientConfig once every one is marked set.
 * Each setter stores its value and ORs its own bit into setFields. build then either constructs
 * the config or throws an exception naming each missing property.
 */
package unnamed;

/**
 * Builder of HttpClientConfig. Each property counts as set once its setter ran; setFields keeps
 * one bit a property: 1 connection timeout, 2 read timeout, 4 enforcer, 8 redirects.
 */
public final class HttpClientBuilder {
    private int connectionTimeoutMs;
    private int readTimeoutMs;
    private boolean installSecureRequestEnforcer;
    /**
     * No setter here sets this field or its bit 8; both fields are public.
     */
    public boolean followRedirects;
    public byte setFields;

    public final void setConnectionTimeoutMs(int connectionTimeoutMs) {
        this.connectionTimeoutMs = connectionTimeoutMs;
        this.setFields |= 1;
    }

    public final void setReadTimeoutMs(int readTimeoutMs) {
        this.readTimeoutMs = readTimeoutMs;
        this.setFields |= 2;
    }

    public final void setInstallSecureRequestEnforcer(boolean installSecureRequestEnforcer) {
        this.installSecureRequestEnforcer = installSecureRequestEnforcer;
        this.setFields |= 4;
    }

    /** Throws IllegalStateException naming every property not yet set. */
    public final HttpClientConfig build() {
        // 15 is 1|2|4|8, so all four bits are needed. For example, setFields 7 lacks only bit 8,
        // and the exception message ends with " followRedirects".
        if (this.setFields == 15) {
            return new HttpClientConfig(this.connectionTimeoutMs, this.readTimeoutMs, this.installSecureRequestEnforcer, this.followRedirects);
        }
        StringBuilder sb = new StringBuilder();
        if ((this.setFields & 1) == 0) {
            sb.append(" connectionTimeoutMs");
        }
        if ((this.setFields & 2) == 0) {
            sb.append(" readTimeoutMs");
        }
        if ((this.setFields & 4) == 0) {
            sb.append(" installSecureRequestEnforcer");
        }
        if ((this.setFields & 8) == 0) {
            sb.append(" followRedirects");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }
}
