/*
 * Xeno effect restored from saved state, carrying a name and an EffectHandler alongside the
 * wrapped effect. As a SegmentSource it asks for the single stream "output_events". onPacket
 * decodes each packet on that stream into an EventBatchProto and parses every event tagged as a
 * LoadStateResponseEventProto. copy, clone and copyEffect all use the copy constructor, so the
 * subclass, its name and its handler survive copying.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import android.util.Log;

import com.google.mediapipe.framework.Packet;
import com.google.mediapipe.framework.PacketGetter;
import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;
import com.google.protobuf.InvalidProtocolBufferException;

public final class SavedXenoEffect extends XenoEffect implements SegmentSource {
    /**
     * The copy constructor shares this reference rather than duplicating it.
     */
    private final EffectHandler handler;
    public final String effectName;

    public SavedXenoEffect(SavedXenoEffect savedXenoEffect) {
        super(savedXenoEffect);
        this.effectName = savedXenoEffect.effectName;
        this.handler = savedXenoEffect.handler;
    }

    public SavedXenoEffect(com.google.research.xeno.effect.Effect effect, String str, EffectHandler effectHandler) {
        super(effect);
        this.effectName = str;
        this.handler = effectHandler;
    }

    @Override
    public final Effect2 copy() {
        SavedXenoEffect savedXenoEffect = new SavedXenoEffect(this);
        return savedXenoEffect;
    }

    @Override
    public final Object clone() {
        SavedXenoEffect savedXenoEffect = new SavedXenoEffect(this);
        return savedXenoEffect;
    }

    @Override
    public final XenoEffect copyEffect() {
        SavedXenoEffect savedXenoEffect = new SavedXenoEffect(this);
        // Overriding copyEffect matters because XenoEffect.copy and clone delegate to it; without
        // this override the inherited version would return a plain XenoEffect.
        return savedXenoEffect;
    }

    @Override
    public final ImmutableSet getSegments() {
        ImmutableSet classSetImpl = ImmutableSet.of("output_events");
        return classSetImpl;
    }

    @Override
    public final void onPacket(Packet packet, String str, Object obj) {
        EventBatchProto eventBatch;
        com.google.research.xeno.effect.Effect effect = (com.google.research.xeno.effect.Effect) obj;
        // Packets from any other stream are ignored. str must not be null, because equals is
        // called on it.
        if (str.equals("output_events")) {
            try {
                eventBatch = (EventBatchProto) PacketGetter.b(packet, EventBatchProto.DEFAULT_INSTANCE);
            } catch (InvalidProtocolBufferException e) {
                Log.e("SavedXenoEffect", "An unexpected Error occurred while loading the SavedXenoEffect", e);
                // A batch that fails to parse is logged and dropped; eventBatch stays null, so the
                // loop below is skipped.
                eventBatch = null;
            }
            if (eventBatch != null) {
                for (int i2 = 0; i2 < eventBatch.events.size(); i2++) {
                    Footer footer = (Footer) eventBatch.events.get(i2);
                    // Only events whose type URL names LoadStateResponseEventProto are parsed; all
                    // others are skipped.
                    if (footer.typeUrl.equals("type.googleapis.com/xeno.effect.LoadStateResponseEventProto")) {
                        try {
                            ByteString bytes = footer.value;
                            ExtensionRegistryLite generatedRegistry = ExtensionAccess.generatedRegistry();
                            MessageAccess.parseFrom(LoadStateResponseEvent.DEFAULT_INSTANCE, bytes, generatedRegistry);
                        } catch (InvalidProtocolBufferException e2) {
                            // A bad event is logged and the loop moves on to the next one, so one
                            // failure does not stop the rest of the batch.
                            Log.e("SavedXenoEffect", "An unexpected Error occurred while loading the SavedXenoEffect", e2);
                        }
                    }
                }
            }
        }
    }
}
