/*
 * Builds a ClientInfoMessage builder from the values captured at construction, and each get() call
 * returns a new builder. name is always written. type is stored minus one, and subtype minus one
 * unless it is 1. Both flags are always written, and clientType only when it is not
 * UNKNOWN_INTERFACE. A zero type makes get() throw NullPointerException.
 */
package unnamed;

import java.util.function.Supplier;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSupplier implements Supplier {
    final ClientType2 clientType;
    final String name;
    final int type;
    final int subtype;
    final boolean isEnabled;
    final boolean isVisible;

    public ProtoSupplier(String name, int type, int subtype, boolean isEnabled, boolean isVisible, ClientType2 clientType) {
        this.name = name;
        this.type = type;
        this.subtype = subtype;

        this.isEnabled = isEnabled;
        this.isVisible = isVisible;

        this.clientType = clientType;
    }

    @Override
    public final Object get() {
        GeneratedMessageLite.Builder builder = ClientInfoMessage.DEFAULT_INSTANCE.newBuilderForType();
        BuilderAccess.copyOnWrite(builder);
        ClientInfoMessage instance = (ClientInfoMessage) BuilderAccess.instance(builder);
        // Each write pairs a field with a presence bit: 1 name, 2 type, 4 subtype, 8 enabled, 16
        // visible, 32 clientType.
        instance.bitField0_ |= 1;
        instance.name = name;
        BuilderAccess.copyOnWrite(builder);
        ClientInfoMessage instance1 = (ClientInfoMessage) BuilderAccess.instance(builder);
        int typeValue = this.type;
        if (typeValue != 0) {
            // Stored one lower than given, so type 3 is written as 2; a zero type skips to the
            // throw below.
            --typeValue;
            instance1.type = typeValue;
            instance1.bitField0_ |= 2;
            int subtypeValue = this.subtype;
            // A subtype of 1 leaves the field unset with bit 4 clear; any other value is stored
            // minus one, so 5 becomes 4.
            if (subtypeValue != 1) {
                BuilderAccess.copyOnWrite(builder);
                ClientInfoMessage instance2 = (ClientInfoMessage) BuilderAccess.instance(builder);
                --subtypeValue;
                instance2.subtype = subtypeValue;
                instance2.bitField0_ |= 4;
            }

            // The flags are written even when false, so bits 8 and 16 are always set on this path.
            boolean flag = this.isEnabled;
            BuilderAccess.copyOnWrite(builder);
            ClientInfoMessage instance2 = (ClientInfoMessage) BuilderAccess.instance(builder);
            instance2.bitField0_ |= 8;
            instance2.enabled = flag;
            flag = this.isVisible;
            BuilderAccess.copyOnWrite(builder);
            ClientInfoMessage instance3 = (ClientInfoMessage) BuilderAccess.instance(builder);
            instance3.bitField0_ |= 16;
            instance3.visible = flag;
            ClientType2 clientTypeValue = this.clientType;
            // An UNKNOWN_INTERFACE clientType leaves the field and bit 32 unset.
            if (clientTypeValue != ClientType2.UNKNOWN_INTERFACE) {
                BuilderAccess.copyOnWrite(builder);
                ClientInfoMessage instance4 = (ClientInfoMessage) BuilderAccess.instance(builder);
                instance4.clientType = clientTypeValue.number;
                instance4.bitField0_ |= 32;
            }

            return builder;
        } else {
            // throw null raises NullPointerException, and the builder that already holds the name
            // is discarded.
            throw null;
        }
    }
}
