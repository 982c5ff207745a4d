package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SessionTokenList extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final SessionTokenList DEFAULT_INSTANCE;
  public int b;
  public String c = "";
  public String d = "";
  public Internal.LongList e = emptyLongList();
  public Internal.LongList g = emptyLongList();
  public Internal.LongList h = emptyLongList();
  public Internal.LongList i = emptyLongList();
  public Internal.LongList j = emptyLongList();
  public Internal.LongList k = emptyLongList();
  public boolean f;

  static {
    SessionTokenList defaultInstance = new SessionTokenList();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(SessionTokenList.class, defaultInstance);
  }

  private SessionTokenList() {
    // The returned lists are not kept.
    emptyLongList();
    emptyLongList();
    emptyLongList();
    emptyLongList();
    emptyLongList();
    emptyProtobufList();
    emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        Object[] objects = {"b", "c", "e", "g", "h", "i", "j", "k", "f", "d"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\t\u0000\u0001\u0002D\t\u0000\u0006\u0000\u0002\u1008\u0001\u0005\u0015\u0006\u0015\u0007\u0015\b\u0015\t\u0015\n\u0015\u001b\u1007\u0006D\u1008\u0002", objects);
      case 3:
        return new SessionTokenList();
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
