package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneOfHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final OneOfHolder DEFAULT_INSTANCE;
  static {
Class classNumber = OneOfHolder.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new OneOfHolder());
  }
  private OneOfHolder() {}
  public Object c;
  public int b = 0;
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object extra) {
switch (method.ordinal()) {
  case 0:
    return memoizedIsInitialized;
  case 1:
    memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
    return null;
  case 2:
    Object[] fieldNames = {"c", "b", ActionList2.class, SimpleMessage.class};
    String info = "\u0004\u0002\u0001\0\ue18f\u3ee5\ue923\u4da1\u0002\0\0\u0002\ue18f\u3ee5\u043c\0\ue923\u4da1" +
                  "\u043c\0";
    return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
  case 3:
    return new OneOfHolder();
  case 4:
    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
  case 5:
    return DEFAULT_INSTANCE;
  case 6:
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
  return null;
}
}
