package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MusicEntry extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final MusicEntry DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;
  public ItemDescriptor d;
  public int b;
  public MusicItemDetails c;
  public int f;
  public Placeholder e;

  private MusicEntry() {
    memoizedIsInitialized = 2;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);
      case 1:
        memoizedIsInitialized = arg0 != null ? (byte) 1 : (byte) 0;
        return null;
      case 2: {
        Object[] fields = new Object[]{"b", "c", "d", "e", "f"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1009\u0001\u0004\u1009\u0002\u0005\u100c\u0003", fields);
      }
      case 3:
        return new MusicEntry();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default:
        return null;
    }
  }

  static {
    DEFAULT_INSTANCE = new MusicEntry();
    GeneratedMessageLite.registerDefaultInstance(MusicEntry.class, DEFAULT_INSTANCE);
  }
}
