package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeContextContextRequest32 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final InnerTubeContextContextRequest32 DEFAULT_INSTANCE;
  public int b;
  public InnertubeContext$InnerTubeContext c;
  private byte memoizedIsInitialized = 2;
  public String d = "";

  static {
    InnerTubeContextContextRequest32 defaultInstance = new InnerTubeContextContextRequest32();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(InnerTubeContextContextRequest32.class, defaultInstance);
  }

  private InnerTubeContextContextRequest32() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return this.memoizedIsInitialized;
      case 1:
        this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        Object[] objects = {"b", "c", "d"};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0001\u0001\u1409\u0000\u0002\u1008\u0001", objects);
      case 3:
        return new InnerTubeContextContextRequest32();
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
