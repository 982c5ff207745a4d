package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class VersionedMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private VersionedMessage() {
    this.c = emptyProtobufList();
    this.d = "";
    this.e = "";
  }

  public Internal.ProtobufList c;
  private int f;
  public String d;
  public String e;
  public static final VersionedMessage DEFAULT_INSTANCE;
  public static final GeneratedMessageLite.GeneratedExtension extension;

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    // 2: message info, 3: new instance, 4: builder, 5: default, 6: parser
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
        {
          String info = "\u0004\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u001a\u0002\u1008\0\u0003\u1008\u0001";
          Object[] objects = new Object[] {
            "f",
            "c",
            "d",
            "e",
          };
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }

      case 3:
        return new VersionedMessage();

      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};

      case 5:
        return DEFAULT_INSTANCE;

      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
    }
    return null;
  }

  static {
    DEFAULT_INSTANCE = new VersionedMessage();
    GeneratedMessageLite.registerDefaultInstance(VersionedMessage.class, DEFAULT_INSTANCE);
    extension = GeneratedMessageLite.newSingularGeneratedExtension(
            CommandProto.DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            DEFAULT_INSTANCE,
            null,
            68997349,
            WireFormat.FieldType.MESSAGE,
            VersionedMessage.class);
  }
}
