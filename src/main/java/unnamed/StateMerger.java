/*
 * A three-argument function whose behaviour is picked by the kind given at construction. Kind 0
 * checks that its three arguments are non-null and returns the first. Kind 1 computes a Boolean
 * from two flags and a Configuration. Any other kind copies a ProtoTiming message and overwrites
 * fields with values read from a preferences holder, returning the rebuilt message.
 */
package unnamed;
import com.google.protobuf.ByteString;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import android.content.res.Configuration;
import android.util.Base64;

import java.util.List;
import com.google.protobuf.BuilderAccess;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class StateMerger implements Function3 {
   private final int kind;

   public StateMerger(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Object result;
      switch (this.kind) {
         case 0:
            result = (Response)first;
            List list = (List)second;
            List otherList = (List)third;
            // Each getClass() call throws NullPointerException for a null argument, so kind 0
            // fails fast instead of passing nulls on.
            result.getClass();
            list.getClass();
            otherList.getClass();
            break;
         case 1:
            Boolean flag = (Boolean)first;
            Boolean landscapeFlag = (Boolean)second;
            Configuration configuration = (Configuration)third;
            flag.getClass();
            landscapeFlag.getClass();
            configuration.getClass();
            // The result is true when flag is set, or when landscapeFlag is set and the
            // orientation is 2, which is Configuration.ORIENTATION_LANDSCAPE. Example: flag false,
            // landscapeFlag true and portrait orientation give false.
            if (!flag && (!landscapeFlag || configuration.orientation != 2)) {
               result = false;
            } else {
               result = true;
            }
            break;
         default:
            AnimationHolder preferences = (AnimationHolder)first;
            ProtoTiming timing = (ProtoTiming)second;
            Continuation continuation = (Continuation)third;
            GeneratedMessageLite.Builder timingBuilder = timing.toBuilder();
            // The timing's current field value serves as the default, so a missing preference
            // leaves that value unchanged while its presence bit is still set.
            long value = preferences.getLong("foreground_heartbeat_index", timing.c);
            BuilderAccess.copyOnWrite(timingBuilder);
            ProtoTiming instance = (ProtoTiming)BuilderAccess.instance(timingBuilder);
            instance.b |= 1;
            instance.c = value;
            value = preferences.getLong("interaction_logging_client_side_ve_counter", timing.g);
            BuilderAccess.copyOnWrite(timingBuilder);
            instance = (ProtoTiming)BuilderAccess.instance(timingBuilder);
            instance.b |= 16;
            instance.g = value;
            // The crash exception is stored as Base64 text and decoded with Base64 flags 0. A
            // present key holding null leaves the field untouched.
            if (preferences.contains("LastCrashException")) {
               String encoded = preferences.getString("LastCrashException");
               if (encoded != null) {
                  ByteString decoded = ByteString.copyFrom(Base64.decode(encoded, 0));
                  BuilderAccess.copyOnWrite(timingBuilder);
                  ProtoTiming crashInstance = (ProtoTiming)BuilderAccess.instance(timingBuilder);
                  decoded.getClass();
                  crashInstance.b |= 2;
                  crashInstance.d = decoded;
               }
            }

            // The timestamp is written only when the key exists; the -1 default applies only to a
            // stored value that getLong cannot return.
            if (preferences.contains("LastCrashTimestamp")) {
               value = preferences.getLong("LastCrashTimestamp", -1L);
               BuilderAccess.copyOnWrite(timingBuilder);
               ProtoTiming timestampInstance = (ProtoTiming)BuilderAccess.instance(timingBuilder);
               timestampInstance.b |= 4;
               timestampInstance.e = value;
            }

            // All edits went to the builder, so the timing passed in is not changed and a new
            // message is returned.
            result = timingBuilder.build();
      }

      return result;
   }
}
