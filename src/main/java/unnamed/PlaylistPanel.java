package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class PlaylistPanel extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaylistPanel DEFAULT_INSTANCE = new PlaylistPanel();
    public boolean b;
    public ToggleState2 g;
    public ItemLabel h;
    public PanelState i;
    private int j;
    private int k;
    private int l;
    private PlaylistHeader m;
    private CommandProto n;
    private byte memoizedIsInitialized = 2;
    public ProtobufList c = emptyProtobufList();
    public ProtobufList d = emptyProtobufList();
    public ProtobufList e = emptyProtobufList();
    public ProtobufList f = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(PlaylistPanel.class, DEFAULT_INSTANCE);
    }

    private PlaylistPanel() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        int ordinal = methodToInvoke.ordinal();
        Object result = null;
        int isInitialized = 1;
        switch (ordinal) {
            case 0:
                result = Byte.valueOf(this.memoizedIsInitialized);
                break;
            case 1:
                if (arg0 == null) {
                    isInitialized = 0;
                }
                this.memoizedIsInitialized = (byte) isInitialized;
                break;
            case 2:
                Object[] fields = {"j", "k", "l", "m", "b", "n", "c", "g", "h", "i", "d", "e", "f"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0004\n\u0000\u0003\u001d\u0092\n\u0000\u0004\u0002\u001d\u1409\nC\u1007\u001ei\u1409<t\u001az\u1009I|\u1009K\u008e\u1009X\u0090\u001a\u0091\u001a\u0092\u001a", fields);
            case 3:
                return new PlaylistPanel();
            case 4:
                return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return result;
    }
}
