package unnamed;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PlaybackContextConfigMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private byte memoizedIsInitialized = 2;
  public static final PlaybackContextConfigMessage DEFAULT_INSTANCE;
  static {
Class classNumber = PlaybackContextConfigMessage.class;
GeneratedMessageLite.registerDefaultInstance(classNumber, DEFAULT_INSTANCE = new PlaybackContextConfigMessage());
  }
  private PlaybackContextConfigMessage() {
this.e = 0;
this.l = this.n = this.k = ByteString.EMPTY;
  }
  public Object d;
  public Object f;
  public int c = 0;
  public PlaybackContext g;
  public Snapshot3 j;
  public CommandProto m;
  public CommandProto o;
  private CommandProto p;
  private CommandProto q;
  private SettingsBlock r;
  public int b;
  public String h = "";
  public String i = "";
  public int e;
  public ByteString k;
  public ByteString l;
  public ByteString n;
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object instance, Object extra) {
switch (method.ordinal()) {
  case 0:
    return memoizedIsInitialized;
  case 1:
    memoizedIsInitialized = instance == null ? (byte) 0 : (byte) 1;
    return null;
  case 2:
    Object[] fieldNames = {
      "d", "c", "f", "e", "b", "g", "h",
      "i", "j", "k", CommandProto.class, CommandProto.class,
      "l", "p", SettingsBlock.class, "m", "n",
      "q", "o", "r", "s"
    };
    String info = "\u0004\u0011\u0002\u0001\u0001\u0309\u0011\0\0\u000b\u0001\u1409\0\u0004\u1008\u0001" +
                  "\u0005\u1008\u0002\u0006\u1409\u0003\u0007=\0\b\u100a\u0004\u000b\u043c\u0001\f" +
                  "\u043c\u0001\r\u100a\u0006\u000e\u1409\u0007\u000f\u043c\0\u0011\u1409\b\u0012" +
                  "\u100a\t\u0013\u1409\n\u0014\u1409\f\u0016\u1409\u000b\u0309\u1409\u000e";
    return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
  case 3:
    return new PlaybackContextConfigMessage();
  case 4:
    return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
  case 5:
    return DEFAULT_INSTANCE;
  case 6:
    return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
  }
  return null;
}
private SharedExtension s;
}
