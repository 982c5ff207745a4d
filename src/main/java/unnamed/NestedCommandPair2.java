package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NestedCommandPair2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final NestedCommandPair2 DEFAULT_INSTANCE;

  private int b;
  private CommandProto c;
  private CommandProto d;

  private byte memoizedIsInitialized = (byte)2;

  private NestedCommandPair2() {
  }

  @Override
  protected final Object dynamicMethod(
      final GeneratedMessageLite.MethodToInvoke unusedMethodToInvoke, final Object arg0, final Object arg1
  ) {
    final Object dynamicMethod;
    switch (unusedMethodToInvoke.ordinal()) {
      case 0: dynamicMethod = memoizedIsInitialized; break;
      case 1:
        this.memoizedIsInitialized = null==arg0 ? (byte)0 : (byte)1;
      dynamicMethod = null; break;
      case 2: dynamicMethod =
          GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1409\u0001",
              new Object[]{"b", "c", "d"}
          );
          break;
      case 3: dynamicMethod = new NestedCommandPair2(); break;
      case 4: dynamicMethod = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {}; break;
      case 5: dynamicMethod = DEFAULT_INSTANCE; break;
      case 6: dynamicMethod = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE); break;
      default: dynamicMethod = null; break;
    }
    return dynamicMethod;
  }

  static {
    final NestedCommandPair2 instance = new NestedCommandPair2();
    GeneratedMessageLite.registerDefaultInstance(NestedCommandPair2.class, instance);
    DEFAULT_INSTANCE = instance;
  }
}
