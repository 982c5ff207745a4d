package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.ProtobufList;

public final class PageEvent2 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PageEvent2 DEFAULT_INSTANCE = new PageEvent2();
  public int b;
  public int type;
  public int e;
  public long f;
  public long g;
  public int h;
  public int i;
  public long j;
  public long k;
  public long l;
  public long m;
  public boolean n;
  public long p;
  public boolean q;
  public boolean r;
  public PageEventPayload s;
  public PageEventDetails u;
  public FeatureFlags3 features;
  public long w;
  public int code;
  public int y;
  public String name;
  public ProtobufList o;
  public String t;

  static {
    GeneratedMessageLite.registerDefaultInstance(PageEvent2.class, DEFAULT_INSTANCE);
  }

  private PageEvent2() {
    this.o = emptyProtobufList();
    this.name = "";
    emptyProtobufList();
    this.t = "";
    ByteString defaultBytes = ByteString.EMPTY;
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param, Object param2) {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    Object obj;
    int ordinal = method.ordinal();
    if (ordinal == 2) {
      Object[] objArr = {"b", "name", "type", ShortsLayoutTypeValidator.CHECKER_7, "e", "g", "h", CodeRangeChecker.CHECKER_13, "i", ValueRangeChecker.CHECKER_15, "j", "k", "l", "m", "n", "o", FlagPayload.class, "p", "q", "r", "s", "f", "t", "u", "features", "w", "code", ShortsLayoutTypeValidator.CHECKER_19, "y", ShortsLayoutTypeValidator.CHECKER_6};
      obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0017\u0000\u0001\u0001\u001f\u0017\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u100b\u0002\u0004\u1002\u0004\u0005\u180c\u0005\u0006\u180c\u0006\u0007\u1002\u0007\b\u1002\b\t\u1002\t\n\u1002\n\u000b\u1007\u000b\u000e\u001b\u0010\u1002\u000f\u0012\u1007\u0010\u0013\u1007\u0011\u0014\u1009\u0012\u0015\u1002\u0003\u0016\u1008\u0013\u0017\u1009\u0014\u0018\u1009\u0015\u0019\u1002\u0016\u001b\u180c\u0018\u001f\u180c\u001c", objArr);
    } else {
      if (ordinal == 3) {
        return new PageEvent2();
      }
      if (ordinal != 4) {
        if (ordinal != 5) {
          if (ordinal != 6) {
            return null;
          }
          return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
        }
        return DEFAULT_INSTANCE;
      }
      return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
    }
    return obj;
  }
}
