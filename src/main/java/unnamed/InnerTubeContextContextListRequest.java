package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class InnerTubeContextContextListRequest extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final InnerTubeContextContextListRequest DEFAULT_INSTANCE;

  static {
    InnerTubeContextContextListRequest instance = new InnerTubeContextContextListRequest();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(InnerTubeContextContextListRequest.class, instance);
  }

  public int b;
  public InnertubeContext$InnerTubeContext c;
  public ProtobufList d = emptyProtobufList();

  private InnerTubeContextContextListRequest() {
    this.memoizedIsInitialized = (byte) 2;
  }

  // Answers the message runtime's requests, selected by the ordinal of method.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 0: return memoizedIsInitialized;
      case 1: {
        this.memoizedIsInitialized = (byte) (arg1 == null ? 0 : 1);
        return null;
      }
      case 2: {
        Object[] objArr = {"b", "c", "d", AudioRouteState.class};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0001\u0001\u1409\u0000\u0002"
                + "\u001b", objArr);
      }
      case 3: return new InnerTubeContextContextListRequest();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  private byte memoizedIsInitialized;
}
