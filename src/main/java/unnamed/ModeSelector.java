package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public final class ModeSelector extends GeneratedMessageLite implements MessageLiteOrBuilder {
  private ModeSelector() {
    b = MapFieldLite.emptyMapField();
  }
  public MapFieldLite b;

  // Ordinals: 2 schema info, 3 new instance, 4 new aioj, 5 default instance, 6 parser.
  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
    switch (method.ordinal()) {
      case 0: return (byte) 1;
      case 3:
        return new ModeSelector();
      case 4: {
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      }
      case 2: {
          Object[] objects = new Object[] {
            "b",
            MapEntryLite.newDefaultInstance(
                WireFormat.FieldType.STRING,
                "",
                WireFormat.FieldType.MESSAGE,
                Choice2.DEFAULT_INSTANCE),
          };
        String info =
            "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000"
            + "\u00012";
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

  public static final unnamed.ModeSelector DEFAULT_INSTANCE;
  static {
    ModeSelector defaultInstance = new ModeSelector();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      ModeSelector.class, defaultInstance);
  }
}
