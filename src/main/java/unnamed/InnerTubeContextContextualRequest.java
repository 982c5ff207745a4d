package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class InnerTubeContextContextualRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final InnerTubeContextContextualRequest DEFAULT_INSTANCE = new InnerTubeContextContextualRequest();
  // Field names are looked up reflectively through the message info below.
  public int b;
  public InnertubeContext$InnerTubeContext c;
  public MediaBrowserRequest d;
  private byte memoizedIsInitialized = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(InnerTubeContextContextualRequest.class, DEFAULT_INSTANCE);
  }

  private InnerTubeContextContextualRequest() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
        return null;
      case 2:
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0002\0\u0001\u0001\u0003\u0002\0\0\u0001\u0001\u1409\0\u0003\u1009\u0002", new Object[] { "b", "c", "d"});
      case 3:
        return new InnerTubeContextContextualRequest();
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
