package unnamed;

import java.util.function.Supplier;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Returns a builder, not a built message. Variant 0 sets name to value (a String) and count to 2.
 * Any other variant expects a ProtoEnumEntry and stores its number.
 */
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
            builder = EnumValueMessage.DEFAULT_INSTANCE.createBuilder();
            // copyOnWrite before each direct write to instance keeps the shared DEFAULT_INSTANCE
            // unmodified.
            builder.copyOnWrite();
            EnumValueMessage instance = (EnumValueMessage) builder.instance;
            instance.enumValue = ((ProtoEnumEntry) value).number;
            instance.bitField0_ |= 2;
        } else {
            builder = NameCountMessage.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            NameCountMessage instance = (NameCountMessage) builder.instance;
            instance.bitField0_ |= 1;
            instance.name = (String) value;
            builder.copyOnWrite();
            NameCountMessage instance1 = (NameCountMessage) builder.instance;
            instance1.count = 2;
            instance1.bitField0_ |= 2;
        }

        return builder;
    }
}
