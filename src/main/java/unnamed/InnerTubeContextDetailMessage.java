package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeContextDetailMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final InnerTubeContextDetailMessage DEFAULT_INSTANCE;
  static {
Class classNumber = InnerTubeContextDetailMessage.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new InnerTubeContextDetailMessage());
  }
  private InnerTubeContextDetailMessage() {
this.e = ByteString.EMPTY;
emptyProtobufList();
  }
  public InnertubeContext$InnerTubeContext c;
  public String d = "";
  public String f = "";
  public String g = "";
  public EventMessage i;
  public ByteString e;
  public String h = "";
  public String j = "";
  public ThumbnailSet k;
  public int b;
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object extra) {
switch (method.ordinal()) {
  case 0:
    return memoizedIsInitialized;
  case 1:
    memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
    return null;
  case 2:
    Object[] fieldNames = {"b", "c", "d", "f", "g", "i", "e", "j", "h", "k"};
    String info = "\u0004\t\0\u0001\u0001\f\t\0\0\u0002\u0001\u1409\0\u0002\u1008\u0001\u0003\u1008\u0003\u0004\u1008" +
                  "\u0004\u0005\u1409\u0006\b\u100a\u0002\t\u1008\b\u000b\u1008\u0005\f\u1009\t";
    return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
  case 3:
    return new InnerTubeContextDetailMessage();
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
