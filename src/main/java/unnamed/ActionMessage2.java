package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ActionMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ActionMessage2 DEFAULT_INSTANCE = new ActionMessage2();
    public int b;
    public InnertubeContext$InnerTubeContext e;
    public SettingsMessage j;
    public int c = 0;
    public Object d;
    public ProtobufList<NodeList> i;
    public String f = "";
    public String g = "";
    private byte memoizedIsInitialized = 2;
    public String h = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ActionMessage2.class, DEFAULT_INSTANCE);
    }
    
    private ActionMessage2() {
        this.emptyProtobufList();
        this.i = this.emptyProtobufList();
    }
    
    @Override
    protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke methodToInvoke, final Object o, final Object o2) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 1: {
                this.memoizedIsInitialized = (byte) ((o == null) ? 0 : 1);
                return null;
            }
            case 2: {
                // the field names listed here are resolved reflectively
                return newMessageInfo(ActionMessage2.DEFAULT_INSTANCE, "\u0001\b\u0001\u0001\u0001\"\b\0\u0001\u0002\u0001\u1409\0\u0002\u1008\u0001\u0003\u1008\u0002\u0006<\0\u0007<\0\b\u1409\u0006 \u1008\u0003\"\u001b", new Object[] { "d", "c", "b", "e", "f", "g", ErrorInfo.class, ErrorLabel.class, "j", "h", "i", NodeList.class });
            }
            case 3: {
                return new ActionMessage2();
            }
            case 4: {
                return new GeneratedMessageLite.Builder(ActionMessage2.DEFAULT_INSTANCE) {};
            }
            case 5: {
                return ActionMessage2.DEFAULT_INSTANCE;
            }
            case 6: {
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
