package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ContentRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ContentRecord DEFAULT_INSTANCE;
    // Field numbers from 50000 up are placeholders: the code shows only iconButton's (5).
    public int flags;
    // rendererType is the number of the field iconButton holds: 5 when it holds the icon.
    public int rendererType;
    public Object iconButton;
    public String tabId = "";
    public CommandProto browseCommand;
    public CommandProto navigateCommand;
    public LabelText title;
    public ByteString loggingData = ByteString.EMPTY;
    public CommandProto command;
    private byte memoizedIsInitialized = 2;

    private ContentRecord() {
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0007\u0001\u0001\u0005\uc355\u0007\u0000\u0000\u0000\u0005\u003c\u0000\uc350\u1008\u0000\uc351\u1009\u0002\uc352\u1009\u0003\uc353\u1009\u0005\uc354\u100a\012\uc355\u1009\u000e", new Object[]{"iconButton", "rendererType", "flags", Dimensions3.class, "tabId", "browseCommand", "navigateCommand", "title", "loggingData", "command"});
            case 3:
                return new ContentRecord();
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

    static {
        ContentRecord defaultInstance = new ContentRecord();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ContentRecord.class, defaultInstance);
    }
}
