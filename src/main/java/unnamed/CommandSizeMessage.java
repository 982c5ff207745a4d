package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CommandSizeMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private byte memoized;
   public static final CommandSizeMessage DEFAULT_INSTANCE = new CommandSizeMessage();
   public int b;
   public boolean c;
   public int d;
   public int e;
   public int f;
   public CommandProto g;

   private CommandSizeMessage() {
      this.memoized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = this.memoized;
            break;
         case 1:
            this.memoized = arg0 != null ? (byte)1 : 0;
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"b", "c", "d", FieldEnumVerifiers.SIZE_WIDTH_VERIFIER, "e", ConfigEnumVerifiers.VALIDATOR_20, "f", FieldEnumVerifiers.SIZE_DEPTH_VERIFIER, "g"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0001\u0001\u1007\u0000\u0002\u180c\u0001\u0003\u180c\u0002\u0004\u180c\u0003\u0005\u1409\u0004", objects);
            break;
         case 3:
            result = new CommandSizeMessage();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            break;
         default:
            result = null;
      }

      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(CommandSizeMessage.class, DEFAULT_INSTANCE);
   }
}
