package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FlagMessage14 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final FlagMessage14 DEFAULT_INSTANCE;
  static {
Class classNumber = FlagMessage14.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new FlagMessage14());
  }
  private FlagMessage14() {
emptyProtobufList();
  }
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object extra) {
switch (method.ordinal()) {
  case 0: return (byte) 1;
  case 2:
    String info = "\u0004\0";
    return newMessageInfo(DEFAULT_INSTANCE, info, null);
  case 3:
    return new FlagMessage14();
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
