package unnamed;

public final class RequestBuilder extends ExtendableProtoBuilder implements ExtendableProtoMessageOrBuilder {
    /**
     * Builds RequestEnvelope messages, starting from its shared default instance.
     */
    public RequestBuilder() {
        super(RequestEnvelope.DEFAULT_INSTANCE);
    }
}
