package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LikeCountSettings extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final LikeCountSettings defaultInstance = new LikeCountSettings(0);

    public boolean b;

    public boolean c;

    public boolean d;

    public boolean e;

    public boolean f;

    public boolean g;

    public boolean h;

    public boolean i;

    public boolean j;

    private int k;

    static {
        GeneratedMessageLite.registerDefaultInstance(LikeCountSettings.class, defaultInstance);
    }

    private LikeCountSettings() {
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke methodToInvoke,
            Object arg0,
            Object arg1) {
        // 2: message info, 3: new instance, 4: builder, 5: default instance, 6: parser
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2: {
                Object[] objects = new Object[] {
                        "k",
                        "b",
                        "c",
                        "d",
                        "e",
                        "f",
                        "g",
                        "h",
                        "i",
                        "j"
                };

                String info = "\u0001\t\0\u0001\u0001\u001c\t\0\0\0\u0001\u1007\0\u0002\u1007\u0001\u0006\u1007\u0005\f\u1007\n\u000f\u1007\r\u0015\u1007\u0011\u0019\u1007\u0015\u001a\u1007\u0016\u001c\u1007\u0018";

                return newMessageInfo(defaultInstance, info, objects);
            }
            case 3:
                return new LikeCountSettings(0);
            case 4:
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            case 5:
                return defaultInstance;
            case 6:
                return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
        }
        return null;
    }

    public LikeCountSettings(int unused) {
    }
}
