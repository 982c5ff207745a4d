package unnamed;
import com.google.protobuf.Timestamp;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;

public final class PanelState3 extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final PanelState3 DEFAULT_INSTANCE;

  static {
    PanelState3 panel = new PanelState3();
    DEFAULT_INSTANCE = panel;
    GeneratedMessageLite.registerDefaultInstance(PanelState3.class, panel);
  }

  private PanelState3() {
    this.emptyLongList();
  }

  public int b;
  public boolean c;
  public boolean e;
  public Timestamp f;
  public ProtobufList d = emptyProtobufList();

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
    switch (method.ordinal()) {
      case 2: {
        Object[] objects = {
          "b",
          "c",
          "d",
          Timestamped.class,
          "e",
          "f",
        };
        String info =
            "\u0004\u0004\0\u0001\u0001\u0004\u0004\0\u0001\0\u0001\u1007\0\u0002\u001b\u0003"
                + "\u1007\u0001\u0004\u1009\u0002";
        return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 3:
        return new PanelState3();
      case 4:
        return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      case 0:
          return (byte) 1;
      case 1:
      case 7:
      default:
        return null;
    }
  }
}
