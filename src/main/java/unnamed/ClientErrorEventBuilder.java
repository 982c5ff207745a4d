package unnamed;
import com.google.protobuf.GeneratedMessageLite.ExtendableMessageOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ClientErrorEventBuilder extends GeneratedMessageLite.ExtendableBuilder implements ExtendableMessageOrBuilder {
    /**
     * Starts from the ClientErrorEvent default instance.
     */
    public ClientErrorEventBuilder() {
        super(ClientErrorEvent.DEFAULT_INSTANCE);
    }
}
