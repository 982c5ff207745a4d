package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MediaEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final MediaEvent DEFAULT_INSTANCE = new MediaEvent();
  public Object d;
  public int b;
  public int c;
  public SegmentInfo e;
  public TimePosition f;
  public boolean g;

  private MediaEvent() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
    // Dispatch on the operation's ordinal; ordinals not handled here yield null.
    switch (methodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 3: {
        return new MediaEvent();
      }
      case 2: {
        Object[] values = new Object[] {
            "d",
            "c",
            "b",
            "e",
            "f",
            "g",
            MediaFrame.class,
            PingRequest3.class,
            EmptyMessage.class,
            Marker.class,
            Ack.class,
        };
        String info =
            "\u0001\b\u0001\u0001\u0001\b\b\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003"
                + "\u1007\u0002\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000";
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

  static { GeneratedMessageLite.registerDefaultInstance(MediaEvent.class, DEFAULT_INSTANCE); }
}
