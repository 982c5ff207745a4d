package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Collection2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private Collection2() {
    c = "";
    d = emptyProtobufList();
  }
  public int b;
  public Binding2 e;
  public String c;
  public Internal.ProtobufList d;

  // Ordinals: 2 schema info, 3 new instance, 4 new aioj, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3:
        return new Collection2();
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            unnamed.Toggle2.class,
            "e",
          };
        String info =
            "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0001\u0000"
            + "\u0001\u1008\u0000\u0002\u001b\u0004\u1009\u0001";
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

  public static final unnamed.Collection2 DEFAULT_INSTANCE;
  static {
    Collection2 defaultInstance = new Collection2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Collection2.class, defaultInstance);
  }
}
