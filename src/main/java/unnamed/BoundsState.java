package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class BoundsState extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final BoundsState DEFAULT_INSTANCE;

  static {
    BoundsState state = new BoundsState(0);
    DEFAULT_INSTANCE = state;
    GeneratedMessageLite.registerDefaultInstance(BoundsState.class, state);
    extension
        = GeneratedMessageLite.newSingularGeneratedExtension(
            EmptyMessage38.DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            200077771,
            FieldType.MESSAGE,
            BoundsState.class);
  }

  private BoundsState() {}

  public int c;
  public int d;
  public float e;
  public float f;
  public float g;

  public static final GeneratedExtension extension;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 2: {
        Object[] objects = {
          "c",
          "d",
          "e",
          "f",
          "g",
        };
        String info =
            "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u100b\0\u0002\u1001\u0001\u0003"
                + "\u1001\u0002\u0004\u1001\u0003";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new BoundsState(0);
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 0:
          return (byte) 1;
      case 1:
      case 7:
      default:
        return null;
    }
  }

  public BoundsState(int i) {}
}
