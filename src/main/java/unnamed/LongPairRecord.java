package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LongPairRecord extends GeneratedMessageLite
  implements MessageLiteOrBuilder {
  public static final LongPairRecord DEFAULT_INSTANCE;
  private byte memoizedIsInitialized;
  private int f;
  public String d;
  public long b;
  public long c;
  public EmptyEnvelope e;

  private LongPairRecord() {
    memoizedIsInitialized = 2;
    d = "";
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
        Object[] fields = new Object[]{"f", "b", "c", "e", "d"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0004\u0000\u0001\u0003\u0006\u0004\u0000\u0000\u0001\u0003\u1002\u0002\u0004\u1002\u0003\u0005\u1409\u0005\u0006\u1008\u0004", fields);
      }
      case 3:
        return new LongPairRecord();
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
    DEFAULT_INSTANCE = new LongPairRecord();
    GeneratedMessageLite.registerDefaultInstance(LongPairRecord.class, DEFAULT_INSTANCE);
  }
}
