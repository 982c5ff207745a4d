package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class InnertubeRequest2 extends GeneratedMessageLite.ExtendableMessage implements GeneratedMessageLite.ExtendableMessageOrBuilder {
  public static final InnertubeRequest2 DEFAULT_INSTANCE;
  public InnertubeContext$InnerTubeContext d;
  private InnertubeRequestContextMessage F;
  public String e = "";
  public String f = "";
  public String g = "";
  public String h = "";
  public boolean l;
  public boolean s;
  public int b;
  public RequestClientInfo m;
  public RequestAttribution p;
  public int c;
  public RequestLocale i;
  public RequestOptions q;
  public RequestFlags r;
  public RequestAttachment z;
  public RequestMode w;
  public RequestRegion k;
  public LocationInfo C;
  public Internal.IntList t = emptyIntList();
  public int v;
  public RequestDeviceInfo B;
  public int x;
  public RequestTimestamp n;
  public RequestSessionState D;
  public RequestExtras y;
  public RequestSession o;
  public RequestPageToken E;
  public Internal.ProtobufList u = emptyProtobufList();
  public RequestExtraInfo A;
  // Memoized initialization check: 2 = not computed yet, 0 = false, 1 = true.
  private byte memoizedIsInitialized = 2;

  static {
    InnertubeRequest2 defaultInstance = new InnertubeRequest2();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(InnertubeRequest2.class, defaultInstance);
  }

  private InnertubeRequest2() {}

  // Ordinals: 0 read memoized state, 1 store it, 2 message layout, 3 new instance,
  // 4 new builder, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object a, Object b) {
    int methodNumber = method.ordinal();

    switch (methodNumber) {
      case 0:
        return memoizedIsInitialized;

      case 1:
        memoizedIsInitialized = a == null ? (byte) 0 : (byte) 1;
        return null;

      case 2: {
        Object[] data = {
          "b", "c", "d", "e", "f",
          "h", "F", "g", "i", "l",
          "m", "n", "p", "q", "r",
          "s", "k", "t", "u",
          EmptyOptions3.class,
          "v",
          VariantValidators.VALIDATOR,
          "w", "x", EnumValidators.VALIDATOR_14,
          "y", "z", "A", "B", "C",
          "D", "o", "E"
        };

        return GeneratedMessageLite.newMessageInfo(
          DEFAULT_INSTANCE,
          "\u0001\u001c\u0000\u0002"
            + "\u0001,\u001c"
            + "\u0000\u0002"
            + "\u0005\u0001\u1409\u0000"
            + "\u0002\u1008\u0001"
            + "\u0003\u1008\u0002"
            + "\u0007\u1008\u0004"
            + "\n\u1409\t"
            + "\u000b\u1008\u0003"
            + "\r\u1009\n"
            + "\u000f\u1007\r"
            + "\u0010\u1009\u000f"
            + "\u0012\u1409\u0010"
            + "\u0013\u1009\u0012"
            + "\u0014\u1009\u0013"
            + "\u0016\u1409\u0014"
            + "\u0019\u1007\u0016"
            + "\u001a\u1009\u000b"
            + "\u001b\u0016\u001c"
            + "\u001b\u001d\u180c\u0017"
            + "\u001e\u1009\u0018"
            + "\u001f\u180c\u0019"
            + " \u1009\u001a"
            + "!\u1009\u001b"
            + "%\u1009\u001d"
            + "&\u1009\u001e"
            + "'\u1009\u001f"
            + "*\u1009\""
            + "+\u1409\u0011"
            + ",\u1009#",
          data
        );
      }

      case 3:
        return new InnertubeRequest2();

      case 4:
        return new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);

      default:
        return null;
    }
  }
}
