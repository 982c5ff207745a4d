package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlayerRequest2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PlayerRequest2 DEFAULT_INSTANCE;
  public int b;
  public Object d;
  public InnertubeContext$InnerTubeContext e;
  public int c = 0;
  private byte memoizedIsInitialized = 2;
  public String f = "";
  public String g = "";
  public boolean h;
  public int i;

  static {
    PlayerRequest2 defaultInstance = new PlayerRequest2();
    DEFAULT_INSTANCE = defaultInstance;
    registerDefaultInstance(PlayerRequest2.class, defaultInstance);
  }

  private PlayerRequest2() {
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
        Object[] objects = {"d", "c", "b", "e", "f", "g", "h", "i", EnumVerifiers.INDEX_VERIFIER};
        return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0007\u0001\u0001\u0001\b\u0007\u0000\u0000\u0001\u0001\u1409\u0000\u0002;\u0000\u0003\u1008\u0001\u0005\u1008\u0002\u0006\u1007\u0003\u0007;\u0000\b\u180c\u0004", objects);
      case 3:
        return new PlayerRequest2();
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
