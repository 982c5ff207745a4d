/*
 * Process-wide per-key registry like KeyedRegistry, whose forKey creates an instance on the first
 * lookup of each key, under the class lock. It also holds applyIdentifier, which writes an
 * identifier into a row button's command through AddToPlaylistDialog.withIdentifier.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.GeneratedMessageLite;

public final class KeyedRegistryWithIdentifier {
    private static final HashMap instances;
    public final Map values;

    static {
        instances = new HashMap();
    }

    private KeyedRegistryWithIdentifier() {
        super();
        this.values = new HashMap();
    }

    public static synchronized KeyedRegistryWithIdentifier forKey(String key) {
        HashMap map;
        KeyedRegistryWithIdentifier registryValue;
        map = KeyedRegistryWithIdentifier.instances;
        key.getClass();
        registryValue = (KeyedRegistryWithIdentifier) map.get(key);
        if (registryValue == null) {
            registryValue = new KeyedRegistryWithIdentifier();
            map.put(key, registryValue);
        }
        return registryValue;
    }

    public static RowButtonConfig applyIdentifier(RowButtonConfig cfg, String identifier) {
        CommandProto cmd;
        RowButtonConfig msg;
        msg = cfg;
        // Only a mapped buttonType of 2 with bit 4 of rowIndex set enters the rewrite; any other
        // config is returned as the same instance.
        int buttonType = EnumNumberHelpers.mapInt15(msg.buttonCount);
        if (buttonType != 0 && buttonType == 2 && (msg.rowIndex & 4) != 0) {
            GeneratedMessageLite.Builder bldr = msg.toBuilder();
            // An unset primaryLabel is treated as CommandProto.DEFAULT_INSTANCE, and
            // withIdentifier leaves it unchanged when it has no page extension.
            if (msg.primaryLabel == null) {
                cmd = CommandProto.DEFAULT_INSTANCE;
            } else {
                cmd = msg.primaryLabel;
            }
            CommandProto command = AddToPlaylistDialog.withIdentifier(cmd, identifier);
            BuilderAccess.copyOnWrite(bldr);
            RowButtonConfig msg2 = (RowButtonConfig) BuilderAccess.instance(bldr);
            // The rebuilt config differs from cfg only in primaryLabel, since bit 4 of rowIndex
            // was already set on entry.
            command.getClass();
            msg2.primaryLabel = command;
            msg2.rowIndex |= 4;
            msg = (RowButtonConfig) bldr.build();
        }
        return msg;
    }
}
