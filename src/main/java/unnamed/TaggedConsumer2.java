/*
 * Consumer whose accept picks one behaviour from caseId, fixed at construction, and applies the
 * accepted value to the captured target. The branches set graph names and render inputs, store or
 * forward durations, deliver errors, write fields on a TrackProperties protobuf builder, set
 * effect control values, and remove per-segment cache entries from a MediaCacheManager. Each
 * branch casts both values to the types it expects, so a mismatched pairing throws
 * ClassCastException. andThen gives the same result for every id.
 */
package unnamed;

import android.util.Size;

import com.google.research.xeno.effect.Control;
import com.google.research.xeno.effect.Control$DoubleSetting;
import com.google.research.xeno.effect.Control$FloatSetting;
import com.google.research.xeno.effect.Control$IntSetting;

import java.time.Duration;
import java.util.stream.Stream;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.BuilderAccess;
import com.google.common.base.Preconditions;

/** A consumer whose behaviour is selected by a case id, applied to a captured target. */
public final class TaggedConsumer2 implements Consumer {
    /**
     * Any id outside 0 to 19 falls into the default branch of accept.
     */
    private final int caseId;
    public final Object target;

    public TaggedConsumer2(Object object, int n) {
        this.caseId = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        int n = this.caseId;
        switch (n) {
            // For example, caseId 20 lands here; the target must be a String and the accepted
            // value a NamedGraphTarget.
            default: {
                ((NamedGraphTarget)object).setName((String)this.target);
                return;
            }
            case 19: {
                RenderResult renderResult = (RenderResult)object;
                RenderBinding binding = (RenderBinding)this.target;
                // Both inputs must be bound, or IllegalArgumentException is thrown before any
                // graph input is set.
                Preconditions.checkArgument(binding.firstInput != null && binding.secondInput != null);
                RenderGraph graph = binding.graph;
                // The incoming frame always goes to the first input and the outgoing frame to the
                // second.
                graph.setInput(binding.firstInput, renderResult.incomingFrame);
                graph.setInput(binding.secondInput, renderResult.outgoingFrame);
                String namedInput = binding.namedInput;
                // The named input is optional: it is set only when the binding has a name and the
                // result carries metadata; otherwise the method returns after setting the two
                // frames.
                if (namedInput == null) return;
                AudioMetadata extra = renderResult.metadata;
                if (extra == null) return;
                graph.setNamedInput(namedInput, extra);
                return;
            }
            case 18: {
                XenoEffect xenoEffect = (XenoEffect)object;
                Object t = this.target;
                // The target becomes the key and the effect the value of a single entry handed to
                // CommandParsing.forEachEntry.
                CommandParsing.forEachEntry(ahge.c(Stream.of(new AbstractMap.SimpleImmutableEntry(t, xenoEffect))));
                return;
            }
            case 17: {
                Size size = (Size)object;
                ((EffectEvent)this.target).setSize(size);
                return;
            }
            case 16: {
                Duration duration = (Duration)object;
                ((AtomicReference)this.target).set(duration);
                return;
            }
            case 15: {
                ((GraphHost)this.target).timeObserver.onTime((Duration)object);
                return;
            }
            case 14: {
                ReportSink reportSink = (ReportSink)object;
                // The captured error is the payload; the accepted sink only delivers it.
                reportSink.onFrame((MediaEngineError)this.target);
                return;
            }
            // Cases 6 to 13 each write one int field together with its own presence bit: 6 sets
            // bit 8 and f, 7 bit 4 and e, 9 bit 16 and g, 10 bit 32 and h, 11 bit 64 and i, 12 bit
            // 128 and j, 13 bit 256 and k. Case 8 writes d with bit 2.
            case 13: {
                // Unboxing means a null Integer throws NullPointerException before the builder is
                // touched.
                int value = (Integer)object;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)this.target;
                // Protobuf lite builders may share their instance with messages already built, so
                // copyOnWrite must precede any direct write to the instance.
                BuilderAccess.copyOnWrite(builder);
                TrackProperties properties = (TrackProperties)BuilderAccess.instance(builder);
                properties.b |= 256;
                properties.k = value;
                return;
            }
            case 12: {
                int value = (Integer)object;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)this.target;
                BuilderAccess.copyOnWrite(builder);
                TrackProperties properties = (TrackProperties)BuilderAccess.instance(builder);
                properties.b |= 128;
                properties.j = value;
                return;
            }
            case 11: {
                int value = (Integer)object;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)this.target;
                BuilderAccess.copyOnWrite(builder);
                TrackProperties properties = (TrackProperties)BuilderAccess.instance(builder);
                properties.b |= 64;
                properties.i = value;
                return;
            }
            case 10: {
                int value = (Integer)object;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)this.target;
                BuilderAccess.copyOnWrite(builder);
                TrackProperties properties = (TrackProperties)BuilderAccess.instance(builder);
                properties.b |= 32;
                properties.h = value;
                return;
            }
            case 9: {
                int value = (Integer)object;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)this.target;
                BuilderAccess.copyOnWrite(builder);
                TrackProperties properties = (TrackProperties)BuilderAccess.instance(builder);
                properties.b |= 16;
                properties.g = value;
                return;
            }
            case 8: {
                Duration duration = (Duration)object;
                com.google.protobuf.Duration protoDuration = ProtoTimeConversions.toProtoDuration(duration);
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)this.target;
                BuilderAccess.copyOnWrite(builder);
                TrackProperties properties = (TrackProperties)BuilderAccess.instance(builder);
                // getClass acts as a null check on the converted duration; the presence bit is set
                // only after the field is assigned.
                protoDuration.getClass();
                properties.d = protoDuration;
                properties.b |= 2;
                return;
            }
            case 7: {
                int value = (Integer)object;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)this.target;
                BuilderAccess.copyOnWrite(builder);
                TrackProperties properties = (TrackProperties)BuilderAccess.instance(builder);
                properties.b |= 4;
                properties.e = value;
                return;
            }
            case 6: {
                int value = (Integer)object;
                GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder)this.target;
                BuilderAccess.copyOnWrite(builder);
                TrackProperties properties = (TrackProperties)BuilderAccess.instance(builder);
                properties.b |= 8;
                properties.f = value;
                return;
            }
            case 5: {
                Control$IntSetting setting = ((Control)object).c;
                int value = ((IntEffectParameter)this.target).value;
                setting.a();
                // The parameter's int value is written to the native control, and then c() is
                // called on each element of setting.a.
                Control.nativeSetIntValue(setting.b, value);
                Iterator iterator = setting.a.iterator();
                while (iterator.hasNext()) {
                    ((auas)iterator.next()).c();
                }
                return;
            }
            case 4: {
                Control$DoubleSetting setting = ((Control)object).f;
                double timeUs = ((EffectEvent)this.target).getTimeUs();
                long handle = setting.b;
                // The value read here is discarded; only the write below changes the control.
                Control.nativeGetDoubleValue(handle);
                // Microseconds to seconds.
                Control.nativeSetDoubleValue(handle, timeUs / 1000000.0);
                Iterator iterator = setting.a.iterator();
                while (iterator.hasNext()) {
                    ((auas)iterator.next()).a();
                }
                return;
            }
            case 3: {
                ((Control)object).d.a((audy)this.target);
                return;
            }
            case 2: {
                ((Control)object).d.a((audy)this.target);
                return;
            }
            case 1: {
                Control$FloatSetting setting = (Control$FloatSetting)object;
                // Unboxing a null target Float throws NullPointerException.
                setting.a((Float)this.target);
                return;
            }
            case 0: {
                MediaCacheManager cacheManager = (MediaCacheManager)object;
                Map cacheEntries = cacheManager.cacheEntries;
                Object t = this.target;
                // With a segment id as target, this removes the per-segment entry that
                // MixerAudioSource.initialize adds; an absent key is a no-op.
                if (!cacheEntries.containsKey(t)) return;
                CacheKey5 entry = (CacheKey5)cacheEntries.remove(t);
                // remove can still return null when the key was mapped to null, in which case
                // nothing is cleared.
                if (entry == null) return;
                entry.clearCache();
                return;
            }
        }
    }

    /**
     * Every branch, including case 0 which falls through to the final return, gives Consumer's
     * default andThen: run this consumer, then the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        int n = this.caseId;
        switch (n) {
            default: {
                return Consumer.super.andThen(consumer);
            }
            case 19: {
                return Consumer.super.andThen(consumer);
            }
            case 18: {
                return Consumer.super.andThen(consumer);
            }
            case 17: {
                return Consumer.super.andThen(consumer);
            }
            case 16: {
                return Consumer.super.andThen(consumer);
            }
            case 15: {
                return Consumer.super.andThen(consumer);
            }
            case 14: {
                return Consumer.super.andThen(consumer);
            }
            case 13: {
                return Consumer.super.andThen(consumer);
            }
            case 12: {
                return Consumer.super.andThen(consumer);
            }
            case 11: {
                return Consumer.super.andThen(consumer);
            }
            case 10: {
                return Consumer.super.andThen(consumer);
            }
            case 9: {
                return Consumer.super.andThen(consumer);
            }
            case 8: {
                return Consumer.super.andThen(consumer);
            }
            case 7: {
                return Consumer.super.andThen(consumer);
            }
            case 6: {
                return Consumer.super.andThen(consumer);
            }
            case 5: {
                return Consumer.super.andThen(consumer);
            }
            case 4: {
                return Consumer.super.andThen(consumer);
            }
            case 3: {
                return Consumer.super.andThen(consumer);
            }
            case 2: {
                return Consumer.super.andThen(consumer);
            }
            case 1: {
                return Consumer.super.andThen(consumer);
            }
            case 0: 
        }
        return Consumer.super.andThen(consumer);
    }
}
