package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class DetailedItem extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final DetailedItem DEFAULT_INSTANCE;
  public int b;
  private CommandProto m;
  public LabelText g;
  public boolean c;
  public boolean f;
  private BezierCurve n;
  public boolean h;
  public String d;
  public String e;
  public String i;
  public CacheStatus k;
  public ItemMetadata l;

  private DetailedItem() {
    d = "";
    e = "";
    i = "";
    emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // Dispatch by ordinal: 0/1 memoized init state, 2 message info, 3 new instance,
    // 4 builder, 5 default instance, 6 parser; anything else yields null.
    switch (method.ordinal()) {
      case 0: {
        return memoizedIsInitialized;
      }
      case 1: {
        memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "m",
            "c",
            "d",
            "e",
            "f",
            "g",
            "n",
            "h",
            "i",
            "k",
            "l",
          };
          String info =
              "\u0001\u000b\0\u0001\u0004\u001b\u000b\0\0\u0002\u0004\u1409\u0006\n\u1007\t\r\u1008"
              + "\f\u000f\u1008\r\u0012\u1007\u0011\u0013\u1009\u0012\u0014\u1409\u0013\u0018\u1007"
              + "\u0017\u0019\u1008\u0018\u001a\u1009\u0019\u001b\u1009\u001a";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3: {
        return new DetailedItem();
      }
      case 4: {
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default:
        return null;
    }
  }

  private byte memoizedIsInitialized = 2;
  static {
    DetailedItem defaultInstance = new DetailedItem();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        DetailedItem.class, defaultInstance);
  }
}
