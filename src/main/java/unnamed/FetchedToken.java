package unnamed;

/**
 * An auth token with the wall-clock time it was fetched at and, when the source gave one, the
 * epoch second it expires at.
 */
public final class FetchedToken {
    private final String token;
    private final long fetchedAtMillis;
    private final Long expirationSeconds;

    public FetchedToken(String token, long fetchedAtMillis, Long expirationSeconds) {
        token.getClass();
        this.token = token;
        this.fetchedAtMillis = fetchedAtMillis;
        this.expirationSeconds = expirationSeconds;
    }

    public final String getToken() {
        return this.token;
    }

    public final long getFetchedAtMillis() {
        return this.fetchedAtMillis;
    }

    public final Long getExpirationSeconds() {
        return this.expirationSeconds;
    }
}
