package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class ExtendedItemMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private ExtendedItemMessage() {
    this.f = "";
    this.g = "";
  }

  public int c;
  public CommandProto d;
  public CommandProto e;
  public String f;
  public String g;
  public static final ExtendedItemMessage DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = 2;
  public static final GeneratedMessageLite.GeneratedExtension itemExtension;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 0: memoized init state, 1: set it, 2: message info, 3: new instance, 4: builder, 5: default, 6: parser
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);

      case 1:
        memoizedIsInitialized = arg1 == null ? 0 : (byte) 1;
        return null;

      case 2:
        {
          Object[] objects = new Object[] {
            "c",
            "d",
            "e",
            "f",
            "g",
          };

          String info = "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\u0002\u0001\u1409\0\u0002\u1409\u0001\u0003\u1008\u0002\u0004\u1008\u0003";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      case 3:
        return new ExtendedItemMessage();

      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new ExtendedItemMessage();
    registerDefaultInstance(ExtendedItemMessage.class, DEFAULT_INSTANCE);
    itemExtension = GeneratedMessageLite.newSingularGeneratedExtension(
        CommandProto.DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        DEFAULT_INSTANCE,
        null,
        22693,
        WireFormat.FieldType.MESSAGE,
        ExtendedItemMessage.class);
  }
}
