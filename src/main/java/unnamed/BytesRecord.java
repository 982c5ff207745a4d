package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BytesRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private BytesRecord() {
    ByteString d = ByteString.EMPTY;
    c = ByteString.EMPTY;
  }
  public int b;
  public ByteString c;

  // Ordinals: 2 schema info, 3 new instance, 4 new aioj, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3:
        return new BytesRecord();
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
          };
        String info =
            "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000"
            + "\u0002\u100a\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
    }
    return null;
  }

  public static final unnamed.BytesRecord DEFAULT_INSTANCE;
  static {
    BytesRecord defaultInstance = new BytesRecord();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      BytesRecord.class, defaultInstance);
  }
}
