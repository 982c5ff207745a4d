package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ItemGroup5 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ItemGroup5 DEFAULT_INSTANCE;

  public int b;
  public CommandProto e;
  public ProtobufList c;
  public ProtobufList d;

  private byte memoizedIsInitialized = (byte)2;

  private ItemGroup5() {
    this.c = emptyProtobufList();
    this.d = emptyProtobufList();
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
              "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0002\u0001\u0001\u001a\u0002\u1409\u0000"
                  +"\u0004\u001a",
              new Object[]{"b", "c", "e", "d"}
          ); break;
      case 3: dynamicMethod = new ItemGroup5(); break;
      case 4: dynamicMethod = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {}; break;
      case 5: dynamicMethod = DEFAULT_INSTANCE; break;
      case 6: dynamicMethod = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE); break;
      default: dynamicMethod = null; break;
    }
    return dynamicMethod;
  }

  static {
    final ItemGroup5 instance = new ItemGroup5();
    GeneratedMessageLite.registerDefaultInstance(ItemGroup5.class, instance);
    DEFAULT_INSTANCE = instance;
  }
}
