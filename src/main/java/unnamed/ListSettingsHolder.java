package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;

public final class ListSettingsHolder extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final ListSettingsHolder DEFAULT_INSTANCE;

  public MapFieldLite b;

  private ListSettingsHolder() {
    this.b = MapFieldLite.emptyMapField();
  }

  // Returns the map, replacing it with a mutable copy first if needed.
  public final MapFieldLite getSettings() {
    MapFieldLite settings = this.b;
    if (!settings.isMutable())
      this.b = settings = settings.mutableCopy();
    return this.b;
  }

  @Override
  protected final Object dynamicMethod(
      final GeneratedMessageLite.MethodToInvoke unusedMethodToInvoke, final Object arg0, final Object arg1
  ) {
    final Object dynamicMethod;
    switch (unusedMethodToInvoke.ordinal()) {
      case 0: return (byte) 1;
      case 2: dynamicMethod =
          GeneratedMessageLite.newMessageInfo(
              DEFAULT_INSTANCE,
              "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u00012",
              new Object[]{
                  "b",
                  MapEntryLite.newDefaultInstance(FieldType.STRING, "", FieldType.STRING, "")
              }
          );
          break;
      case 3: dynamicMethod = new ListSettingsHolder(); break;
      case 4: dynamicMethod = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {}; break;
      case 5: dynamicMethod = DEFAULT_INSTANCE; break;
      case 6: dynamicMethod =
          new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
          break;
      default: dynamicMethod = null; break;
    }
    return dynamicMethod;
  }

  static {
    final ListSettingsHolder instance = new ListSettingsHolder();
    GeneratedMessageLite.registerDefaultInstance(ListSettingsHolder.class, instance);
    DEFAULT_INSTANCE = instance;
  }
}
