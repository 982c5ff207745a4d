package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ModeSelectorRecord extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private ModeSelectorRecord() {
    c = "";
  }
  public int b;
  public int d;
  public int e;
  public ModeSelector f;
  public String c;

  // Ordinals: 2 schema info, 3 new instance, 4 new aioj, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3:
        return new ModeSelectorRecord();
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            "c",
            "d",
            EnumVerifierSet.RECORD_FIELD2,
            "e",
            EnumVerifiers.RECORD_FIELD3,
            "f",
          };
        String info =
            "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0000\u0000"
            + "\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0005"
            + "\u1009\u0004";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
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

  public static final unnamed.ModeSelectorRecord DEFAULT_INSTANCE;
  static {
    ModeSelectorRecord defaultInstance = new ModeSelectorRecord();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ModeSelectorRecord.class, defaultInstance);
  }
}
