package unnamed;

import com.google.net.util.proto2api.Status$StatusProto;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusReport5 extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final StatusReport5 DEFAULT_INSTANCE;

  private StatusReport5() {
  }

  static {
    StatusReport5 refToDefaultInstance = new StatusReport5();
    registerDefaultInstance(StatusReport5.class, refToDefaultInstance);
    DEFAULT_INSTANCE = refToDefaultInstance;
  }

  private byte memoizedIsInitialized = 2;
  // Field names are read by the message schema below.
  public int b;
  public int c;
  public int d;
  public int e;
  public Status$StatusProto f;
  public AggregateStats g;
  public float h;

  @Override
  protected final Object dynamicMethod(
      GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: // memoized initialization state
        return memoizedIsInitialized;
      case 1: // set memoized initialization state
        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
        return null;
      case 2: // message info
        {
          Object[] objects =
              new Object[] {
                "b",
                "c",
                FieldKeys.FIELD_C_VERIFIER,
                "d",
                FieldKeys.FIELD_D_VERIFIER,
                "e",
                FieldKeys.FIELD_E_VERIFIER,
                "f",
                "g",
                "h",
              };
          String info =
              "\u0004\u0006\0\u0001\u0001\u0006\u0006\0\0\u0001\u0001\u180c\0"
              + "\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u1409\u0003"
              + "\u0005\u1009\u0004\u0006\u1001\u0005";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
      case 3: // new instance
        return new StatusReport5();
      case 4: // new builder
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5: // default instance
        return DEFAULT_INSTANCE;
      case 6: // parser
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }
}
