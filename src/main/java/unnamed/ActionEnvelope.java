package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ActionEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final ActionEnvelope DEFAULT_INSTANCE;
  static {
Class classNumber = ActionEnvelope.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new ActionEnvelope());
  }
  private ActionEnvelope() {
this.f = emptyProtobufList();
this.g = ByteString.EMPTY;
  }
  public int b;
  public PlaybackContext c;
  public Snapshot3 e;
  public Internal.ProtobufList f;
  public int h;
  public ByteString g;
  public ChoiceHolder d;
    
@Override
protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object extra) {
switch (method.ordinal()) {
  case 0:
    return memoizedIsInitialized;
  case 1:
    memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
    return null;
  case 2:
    Object[] fieldNames = {"b", "c", "d", "e", "g", "f", CommandProto.class, "h", EnumRangeVerifier5.RANGE_VERIFIER_0, "i"};
    String info = "\u0004\u0007\0\u0001\u0001\u0309\u0007\0\u0001\u0005\u0001\u1409\0\u0003\u1409\u0001\u0005" +
                  "\u1409\u0002\u0006\u100a\u0003\u0007\u041b\n\u180c\u0005\u0309\u1409\u0006";
    return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
  case 3:
    return new ActionEnvelope();
  case 4:
    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
  case 5:
    return DEFAULT_INSTANCE;
  case 6:
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
  return null;
}
private SharedExtension i;
}
