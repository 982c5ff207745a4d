package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class KeyRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are referenced by name in the message info below.
  private int b;
  private KeyType c;
  private RecordProto d;

  private KeyRecord() {}

  private byte memoizedIsInitialized = 2;
  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    // Cases follow the ordinals of MethodToInvoke.
    switch (method.ordinal()) {
      case 0:
      {
        return memoizedIsInitialized;
      }
      case 1:
      {
        memoizedIsInitialized = (arg0 == null ? (byte) 0 : (byte) 1);
        return null;
      }
      case 3:  {
        return new KeyRecord();
      }
      case 4:  {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
        Object[] objects = new Object[] {
          "b",
          "c",
          "d",
        };
        String info =
            "\u0004\u0002\u0000\u0001\uf143\u1824\uec81\u27d5\u0002\u0000\u0000\u0002\uf143\u1824"
            + "\u1409\u0000\uec81\u27d5\u1409\u0001";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      default: return null;
    }
  }

  public static final KeyRecord DEFAULT_INSTANCE;
  static {
    KeyRecord defaultInstance = new KeyRecord();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(KeyRecord.class, defaultInstance);
  }

}
