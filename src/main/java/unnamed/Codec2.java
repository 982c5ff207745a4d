package unnamed;

/**
 * Describes one call method: how it streams, its full name and the marshallers of its request
 * and response. ListStateBuilder.toDescriptor builds one from its fields.
 */
public final class Codec2 {
    public final MethodType type;
    public final String fullMethodName;
    public final Marker4 requestMarshaller;
    public final Marker4 responseMarshaller;
    public final boolean frozen;

    public Codec2(MethodType type, String fullMethodName, Marker4 requestMarshaller, Marker4 responseMarshaller, boolean frozen) {
        this.type = type;
        this.fullMethodName = fullMethodName;
        this.requestMarshaller = requestMarshaller;
        this.responseMarshaller = responseMarshaller;
        this.frozen = frozen;
    }
}
