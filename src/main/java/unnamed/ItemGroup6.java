package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemGroup6 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ItemGroup6 DEFAULT_INSTANCE = new ItemGroup6();
  public int b;
  public String c = "";
  public String d = "";
  public ProtobufList e = emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(ItemGroup6.class, DEFAULT_INSTANCE);
  }

  private ItemGroup6() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // Field names are resolved reflectively by the message schema.
        Object[] objects = {"b", "e", GroupItem.class, "c", "d"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u001b\u0002\u1008\0\u0003\u1008\u0001", objects);
      case 3:
        return new ItemGroup6();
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
}
