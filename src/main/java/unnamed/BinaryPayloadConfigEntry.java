package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BinaryPayloadConfigEntry extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final BinaryPayloadConfigEntry DEFAULT_INSTANCE;
   public int b;
   public String c;
   public int d;
   public int e;
   public BinaryPayload f;
   public int g;
   public String h;

   private BinaryPayloadConfigEntry() {
      this.c = "";
      this.e = 1;
      this.h = "";
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method.ordinal()) {
      case 0: return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"b", "c", "d", EventType.CONFIG_ENTRY_D_VERIFIER, "e", "f", "g", EventType.CONFIG_ENTRY_G_VERIFIER, "h"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u180c\u0001\u0003\u1004\u0002\u0004\u1009\u0003\u0005\u180c\u0004\u0006\u1008\u0005", objects);
      case 3:
         return new BinaryPayloadConfigEntry();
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
      BinaryPayloadConfigEntry entry = new BinaryPayloadConfigEntry();
      GeneratedMessageLite.registerDefaultInstance(BinaryPayloadConfigEntry.class, DEFAULT_INSTANCE = entry);
   }
}
