package unnamed;
import com.google.protobuf.ByteString;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ByteBlobTextRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ByteBlobTextRequest DEFAULT_INSTANCE;

  static {
    ByteBlobTextRequest instance = new ByteBlobTextRequest();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(ByteBlobTextRequest.class, instance);
  }

  public int b;
  public String d = "";
  public String e = "";
  public ByteString g = ByteString.EMPTY;
  public ExtraInfo f;
  public InnertubeContext$InnerTubeContext c;

  private ByteBlobTextRequest() {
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
        Object[] objArr = {"b", "c", "d", "e", "g", "f"};
        return newMessageInfo(DEFAULT_INSTANCE,
            "\u0004\u0005\u0000\u0001\u0001\f\u0005\u0000\u0000\u0002\u0001\u1409\u0000\u0002\u1008"
                + "\u0001\u0003\u1008\u0002\t\u100a\t\f\u1409\u0003", objArr);
      }
      case 3: return new ByteBlobTextRequest();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: return DEFAULT_INSTANCE;
      case 6: return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      default: return null;
    }
  }

  private byte memoizedIsInitialized;
}
