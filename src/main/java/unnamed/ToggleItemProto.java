package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A toggle item of a menu: its text, the icons for the selected and unselected states, the key of
 * the entity that stores its selected state, the commands run on select and deselect, their
 * accessibility data and its tracking bytes. Presence bits are in bitField0 at the masks callers
 * set (text 1, selected icon 2, entity key 8, select command 16, deselect command 32, select
 * accessibility 64, deselect accessibility 128); the unselected icon's bit 4, the tracking bytes'
 * bit 256 and all field numbers (1 to 9) are placeholders.
 */
public final class ToggleItemProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ToggleItemProto DEFAULT_INSTANCE;
    public int bitField0;
    public FormattedText text;
    public Dimensions3 selectedIcon;
    public Dimensions3 unselectedIcon;
    public String entityKey = "";
    public CommandProto selectCommand;
    public CommandProto deselectCommand;
    public AccessibilityData selectAccessibility;
    public AccessibilityData deselectAccessibility;
    public ByteString serializedBytes = ByteString.EMPTY;
    private byte memoizedIsInitialized = 2;

    static {
        ToggleItemProto defaultInstance = new ToggleItemProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ToggleItemProto.class, defaultInstance);
    }

    private ToggleItemProto() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0009\u0000\u0001\u0001\u0009\u0009\u0000\u0000\u0005\u0001\u1409\u0000\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1008\u0003\u0005\u1409\u0004\u0006\u1409\u0005\u0007\u1009\u0006\u0008\u1009\u0007\u0009\u100a\u0008",
                        new Object[] {"bitField0", "text", "selectedIcon", "unselectedIcon", "entityKey", "selectCommand", "deselectCommand", "selectAccessibility", "deselectAccessibility", "serializedBytes"});
            case 3:
                return new ToggleItemProto();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
