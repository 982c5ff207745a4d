package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SortedItems extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final SortedItems DEFAULT_INSTANCE;
  static {
Class classNumber = SortedItems.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new SortedItems());
  }
  private SortedItems() {
emptyProtobufList();
  }
  private int c;
  public PlaybackContext b;
    
@Override
protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object extra) {
switch (method.ordinal()) {
  case 0:
    return memoizedIsInitialized;
  case 1:
    memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
    return null;
  case 2:
    Object[] fieldNames = {"c", "b", "d"};
    String info = "\u0004\u0002\0\u0001\u0001\u0309\u0002\0\0\u0002\u0001\u1409\0\u0309\u1409\u0005";
    return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
  case 3:
    return new SortedItems();
  case 4:
    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
  case 5:
    return DEFAULT_INSTANCE;
  case 6:
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
  return null;
}
private SharedExtension d;
}
