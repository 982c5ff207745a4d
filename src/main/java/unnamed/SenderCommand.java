package unnamed;

import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A SourceRef with a command and a sender state.
 */
public final class SenderCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private SenderCommand() {}
  public CommandProto d;
  public SenderStateOuterClass$SenderState e;
  public SourceRef c;
  public int b;
  private byte memoizedIsInitialized = 2;

  public static final SenderCommand DEFAULT_INSTANCE;
  static {
    SenderCommand defaultInstance = new SenderCommand();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(SenderCommand.class, defaultInstance);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 0/1: memoized initialization state, 2: message info, 3: new instance,
    // 4: builder, 5: default instance, 6: parser
    switch (method.ordinal()) {
      case 3: return new SenderCommand();
      case 4: return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 2:
        Object[] objects = {
          "b",
          "c",
          "d",
          "e",
        };
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\0\u0002\u0001\u1009\0\u0002\u1409\u0001\u0003\u1409\u0002", objects);
      case 5: return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 0: return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = arg1 == null ? (byte) 0 : (byte) 1;
        return null;
    }
    return null;
  }
}
