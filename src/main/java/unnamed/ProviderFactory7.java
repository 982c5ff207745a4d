/*
 * Supplies one value chosen by the kind fixed at construction. Most kinds return a newly built
 * defaults object, several return Boolean.FALSE, and others return 0L or an empty Optional. One
 * kind returns a protobuf message, and the last two return lists of classes loaded by name. Kinds
 * that construct objects do so on every get() call, so nothing is cached here.
 */
package unnamed;

import android.content.Intent;

import java.util.Optional;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;
import com.google.protobuf.GeneratedMessageLite;
import com.google.common.base.Supplier;
import com.google.protobuf.BuilderAccess;

public final class ProviderFactory7 implements Supplier {
   private final int kind;

   public ProviderFactory7(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object get() {
      switch(this.kind) {
         case 0:
            return new MediaSessionDefaults();
         case 1:
            return new PlaybackDefaults();
         case 2:
            return new StreamDefaults();
         case 3:
            return new RendererDefaults();
         case 4:
            return new DecoderDefaults();
         case 5:
            return new BufferDefaults();
         case 6:
            return new AudioDefaults();
         case 7:
            return new VideoDefaults();
         case 8:
            return new CaptionDefaults();
         case 9:
            // Kinds 9, 10, 16, 17 and 18 all return Boolean.FALSE.
            return Boolean.FALSE;
         case 10:
            return Boolean.FALSE;
         case 11: {
            DefaultClock clock = DefaultClock.INSTANCE;
            return Long.valueOf(0L);
         }
         case 12:
            return MediaUtil.supports64BitAbis();
         case 13:
            return Optional.empty();
         case 14: {
            Supplier extensionSupplier = ExtensionSuppliers.EXTENSION_SUPPLIER;
            GeneratedMessageLite.Builder builder = FeatureConfigProto.DEFAULT_INSTANCE.newBuilderForType();
            airk defaultInstance = airk.a;
            airj valuesBuilder = new airj();
            valuesBuilder.d(1, 2, 3, 4);
            afme values = valuesBuilder.a();
            // copyOnWrite gives the builder its own message before that message's fields are
            // written directly below.
            BuilderAccess.copyOnWrite(builder);
            FeatureConfigProto message = (FeatureConfigProto)BuilderAccess.instance(builder);
            // getClass() here only serves to throw NullPointerException if values is null.
            values.getClass();
            message.d = values;
            message.b |= 2;
            // The message starts from the type's default instance, so only the fields written
            // above differ from the defaults.
            return (FeatureConfigProto)builder.build();
         }
         case 15:
            return new Intent();
         case 16:
            return Boolean.FALSE;
         case 17:
            return Boolean.FALSE;
         case 18: {
            long constant = aibz.a;
            return Boolean.FALSE;
         }
         case 19: {
            Logger logger = avfs.a;
            ArrayList classes = new ArrayList();

            try {
               // A missing class is logged and skipped, so the list holds zero, one or two
               // classes. A missing pick-first class logs at WARNING; a missing round-robin class
               // logs only at FINE.
               classes.add(Class.forName("avni"));
            } catch (ClassNotFoundException e) {
               avfs.a.logp(Level.WARNING, "io.grpc.LoadBalancerRegistry", "getHardCodedClasses", "Unable to find pick-first LoadBalancer", e);
            }

            try {
               classes.add(Class.forName("io.grpc.util.SecretRoundRobinLoadBalancerProvider$Provider"));
            } catch (ClassNotFoundException e) {
               avfs.a.logp(Level.FINE, "io.grpc.LoadBalancerRegistry", "getHardCodedClasses", "Unable to find round-robin LoadBalancer", e);
            }

            // Callers get a read-only view and cannot add to it.
            return java.util.Collections.unmodifiableList(classes);
         }
         // Any kind outside 0 to 19, negatives included, lands here.
         default: {
            Logger logger = avgs.a;
            ArrayList classes = new ArrayList();

            try {
               classes.add(Class.forName("avjw"));
            } catch (ClassNotFoundException e) {
               avgs.a.logp(Level.FINE, "io.grpc.NameResolverRegistry", "getHardCodedClasses", "Unable to find DNS NameResolver", e);
            }

            try {
               classes.add(Class.forName("avhm"));
            } catch (ClassNotFoundException e) {
               avgs.a.logp(Level.FINE, "io.grpc.NameResolverRegistry", "getHardCodedClasses", "Unable to find IntentNameResolverProvider", e);
            }

            return java.util.Collections.unmodifiableList(classes);
         }
      }
   }
}
