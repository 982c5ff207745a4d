package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ComplexMessage2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public Object d;
  public int b;
  public MetaMessage f;
  public int e;
  public int g;

  private ComplexMessage2() {}

  public static final ComplexMessage2 DEFAULT_INSTANCE;
  static {
    ComplexMessage2 defaultInstance = new ComplexMessage2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(ComplexMessage2.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Dispatches on the ordinal of the requested operation.
    switch (method.ordinal()) {
      case 3: { // new instance
        return new ComplexMessage2();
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
            "f",
            EmptyReply.class,
            "g",
            ProtoFieldKeys.VALUE,
            OneofPayloadMessage.class,
            OneofValueMessage.class,
          };
          String info =
              "\u0004\u0006\u0001\u0001\u0001\u0007\u0006\u0000\u0000\u0000\u0001\u180c\u0000\u0002" +
              "\u1009\u0001\u0004<\u0000\u0005\u180c\u0002\u0006<\u0000\u0007<\u0000";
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
