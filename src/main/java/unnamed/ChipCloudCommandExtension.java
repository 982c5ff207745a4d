package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.WireFormat.FieldType;

public final class ChipCloudCommandExtension extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final ChipCloudCommandExtension DEFAULT_INSTANCE;
   public static final GeneratedExtension COMMAND_EXTENSION;
   public int g;
   private int h;
   public String c;
   public String d;
   public String e;
   public String f;

   private ChipCloudCommandExtension() {
      String empty = "";
      this.c = empty;
      this.d = empty;
      this.e = empty;
      this.f = empty;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
         case 0: return (byte) 1;
         case 2:
            Object[] fieldNames = new Object[]{"h", "c", "d", "e", "f", "g", CommandExtensionVerifiers.ENUM_VERIFIER};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0004\u0005\0\u0001\u0001\u0005\u0005\0\0\0\u0001\u1008\0\u0002\u1008\u0001\u0003\u1008\u0002\u0004\u1008\u0003\u0005\u180c\u0004", fieldNames);
         case 3:
            return new ChipCloudCommandExtension();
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

   static {
      ChipCloudCommandExtension instance = new ChipCloudCommandExtension();
      DEFAULT_INSTANCE = instance;
      registerDefaultInstance(ChipCloudCommandExtension.class, DEFAULT_INSTANCE);
      COMMAND_EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(CommandProto.DEFAULT_INSTANCE, instance, instance, null, 398019128, FieldType.MESSAGE, ChipCloudCommandExtension.class);
   }
}
