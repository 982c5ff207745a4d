package unnamed;

import java.nio.ByteBuffer;

/**
 * The answer to a NetworkRequest4: its HTTP status code, and its body or null when it has none.
 */
public final class NetworkResponse {
    public final int accessType;
    public final ByteBuffer data;

    public NetworkResponse(int accessType, ByteBuffer data) {
        this.accessType = accessType;
        this.data = data;
    }
}
