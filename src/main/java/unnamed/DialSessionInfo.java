package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a session to a DIAL device keeps of that device: its SSDP id, restored from a saved
 * session as a token.
 */
public final class DialSessionInfo {
    public final Token4 token;

    public DialSessionInfo(Token4 token) {
        token.getClass();
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DialSessionInfo && Intrinsics.areEqual(this.token, ((DialSessionInfo) obj).token));
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "DialSessionInfo(token=" + this.token + ")";
    }
}
