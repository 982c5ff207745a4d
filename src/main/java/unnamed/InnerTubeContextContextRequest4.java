package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeContextContextRequest4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final InnerTubeContextContextRequest4 DEFAULT_INSTANCE;
  static {
Class classNumber = InnerTubeContextContextRequest4.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new InnerTubeContextContextRequest4());
  }
  private InnerTubeContextContextRequest4() {}
  public InnertubeContext$InnerTubeContext c;
  public String d = "";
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
    Object[] fieldNames = {"b", "c", "d"};
    String info = "\u0004\u0002\0\u0001\u0001\u0002\u0002\0\0\u0001\u0001\u1409\0\u0002\u1008\u0001";
    return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
  case 3:
    return new InnerTubeContextContextRequest4();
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
