package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Region3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final Region3 DEFAULT_INSTANCE;

  static {
    Region3 region = new Region3();
    DEFAULT_INSTANCE = region;
    GeneratedMessageLite.registerDefaultInstance(Region3.class, region);
  }

  private Region3() {}

  public int b;
  public RegionElement c;
  public int d;
  public RegionElement e;
  public RegionElement f;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    return switch (method.ordinal()) {
      case 0 -> memoizedIsInitialized;
      case 1 -> {
        memoizedIsInitialized = (byte) ((arg1 == null) ? 0 : 1);
        yield null;
      }
      case 2 -> {
        Object[] objects = {
          "b",
          "c",
          "d",
          "e",
          "f",
        };
        String info = "\u0001\u0004\0\u0001\u0001\u0004\u0004\0\0\u0003\u0001\u1409\0\u0002\u100b"
                + "\u0001\u0003\u1409\u0002\u0004\u1409\u0003";
        yield newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3 -> new Region3();
      case 4 -> new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5 -> DEFAULT_INSTANCE;
      case 6 -> new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default -> null;
    };
  }

  private byte memoizedIsInitialized = 2;
}
