package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class MusicFormBooleanChoice extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  public static final MusicFormBooleanChoice defaultInstance = new MusicFormBooleanChoice();
  public int b;
  public ContentProto c;
  public ContentProto d;
  public ContentProto e;
  public int f;
  public DetailProto g;
  public DetailProto h;
  public ExtensionContainer i;
  public boolean k;
  public CommandProto l;
  public boolean m;
  public boolean n;
  public ExtensionContainer o;
  public ExtensionContainer p;
  private ContentProto s;
  private CommandProto t;
  private ExtensionContainer u;
  private byte memoizedIsInitialized = 2;
  public ByteString j = ByteString.EMPTY;
  public String q = "";
  public String r = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(MusicFormBooleanChoice.class, defaultInstance);
  }

  private MusicFormBooleanChoice() {
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0:
        return memoizedIsInitialized;
      case 1:
        memoizedIsInitialized = (arg0 == null ? (byte) 0 : (byte) 1);
        return null;
      case 2:
        {
          Object[] objects = new Object[] {
              "b",
              "c",
              "d",
              "e",
              "s",
              "f",
              EnumVerifiers.booleanChoiceFieldVerifier,
              "j",
              "k",
              "l",
              "g",
              "u",
              "m",
              "n",
              "o",
              "p",
              "q",
              "h",
              "r",
              "t",
              "i",
          };
          java.lang.String info =
              "\u0001\u0013\0\u0001\u0001\u0015\u0013\0\0\f\u0001\u1409\0\u0002\u1409\u0001\u0003\u1409\u0002\u0004\u1409\u0003\u0005\u180c\u0004\u0007\u100a\t\t\u1007\u000b\n\u1409\f\u000b\u1409\u0005\f\u1409\u000e\r\u1007\u000f\u000e\u1007\u0010\u000f\u1409\u0011\u0010\u1409\u0012\u0011\u1008\u0013\u0012\u1409\u0006\u0013\u1008\u0014\u0014\u1409\r\u0015\u1409\u0007";
          return newMessageInfo(defaultInstance, info, objects);
        }
      case 3:
        return new MusicFormBooleanChoice();
      case 4:
        return new GeneratedMessageLite.Builder(defaultInstance) {};
      case 5:
        return defaultInstance;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      default:
        return null;
    }
  }
}
