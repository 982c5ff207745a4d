/*
 * A request bound to the path "music/radio_availability", built from a client's refresh sender, a
 * key and a request builder; validate() checks nothing.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class RadioAvailabilityRequest extends ClonableProtoRequest {
    public RadioAvailabilityRequest(PlayerRefreshClient client, Key2 auth_key, GeneratedMessageLite.Builder requestDataBuilder) {
        super((RefreshSender) client.refreshSender, auth_key, "music/radio_availability", requestDataBuilder, false);
    }

    @Override
    protected final void validate() {
    }
}
