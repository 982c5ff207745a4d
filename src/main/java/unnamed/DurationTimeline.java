package unnamed;
import com.google.protobuf.Duration;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DurationTimeline extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final DurationTimeline DEFAULT_INSTANCE;
  public int b;
  public Duration c;
  public Duration d;
  public boolean e;
  public FormatCatalog g;
  public ProtobufList f;

  static {
    DurationTimeline defaultInstance = new DurationTimeline();

    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(DurationTimeline.class, defaultInstance);
  }

  private DurationTimeline() {
    this.f = emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object extraArgument) {
    Object obj = null;
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        // The field names are resolved reflectively by the message schema.
        Object[] objArr =
            new Object[] {
              "b", "c", "d", "e", "f", SegmentRef.class, "g"
            };
        obj =
            newMessageInfo(
                DEFAULT_INSTANCE,
                "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u1009\u0001\u0003\u1007\u0002\u0004\u001b\u0005\u1009\u0003",
                objArr);
        break;
      case 3:
        obj = new DurationTimeline();
        break;
      case 4:
        obj = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
        break;
      case 5:
        obj = DEFAULT_INSTANCE;
        break;
      case 6:
        obj = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        break;
      default:
        break;
    }
    return obj;
  }
}
