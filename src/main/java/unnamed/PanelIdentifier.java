package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Names an engagement panel: the surface it shows on (the PanelSurface number, presence bit 1) and
 * its tag (presence bit 2), as LyricsPanelRequestMapper fills it. The field numbers, surface 1 and
 * tag 3, are those of the same message as the extension's innertube protos declare it
 * (EngagementPanelIdentifier); the surface is read as an open enum.
 */
public final class PanelIdentifier extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PanelIdentifier DEFAULT_INSTANCE;
    public int count;
    public int index;
    public String label = "";

    static {
        PanelIdentifier defaultInstance = new PanelIdentifier();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(PanelIdentifier.class, defaultInstance);
    }

    private PanelIdentifier() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[]{"count", "index", "label"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u100c\u0000\u0003\u1008\u0001", objects);
            }
            case 3:
                return new PanelIdentifier();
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
