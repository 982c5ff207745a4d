package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DetailedRecordMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public int b;
  public int c;
  public String d = "";
  public long f;
  public String e = "";

  private DetailedRecordMessage() {}

  public static final DetailedRecordMessage DEFAULT_INSTANCE;
  static {
    DetailedRecordMessage defaultInstance = new DetailedRecordMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DetailedRecordMessage.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 3: { // new instance
        return new DetailedRecordMessage();
      }
      case 4: { // new builder
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: { // message layout info
          Object[] objects = new Object[] {
            "b",
            "c",
            EnumVerifiers.RECORD_CODE,
            "d",
            "e",
            "f",
          };
          String info =
              "\u0004\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u180c\u0000\u0002" +
              "\u1008\u0001\u0003\u1008\u0002\u0004\u1002\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: { // default instance
        return DEFAULT_INSTANCE;
      }
      case 6: { // parser
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    case 0: {
      return (byte) 1;
    }
    case 1: {
      return null;
    }
  }
  return null;
}
}
