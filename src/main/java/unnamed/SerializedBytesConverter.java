/*
 * Turns a ProtoMessage into its serialized byte string through ElementsUtil2; both variants do
 * exactly the same thing.
 */
package unnamed;

public final class SerializedBytesConverter implements ResultConverter {
    private final int variant;

    public SerializedBytesConverter(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final Object convert(ProtoMessage obj) {
        if(this.variant != 0) {
            return ElementsUtil2.toSerializedByteString(((ProtoMessage)obj));
        }

        return ElementsUtil2.toSerializedByteString(((ProtoMessage)obj));
    }
}
