package unnamed;

public final class ClientErrorEventBuilder extends GeneratedBuilder implements ExtendableMessageOrBuilder {
    /**
     * Starts from the ClientErrorEvent default instance.
     */
    public ClientErrorEventBuilder() {
        super(ClientErrorEvent.DEFAULT_INSTANCE);
    }
}
