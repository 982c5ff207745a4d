package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ComplexLabelMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public Object d;
  public int b;
  public int f;
  public int e;

  private ComplexLabelMessage() {}

  public static final ComplexLabelMessage DEFAULT_INSTANCE;
  static {
    ComplexLabelMessage defaultInstance = new ComplexLabelMessage();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ComplexLabelMessage.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 3: { // new instance
        return new ComplexLabelMessage();
      }
      case 4: { // new builder
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: { // message layout info
          Object[] objects = new Object[] {
            "d",
            "c",
            "b",
            "e",
            ProtoFieldKeys.KEY,
            EmptyReply.class,
            OneofPayloadMessage.class,
            OneofValueMessage.class,
            "f",
            ProtoFieldKeys.VALUE,
          };
          String info =
              "\u0004\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u180c\u0000\u0002" +
              "<\u0000\u0003<\u0000\u0004<\u0000\u0005\u180c\u0001";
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
public int c = 0;

}
