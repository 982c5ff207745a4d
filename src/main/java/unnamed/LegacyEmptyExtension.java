package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class LegacyEmptyExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final LegacyEmptyExtension DEFAULT_INSTANCE = new LegacyEmptyExtension(0);
   public static final GeneratedMessageLite.GeneratedExtension LEGACY_EXTENSION;

    private LegacyEmptyExtension() {}

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
       switch(method.ordinal()) {
       case 0: return (byte) 1;
       case 2:
          return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
       case 3:
          return new LegacyEmptyExtension(0);
       case 4:
          return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
       case 5:
          return DEFAULT_INSTANCE;
       case 6:
          return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
       default:
          return null;
       }
    }

    public LegacyEmptyExtension(int i) {}

     static {
      GeneratedMessageLite.registerDefaultInstance(LegacyEmptyExtension.class, DEFAULT_INSTANCE);
      LEGACY_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(ExtensionHost.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 158796327, WireFormat.FieldType.MESSAGE, LegacyEmptyExtension.class);
   }
}
