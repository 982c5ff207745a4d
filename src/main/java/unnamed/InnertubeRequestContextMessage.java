package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal.IntList;

public final class InnertubeRequestContextMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final InnertubeRequestContextMessage DEFAULT_INSTANCE;
   public int b;
   public InnertubeContext$InnerTubeContext c;
   public boolean e;
   public boolean f;
   public SessionStateMessage2 g;
   public boolean h;
   public int j;
   public int k;
   public StringListMessage o;
   public RequestExtras p;
   private byte memoizedIsInitialized;
   public String d;
   public String i;
   public String l;
   public IntList m;
   public String n;

   private InnertubeRequestContextMessage() {
      this.d = "";
      this.i = "";
      this.l = "";
      ByteString emptyBytes = ByteString.EMPTY;
      this.m = emptyIntList();
      this.n = "";
      this.memoizedIsInitialized = 2;
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      boolean initialized = true;
      Object result = null;
      switch(method.ordinal()) {
         case 0:
            return memoizedIsInitialized;
         case 1:
            if (arg0 == null) {
               initialized = false;
            }

            memoizedIsInitialized = (byte)(initialized ? 1 : 0);
            return null;
         case 2:
            Object[] objects = new Object[]{"b", "c", "d", "e", "g", "f", "h", "i", "j", "k", "l", "m", "n", "o", "p"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u000e\0\u0001\u0001\u001b\u000e\0\u0001\u0002\u0001\u1409\0\u0002\u1008\u0001\u0003\u1007\u0002\u0004\u1409\u0004\u0005\u1007\u0003\b\u1007\u0005\t\u1008\b\n\u1004\t\u000b\u100b\n\f\u1008\u000b\u000f\u0016\u0017\u1008\u0012\u001a\u1009\u0014\u001b\u1009\u0015", objects);
         case 3:
            return new InnertubeRequestContextMessage();
         case 4:
            return new GeneratedMessageLite.Builder(DEFAULT_INSTANCE) {};
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            return new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
         default:
            return result;
      }
   }

   static {
      InnertubeRequestContextMessage instance = new InnertubeRequestContextMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(InnertubeRequestContextMessage.class, instance);
   }
}
