/*
 * Builds a Protobuf annotation at runtime from a tag and an integer encoding, so it can sit where
 * a compiled annotation is expected, such as the value FieldDescriptorBuilder stores under
 * Protobuf.class.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

public final class ProtobufAnnotationImpl implements Protobuf {
    private final int tag;
    private final IntEncoding intEncoding;

    public ProtobufAnnotationImpl(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public final int tag() {
        return tag;
    }

    @Override
    public final Class annotationType() {
        return Protobuf.class;
    }

    @Override
    public final IntEncoding intEncoding() {
        return intEncoding;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Accepts any Protobuf implementation and compares through its accessors, so it can equal
        // a compiler-made annotation with the same tag and encoding.
        if (o instanceof Protobuf) {
            Protobuf other = (Protobuf) o;
            return tag == other.tag() && intEncoding.equals(other.intEncoding());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the tag and the encoding's hash with fixed constants; equal tag and encoding
        // always give equal hashes.
        return (0xde0d66 ^ tag) + (intEncoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + ", intEncoding=" + intEncoding + ")";
    }
}
