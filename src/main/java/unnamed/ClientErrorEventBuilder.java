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

    /**
     * Puts a network quality transition in the event's payload.
     */
    public final void setNetworkQualityTransition(NetworkQualityTransitionEvent transition) {
        copyOnWrite();
        ClientErrorEvent event = (ClientErrorEvent) this.instance;
        event.d = transition;
        // placeholder: the payload case of a network quality transition is not shown; 0 leaves the
        // payload unset
        event.c = 0;
    }
}
