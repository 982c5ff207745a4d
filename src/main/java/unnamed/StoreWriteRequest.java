package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * One store entry to write: the key (title) and, when present, the bytes to store under it. A
 * request without bytes removes the entry. id holds the presence bits: 1 for title, 2 for blob.
 */
public final class StoreWriteRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final StoreWriteRequest DEFAULT_INSTANCE = new StoreWriteRequest();
  public int id;
  public String title = "";
  public ByteString blob = ByteString.EMPTY;

  static {
    GeneratedMessageLite.registerDefaultInstance(StoreWriteRequest.class, DEFAULT_INSTANCE);
  }

  private StoreWriteRequest() {}

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // placeholder field numbers: 1 title, 2 blob
        Object[] objects = {"id", "title", "blob"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1008\0\u0002\u100a\u0001", objects);
      case 3:
        return new StoreWriteRequest();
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
}
