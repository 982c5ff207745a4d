package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TrackingEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final TrackingEnvelope DEFAULT_INSTANCE;
  static {
Class classNumber = TrackingEnvelope.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new TrackingEnvelope());
  }
  private TrackingEnvelope() {
this.g = ByteString.EMPTY;
  }
  public int c = 0;
  public int b;
  public Object d;
  public PlaybackContext e;
  public int h;
    
@Override
protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object extra) {
switch (method.ordinal()) {
  case 0:
    return memoizedIsInitialized;
  case 1:
    memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
    return null;
  case 2:
    Object[] fieldNames = {"d", "c", "b", "e", TrackingPayload.class, PhotoInfo.class, "g", "h", EnumRangeVerifier5.RANGE_VERIFIER_0, "f", "i"};
    String info = "\u0004\u0007\u0001\u0001\u0001\u0309\u0007\0\0\u0005\u0001\u1409\0\u0002\u043c\0" +
                  "\u0003\u043c\0\u0004\u100a\u0003\u0006\u180c\u0005\u0007\u1409\u0001\u0309" +
                  "\u1409\u0002";
    return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
  case 3:
    return new TrackingEnvelope();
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
public ByteString g;
public CommandProto f;
}
