package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemMessage4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ItemMessage4 defaultInstance;
  public int b;
  public String c = "";

  public long e;
  public boolean d;


  static {
    defaultInstance = new ItemMessage4();
    registerDefaultInstance(ItemMessage4.class, defaultInstance);
  }

  private ItemMessage4() {
  }

  @Override
  protected final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED: return (byte) 1;
      case NEW_MUTABLE_INSTANCE:
        return new ItemMessage4();
      case NEW_BUILDER:
        return new GeneratedMessageLite.Builder(defaultInstance) {};
      case BUILD_MESSAGE_INFO: {
          final Object[] objects = new Object[]{"b", "c", "d", "e" };
          final String info = "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001\u0003\u1002\u0002";
          return newMessageInfo(defaultInstance, info, objects);
      }
      case GET_DEFAULT_INSTANCE:
        return defaultInstance;
      case GET_PARSER:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
    }
    return null;
  }
}
