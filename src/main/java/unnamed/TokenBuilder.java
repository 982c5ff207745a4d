package unnamed;

/**
 * Builds a DialSessionInfo; the token (the device's SSDP id) must be set before build().
 */
public final class TokenBuilder {
    private Token4 token;

    public final void setToken(Token4 token) {
        token.getClass();
        this.token = token;
    }

    public final DialSessionInfo build() {
        if (this.token == null) {
            throw new IllegalStateException("Missing required properties: token");
        }
        return new DialSessionInfo(this.token);
    }
}
