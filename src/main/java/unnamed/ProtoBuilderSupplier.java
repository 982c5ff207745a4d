/*
 * Supplies a new protobuf-lite builder on each get() call, with the message type chosen by
 * variant. A nonzero variant builds an EnumValueMessage from a ProtoEnumEntry's number; zero
 * builds a NameCountMessage from a string.
 */
package unnamed;

import java.util.function.Supplier;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoBuilderSupplier implements Supplier {
    private final int variant;
    final Object value;

    public ProtoBuilderSupplier(Object value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object get() {
        GeneratedMessageLite.Builder builder;
        if (variant != 0) {
            builder = EnumValueMessage.DEFAULT_INSTANCE.newBuilderForType();
            // copyOnWrite runs before each instance() access so that writes land in the builder's
            // own message and not in the shared default instance.
            BuilderAccess.copyOnWrite(builder);
            EnumValueMessage instance = (EnumValueMessage) BuilderAccess.instance(builder);
            // For a nonzero variant, value must be a ProtoEnumEntry, or this cast throws
            // ClassCastException.
            instance.enumValue = ((ProtoEnumEntry) value).number;
            // Sets the presence bit for the field written just above.
            instance.bitField0_ |= 2;
        } else {
            builder = NameCountMessage.DEFAULT_INSTANCE.newBuilderForType();
            BuilderAccess.copyOnWrite(builder);
            NameCountMessage instance = (NameCountMessage) BuilderAccess.instance(builder);
            instance.b |= 1;
            // For variant 0, value must be a String, or this cast throws ClassCastException.
            instance.c = (String) value;
            BuilderAccess.copyOnWrite(builder);
            NameCountMessage instance1 = (NameCountMessage) BuilderAccess.instance(builder);
            // A fixed value, recorded along with its presence bit 2.
            instance1.d = 2;
            instance1.b |= 2;
        }

        return builder;
    }
}
