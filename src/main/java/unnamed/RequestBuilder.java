/*
 * Extendable message builder whose starting state is the default instance of RequestEnvelope.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class RequestBuilder extends GeneratedMessageLite.ExtendableBuilder implements GeneratedMessageLite.ExtendableMessageOrBuilder {
    public RequestBuilder() {
        super(RequestEnvelope.DEFAULT_INSTANCE);
    }
}
