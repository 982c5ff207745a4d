package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class OneOfHolderContextEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final OneOfHolderContextEnvelope DEFAULT_INSTANCE;
  static {
Class classNumber = OneOfHolderContextEnvelope.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new OneOfHolderContextEnvelope());
  }
  private OneOfHolderContextEnvelope() {
this.e = ByteString.EMPTY;
  }
  public OneOfHolder d;
  public int b;
  public PlaybackContext c;
    
@Override
protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object extra) {
switch (method.ordinal()) {
  case 0:
    return memoizedIsInitialized;
  case 1:
    memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
    return null;
  case 2:
    Object[] fieldNames = {"b", "c", "d", "e", "f", "g"};
    String info = "\u0004\u0005\0\u0001\u0001\u0309\u0005\0\0\u0004\u0001\u1409\0\u0003\u1409\u0001" +
                  "\u0004\u100a\u0002\u0006\u1409\u0004\u0309\u1409\u0005";
    return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
  case 3:
    return new OneOfHolderContextEnvelope();
  case 4:
    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
  case 5:
    return DEFAULT_INSTANCE;
  case 6:
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
  return null;
}
private SharedExtension g;
public ByteString e;
public CommandProto f;
}
