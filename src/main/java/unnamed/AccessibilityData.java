package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class AccessibilityData extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final AccessibilityData DEFAULT_INSTANCE = new AccessibilityData(0);
   public int bitField0;
   public AccessibilityText accessibilityText;

   private AccessibilityData() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0:
          return (byte) 1;
      case 1:
         return null;
      case 2:
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\uecfa\u241c\uecfa\u241c\u0001\0\0\0\uecfa\u241c\u1009\0", new Object[]{"bitField0", "accessibilityText"});
      case 3:
         return new AccessibilityData(0);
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

   public AccessibilityData(int i) {
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(AccessibilityData.class, DEFAULT_INSTANCE);
   }
}
