package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import java.io.IOException;
import java.io.InputStream;

public final class DictionaryProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final DictionaryProto DEFAULT_INSTANCE;

    static {
        DictionaryProto dictionaryProto = new DictionaryProto();
        DEFAULT_INSTANCE = dictionaryProto;
        GeneratedMessageLite.registerDefaultInstance(DictionaryProto.class, dictionaryProto);
    }

    private DictionaryProto() {
        this.b = "";
    }

    // Name is looked up reflectively through the message info below.
    public String b;

    public String getValue() {
        return this.b;
    }

    public static DictionaryProto parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder extends GeneratedMessageLite.Builder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setValue(String value) {
            value.getClass();
            copyOnWrite();
            ((DictionaryProto) this.instance).b = value;
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj1) {
        Object d;
        switch (methodToInvoke.ordinal()) {
            case 0: return (byte) 1;
            case 2:
                Object[] oArr = {"b"};

                d = newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\u0208", oArr);
                break;
            case 3:
                d = new DictionaryProto();
                break;

            case 4:
                d = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
                break;

            case 5:
                d = DEFAULT_INSTANCE;
                break;

            case 6:
                d = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                break;

            default:
                d = null;
                break;
        }
        return d;
    }
}
