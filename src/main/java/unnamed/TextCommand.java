package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class TextCommand extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TextCommand DEFAULT_INSTANCE;
  public static final GeneratedExtension EXTENSION;

  public boolean d;
  public String c;

  private int e;
  private CommandProto f;

  private byte memoizedIsInitialized;

  private TextCommand() {
    this.memoizedIsInitialized = (byte)2;
    this.c = "";
  }

  @Override
  protected final Object dynamicMethod(
      final GeneratedMessageLite.MethodToInvoke unusedMethodToInvoke, final Object arg0, final Object arg1
  ) {
    final Object dynamicMethod;
    switch (unusedMethodToInvoke.ordinal()) {
      case 0: dynamicMethod = memoizedIsInitialized; break;
      case 1:
        this.memoizedIsInitialized = null==arg0? (byte)0 : (byte)1;
      dynamicMethod = null; break;
      case 2: dynamicMethod =
          GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0004\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0001\u0001\u1008\u0000\u0003"
                  +"\u1409\u0002\u0004\u1007\u0003",
              new Object[]{"e", "c", "f", "d"}
          ); break;
      case 3: dynamicMethod = new TextCommand(); break;
      case 4: dynamicMethod = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {}; break;
      case 5: dynamicMethod = DEFAULT_INSTANCE; break;
      case 6: dynamicMethod = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE); break;
      default: dynamicMethod = null; break;
    }
    return dynamicMethod;
  }

  static {
    final TextCommand instance = new TextCommand();
    GeneratedMessageLite.registerDefaultInstance(TextCommand.class, instance);
    DEFAULT_INSTANCE = instance;

    EXTENSION =
        GeneratedMessageLite.newSingularGeneratedExtension(
            CommandProto.DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            77364463,
            FieldType.MESSAGE,
            TextCommand.class
        );
  }
}
