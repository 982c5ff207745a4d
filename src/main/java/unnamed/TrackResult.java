/*
 * Abstract result whose integer kind() decides its meaning: isKindOne tests for 1, and
 * payloadIfKindTwo returns payload() only for kind 2, otherwise null.
 */
package unnamed;

public abstract class TrackResult {
    public TrackResult() {}

    public abstract int kind();


    public abstract StreamRequest payload();

    public final boolean isKindOne() {
        return kind() == 1;
    }

    public final StreamRequest payloadIfKindTwo() {
        if (kind() == 2) {
            return payload();
        }
        return null;
    }

    public TrackResult(int marker) {}
}
