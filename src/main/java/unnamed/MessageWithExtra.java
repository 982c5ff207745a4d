package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageWithExtra extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final MessageWithExtra DEFAULT_INSTANCE;
  static {
Class classNumber = MessageWithExtra.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new MessageWithExtra());
  }
  private MessageWithExtra() {
this.e = emptyProtobufList();
  }
  public PlaybackContext c;
  public ClickHolder d;
  public int b;
  public Internal.ProtobufList e;
    
@Override
protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object extra) {
switch (method.ordinal()) {
  case 0:
    return memoizedIsInitialized;
  case 1:
    memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
    return null;
  case 2:
    Object[] fieldNames = {"b", "c", "d", "e", CommandProto.class, "f"};
    String info = "\u0004\u0004\0\u0001\u0001\u0309\u0004\0\u0001\u0004\u0001\u1409\0\u0003\u1409\u0001" +
                  "\u0004\u041b\u0309\u1409\u0002";
    return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
  case 3:
    return new MessageWithExtra();
  case 4:
    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
  case 5:
    return DEFAULT_INSTANCE;
  case 6:
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
  return null;
}
private SharedExtension f;
}
