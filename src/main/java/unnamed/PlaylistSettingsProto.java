package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat;

public final class PlaylistSettingsProto extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final PlaylistSettingsProto defaultInstance;
   public static final GeneratedMessageLite.GeneratedExtension settingsExtension;
   public boolean c;
   private int e;
   public String d = "";

   private PlaylistSettingsProto() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      Object result = null;
      switch (method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] fieldNames = new Object[]{"e", "c", "d"};
            String info = "\u0004\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1007\u0000\u0002\u1008\u0001";
            result = newMessageInfo(defaultInstance, info, fieldNames);
            break;
         case 3:
            result = new PlaylistSettingsProto();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
      }

      return result;
   }

   static {
      defaultInstance = new PlaylistSettingsProto();
      GeneratedMessageLite.registerDefaultInstance(PlaylistSettingsProto.class, defaultInstance);
      settingsExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, defaultInstance, defaultInstance, null, 438455759, WireFormat.FieldType.MESSAGE, PlaylistSettingsProto.class);
   }
}
