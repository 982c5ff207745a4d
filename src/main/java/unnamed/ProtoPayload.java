package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoPayload
    extends
    GeneratedMessageLite
    implements
    MessageLiteOrBuilder {
    public static final ProtoPayload defaultInstance = new ProtoPayload();

    private ProtoPayload() {
    }

    public int b = 0;
    public Object c;
    private byte memoizedIsInitialized = 2;

    @Override
    protected final Object dynamicMethod(
        GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
        // The runtime selects the operation by the ordinal of its method enum.
        switch (method.ordinal()) {
            case 0: {
                return memoizedIsInitialized;
            }
            case 1: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
            case 2: {
                // Field names are resolved reflectively by the runtime.
                Object[] objects = new Object[] {
                    "c",
                    "b",
                    ColorPalette.class,
                    ExtensionMessage.class
                };
                String info =
                    "\u0001\u0002\u0001\u0000\uf5b1\u2f1e\uf3fb\u30fa\u0002\u0000\u0000\u0002\uf5b1\u2f1e\u043c\u0000\uf3fb\u30fa\u043c\u0000";
                return newMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new ProtoPayload();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            case 5: {
                return defaultInstance;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            }
            default: {
                return null;
            }
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoPayload.class, defaultInstance);
    }
}
