package unnamed;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class StringFlagStringListMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final StringFlagStringListMessage DEFAULT_INSTANCE;
   public int b;
   public boolean c;
   public String d;
   public ProtobufList e;

   private StringFlagStringListMessage() {
      this.d = "";
      this.e = emptyProtobufList();
   }

   // Replaces the list with a mutable copy when it cannot be modified.
   public final void ensureMutableList() {
      ProtobufList list = this.e;
      if (!list.isModifiable()) {
         this.e = GeneratedMessageLite.mutableCopy(list);
      }
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      Object result;
      switch(method.ordinal()) {
         case 0:
             return (byte) 1;
         case 1:
         default:
            result = null;
            break;
         case 2:
            Object[] objects = new Object[]{"b", "c", "d", "e"};
            result = newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1007\0\u0002\u1008\u0001\u0003\u001a", objects);
            break;
         case 3:
            result = new StringFlagStringListMessage();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
            break;
         case 5:
            result = DEFAULT_INSTANCE;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
      }

      return result;
   }

   static {
      StringFlagStringListMessage instance = new StringFlagStringListMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(StringFlagStringListMessage.class, instance);
   }
}
