package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.IntList;

public final class RequestContext extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final RequestContext defaultInstance = new RequestContext();
   public int b;
   public InnertubeContext$InnerTubeContext c;
   public ShareClientState i;
   private byte initialized = 2;
   public String d = "";
   public IntList e = emptyIntList();
   public ProtobufList f = emptyProtobufList();
   public int g = 1;
   public String h = "";

   private RequestContext() {
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object fieldValue1, Object fieldValue2) {
      Object result;
      switch (method.ordinal()) {
         case 0:
            result = this.initialized;
            break;
         case 1:
            this.initialized = (byte) (fieldValue1 == null ? 0 : 1);
            result = null;
            break;
         case 2:
            // Field names referenced by the message info string
            Object[] fields = new Object[]{"b", "c", "d", "e", "g", RequestMode.verifier, "h", "f", RequestEntry.class, "i"};
            String info = "\u0004\u0007\u0000\u0001\u0001\n\u0007\u0000\u0002\u0002\u0001\u1409\u0000\u0002\u1008\u0001\u0004\u0016\u0006\u180c\u0002\u0007\u1008\u0003\t\u001b\n\u1409\u0004";
            result = newMessageInfo(defaultInstance, info, fields);
            break;
         case 3:
            result = new RequestContext();
            break;
         case 4:
            result = new GeneratedMessageLite.Builder(defaultInstance) {};
            break;
         case 5:
            result = defaultInstance;
            break;
         case 6:
            result = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
            break;
         default:
            result = null;
      }

      return result;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(RequestContext.class, defaultInstance);
   }
}
