package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReplyEnvelope extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final ReplyEnvelope DEFAULT_INSTANCE;
  static {
Class classNumber = ReplyEnvelope.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new ReplyEnvelope());
  }
  private ReplyEnvelope() {}
  public InnertubeContext$InnerTubeContext c;
  public String d = "";
  public long e;
  public int b;
  public TimedIdentifier g;
  public RequestHeader2 h;
  public String f = "";
  private FlagMessage j;
  public String i = "";
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object extra) {
switch (method.ordinal()) {
  case 0:
    return memoizedIsInitialized;
  case 1:
    memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
    return null;
  case 2:
    Object[] fieldNames = {"b", "c", "d", "e", "f", "j", "g", "h", "i"};
    String info = "\u0004\b\0\u0001\u0001\b\b\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001\u0003\u1003\u0002" +
                  "\u0004\u1008\u0003\u0005\u1009\u0004\u0006\u1009\u0005\u0007\u1009\u0006\b\u1008\u0007";
    return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
  case 3:
    return new ReplyEnvelope();
  case 4:
    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
  case 5:
    return DEFAULT_INSTANCE;
  case 6:
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
  return null;
}
}
