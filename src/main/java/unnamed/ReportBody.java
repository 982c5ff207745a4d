package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ReportBody extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ReportBody DEFAULT_INSTANCE = new ReportBody();
  public int b;
  public Internal.ProtobufList e = emptyProtobufList();
  public MediaEvent d;
  public int f;
  public int g;
  public Internal.ProtobufList h = emptyProtobufList();
  public SegmentInfo c;

  private ReportBody() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // Dispatch on the operation's ordinal; ordinals not handled here yield null.
    switch (methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 3: {
        return new ReportBody();
      }
      case 2: {
        Object[] values = new Object[] {
            "b",
            "c",
            "d",
            "e",
            StatusReport2.class,
            "f",
            "g",
            "h",
            Envelope.class,
        };
        String info =
            "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0002\u0000\u0001\u1009\u0000\u0002\u1009"
                + "\u0001\u0003\u001b\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u001b";
        return newMessageInfo(DEFAULT_INSTANCE, info, values);
      }
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
    }
    return null;
  }

  static { GeneratedMessageLite.registerDefaultInstance(ReportBody.class, DEFAULT_INSTANCE); }
}
