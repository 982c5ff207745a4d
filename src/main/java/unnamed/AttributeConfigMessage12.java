package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AttributeConfigMessage12 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private AttributeConfigMessage12() {
  }

  public int b;
  public Object d;
  public AttributeMessage e;
  public CommandProto f;
  private OptionsMessage g;
  public int c = 0;
  public static final AttributeConfigMessage12 DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = 2;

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
            "d",
            "c",
            "b",
            "e",
            EmptyMessageLite.class,
            ItemListMessage10.class,
            "f",
            "g",
          };

          String info = "\u0004\u0005\u0001\u0001\u0001\u0309\u0005\0\0\u0005\u0001\u1409\0\u0002\u043c\0\u0003\u043c\0\u0004\u1409\u0001\u0309\u1409\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      case 3:
        return new AttributeConfigMessage12();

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
    DEFAULT_INSTANCE = new AttributeConfigMessage12();
    registerDefaultInstance(AttributeConfigMessage12.class, DEFAULT_INSTANCE);
  }
}
