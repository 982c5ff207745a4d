package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;

public final class ComplexPanel extends GeneratedMessageLite implements MessageLiteOrBuilder {

   public static final ComplexPanel DEFAULT_INSTANCE = new ComplexPanel();
   private int b;
   private int c;
   private SubElement d;
   private CommandProto e;
   private CommandProto f;
   private LeadingBlock g;
   private CommandProto h;
   private CommandProto i;
   private LabelElement j;
   private SplitBlock k;
   private SubElement l;
   private SubElement m;
   private ElementAttributes n;
   private SubElement o;
   private ElementAttributes p;
   private ElementAttributes q;
   private ElementAttributes r;
   private byte memoizedIsInitialized = 2;


   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
      byte initialized = 1;
      switch(method.ordinal()) {
      case 0:
         return Byte.valueOf(this.memoizedIsInitialized);
      case 1:
         if(arg1 == null) {
            initialized = 0;
         }

         this.memoizedIsInitialized = (byte)initialized;
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"b", "c", "f", "h", "d", "e", "j", "g", "i", "k", "l", "n", "m", "o", "p", "q", "r"};
         String info = "\u0004\u000f\u0000\u0002\tD\u000f\u0000\u0000\u000f\t\u1409\u000b\u000b\u1409\u0013\u001f\u1409\t!\u1409\n#\u1409\u001c$\u1409\u0011%\u1409\u00156\u1409\";\u1409%<\u1409'=\u1409&?\u1409(@\u1409)C\u1409*D\u1409+";
         return newMessageInfo(DEFAULT_INSTANCE, info, fieldNames);
      case 3:
         return new ComplexPanel();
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
      GeneratedMessageLite.registerDefaultInstance(ComplexPanel.class, DEFAULT_INSTANCE);
   }

   private ComplexPanel() {
      emptyProtobufList();
      emptyProtobufList();
      ByteString emptyBytes = ByteString.EMPTY;
      emptyProtobufList();
   }
}
