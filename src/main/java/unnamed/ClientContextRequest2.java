package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientContextRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private ClientContextRequest2() {
    this.e = "";
    this.f = "";
  }

  public int b;
  public InnertubeContext$InnerTubeContext c;
  public int d;
  public NestedRequestMessage g;
  public RequestDetailMessage h;
  public String e;
  public String f;
  public static final ClientContextRequest2 DEFAULT_INSTANCE;
  private byte memoizedIsInitialized = 2;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 0: memoized init state, 1: set it, 2: message info, 3: new instance, 4: builder, 5: default, 6: parser
    switch (method.ordinal()) {
      case 0:
        return Byte.valueOf(memoizedIsInitialized);

      case 1:
        memoizedIsInitialized = arg1 == null ? 0 : (byte) 1;
        return null;

      case 2:
        {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            Constants.VERIFIER,
            "f",
            "h",
            "g",
            "e",
          };

          String info = "\u0004\u0006\0\u0001\u0001\u0007\u0006\0\0\u0002\u0001\u1409\0\u0002\u180c\u0001\u0003\u1008\u0003\u0005\u1409\u0005\u0006\u1009\u0004\u0007\u1008\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      case 3:
        return new ClientContextRequest2();

      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new ClientContextRequest2();
    registerDefaultInstance(ClientContextRequest2.class, DEFAULT_INSTANCE);
  }
}
