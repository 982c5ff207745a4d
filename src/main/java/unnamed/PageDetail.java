package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class PageDetail extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PageDetail DEFAULT_INSTANCE = new PageDetail();
  public int b;
  public int e;
  public int f;
  public int g;
  public int h;
  public int i;
  public int j;
  public int k;
  public long l;
  public int m;
  public ChannelSelection n;
  public String c;
  public ProtobufList d;

  static {
    GeneratedMessageLite.registerDefaultInstance(PageDetail.class, DEFAULT_INSTANCE);
  }

  private PageDetail() {
    this.c = "";
    this.d = emptyProtobufList();
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object param, Object param2) {
    if (method.ordinal() == 0) {
        return (byte) 1;
    }
    Object obj;
    int ordinal = method.ordinal();
    if (ordinal == 2) {
      Object[] objArr = {"b", "c", "d", "e", "f", "g", "h", "i", "j", "k", CodeRangeChecker.CHECKER_13, "l", "m", CodeRangeChecker.CHECKER_3, "n"};
      obj = newMessageInfo(DEFAULT_INSTANCE, "\u0001\f\u0000\u0001\u0001\r\f\u0000\u0001\u0000\u0001\u1008\u0000\u0002\u001a\u0003\u1004\u0001\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u1004\u0004\u0007\u1004\u0005\b\u1004\u0006\t\u180c\u0007\u000b\u1002\t\f\u180c\n\r\u1009\u000b", objArr);
    } else if (ordinal == 3) {
      return new PageDetail();
    } else {
      if (ordinal == 4) {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      if (ordinal != 5) {
        if (ordinal != 6) {
          return null;
        }
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }
      obj = DEFAULT_INSTANCE;
    }
    return obj;
  }
}
