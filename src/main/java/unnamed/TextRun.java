package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TextRun extends GeneratedMessageLite.ExtendableMessage implements MessageLiteOrBuilder {
    public static final TextRun DEFAULT_INSTANCE;
    // Field names must match the names passed to newMessageInfo.
    public int bitField;
    private CommandProto c;
    // Placeholder field numbers 50000 to 50003: the code shows none of these numbers. Presence bits
    // from the code: 1 name, 2 hidden, 0x100 sort order (a color), 0x400 text style, 0x800 the command.
    public String name = "";
    public boolean isHidden;
    public int sortOrder;
    public int textStyle;

    private byte memoizedIsInitialized = 2;

    private TextRun() {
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
                Object[] objects = {"bitField", "c", "name", "isHidden", "sortOrder", "textStyle"};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\uc353\u0005\u0000\u0000\u0001\u0001\u1409\u000b\uc350\u1008\u0000\uc351\u1007\u0001\uc352\u1004\u0008\uc353\u1004\n", objects);
            case 3:
                return new TextRun();
            case 4:
                return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return null;
    }


    static {
        TextRun run = new TextRun();
        DEFAULT_INSTANCE = run;
        GeneratedMessageLite.registerDefaultInstance(TextRun.class, DEFAULT_INSTANCE);
    }

}
