package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final PlaybackRecord defaultInstance;
    public boolean A;
    public boolean B;
    public int bitField0;
    public int bitField1;
    public int g;
    public int h;
    public int i;
    public long k;
    public long l;
    public long m;
    public long n;
    public long o;
    public int p;
    public boolean q;
    public int r;
    public int t;
    public int u;
    public int v;
    public boolean w;
    public int x;
    public boolean y;
    public String d = "";
    public String e = "";
    public String f = "";
    public String j = "";
    public String s = "";
    public ByteString z;

    static {
        PlaybackRecord playbackRecord = new PlaybackRecord();
        defaultInstance = playbackRecord;
        GeneratedMessageLite.registerDefaultInstance(PlaybackRecord.class, playbackRecord);
    }

    private PlaybackRecord() {
        emptyProtobufList();
        ByteString byteString = ByteString.EMPTY;
        this.z = byteString;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        if (methodToInvoke.ordinal() == 0) {
            return (byte) 1;
        }
        if (methodToInvoke.ordinal() != 2) {
            if (methodToInvoke.ordinal() != 3) {
                if (methodToInvoke.ordinal() != 4) {
                    if (methodToInvoke.ordinal() != 5) {
                        if (methodToInvoke.ordinal() != 6) {
                            return null;
                        }
                        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                    }
                    return defaultInstance;
                }
                return new GeneratedMessageLite.Builder(defaultInstance) {};
            }
            return new PlaybackRecord();
        }
        Object[] objArr = {"bitField0", "bitField1", "d", "h", EnumVerifiers.playbackRecordFieldH, "i", EnumVerifiers.playbackRecordFieldI, "k", "l", "p", ExternalEnumVerifiers.playbackRecordFieldP, "q", "r", CommonEnumVerifiers.numberedTextFieldC, "s", "t",
                EnumVerifiers.playbackRecordFieldT, "v", "w", "e", "m", "n", "o", "u", SecondaryEnumVerifiers.playbackRecordFieldU, "f", "x", EnumVerifiers.playbackRecordFieldX, "y", "j", "g", EnumVerifiers.playbackRecordFieldG, "z", "A",
                "B"};
        return GeneratedMessageLite.newMessageInfo(defaultInstance, "\u0001\u0019\0\u0002\u0001*\u0019\0\0\0\u0001\u1008\0\u0002\u180c\u0004\u0003\u180c\u0005\u0004\u1002\b\u0005\u1002\t\u0007\u180c\u000e\b\u1007\u000f\t\u180c\u0010\n\u1008\u0013\u000b\u180c\u0014\r\u100b\u0017\u000f\u1007\u0019\u0014\u1008\u0001\u0015\u1002\n\u0016\u1002\u000b\u0017\u1002\f\u001d\u180c\u0015\u001e\u1008\u0002!\u180c!$\u1007$%\u1008\u0007&\u180c\u0003'\u100a%(\u1007&*\u1007'", objArr);
    }
}
