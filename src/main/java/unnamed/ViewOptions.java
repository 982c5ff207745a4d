package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class ViewOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ViewOptions DEFAULT_INSTANCE;

  public int b;
  public long c;
  public CommandProto d;
  public boolean h;
  public ProtobufList e;
  public ProtobufList f;
  public ProtobufList g;

  private byte memoizedIsInitialized = (byte)2;

  private ViewOptions() {
    this.e = emptyProtobufList();
    this.f = emptyProtobufList();
    this.g = emptyProtobufList();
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
      case 2: dynamicMethod = newMessageInfo(
          DEFAULT_INSTANCE,
          "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0003\u0001\u0001\u1002\u0000\u0002"
              +"\u1409\u0001\u0003\u001b\u0004\u001b\u0005\u001b\u0006\u1007\u0002",
          new Object[]{
              "b",
              "c",
              "d",
              "e",
              ValueBundle.class,
              "f",
              TextHolder.class,
              "g",
              TextHolder.class,
              "h",
          }
      ); break;
      case 3: dynamicMethod = new ViewOptions(); break;
      case 4: dynamicMethod = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {}; break;
      case 5: dynamicMethod = DEFAULT_INSTANCE; break;
      case 6: dynamicMethod = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE); break;
      default: dynamicMethod = null; break;
    }
    return dynamicMethod;
  }

  static {
    final ViewOptions instance =  new ViewOptions();
    GeneratedMessageLite.registerDefaultInstance(ViewOptions.class, instance);
    DEFAULT_INSTANCE = instance;
  }
}
