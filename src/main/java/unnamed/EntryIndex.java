package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class EntryIndex extends GeneratedMessageLite implements MessageLiteOrBuilder {
  // Field names are referenced by name in the message info below.
  private int b;
  private ItemProto c;
  private ItemProto d;
  private OptionProto e;
  private CommandProto f;
  private CommandProto g;
  private ValueBlock h;

  private EntryIndex() {
    ByteString empty = ByteString.EMPTY;
  }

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
        return new EntryIndex();
      }
      case 4:  {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
        Object[] objects = new Object[] {
          "b",
          "e",
          "f",
          "g",
          "h",
          "c",
          "d",
        };
        String info =
            "\u0004\u0006\u0000\u0001\u0001\r\u0006\u0000\u0000\u0006\u0001\u1409\u0003\u0006\u1409"
            + "\u0004\b\u1409\u0005\t\u1409\u0007\f\u1409\u0001\r\u1409\u0002";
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

  public static final EntryIndex DEFAULT_INSTANCE;
  static {
    EntryIndex defaultInstance = new EntryIndex();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(EntryIndex.class, defaultInstance);
  }

}
