/*
 * Effect2 that wraps an effect object from the xeno effect library together with an ordered map of
 * float control values. Copying keeps the same wrapped effect and duplicates the control map. copy
 * and clone both route through copyEffect, which subclasses override to keep their own type.
 * matches compares control values with a tolerance and then the wrapped effects, falling back to
 * their serialized state when the objects differ. getUuid pairs the effect with a snapshot of the
 * controls.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.protobuf.ExtensionAccess;
import com.google.protobuf.ExtensionRegistryLite;


import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageAccess;

public class XenoEffect extends Effect2 {
    public static final int VERSION = 0;
    public final com.google.research.xeno.effect.Effect xenoEffect;
    /**
     * LinkedHashMap keeps insertion order, so iteration in applyControls, matches and
     * getControlValues follows the order in which controls were added.
     */
    private final Map floatControlValues;

    public XenoEffect(com.google.research.xeno.effect.Effect effect, byte[] bArr) {
        this.floatControlValues = new LinkedHashMap();
        this.xenoEffect = effect;
    }

    protected XenoEffect(XenoEffect xenoEffect) {
        super(xenoEffect);
        this.floatControlValues = new LinkedHashMap();
        // The wrapped effect is shared by reference; only the control map is duplicated.
        this.xenoEffect = xenoEffect.xenoEffect;
        this.floatControlValues.putAll(xenoEffect.floatControlValues);
    }

    protected XenoEffect(com.google.research.xeno.effect.Effect effect, UUID uuid) {
        super(uuid);
        this.floatControlValues = new LinkedHashMap();
        this.xenoEffect = effect;
    }

    public XenoEffect(com.google.research.xeno.effect.Effect effect) {
        this.floatControlValues = new LinkedHashMap();
        this.xenoEffect = effect;
    }

    @Override
    public Effect2 copy() {
        // Routed through copyEffect, so a subclass that overrides that one method also changes
        // copy and clone.
        return copyEffect();
    }

    @Override
    public final String getTypeName() {
        return (String) this.xenoEffect.b().e("Unknown xeno effect");
    }

    @Override
    public Object clone() {
        return copyEffect();
    }

    @Override
    public void applyControls(XenoEffect xenoEffect) {
        // Each stored name and value pair is passed to an EntryVisitor built over the target's b
        // map.
        this.floatControlValues.forEach(new EntryVisitor(xenoEffect.xenoEffect.b, 4));
    }

    @Override
    public final boolean matches(Object obj) {
        if (super.matches(obj) && (obj instanceof XenoEffect)) {
            XenoEffect xenoEffect = (XenoEffect) obj;
            Map map = this.floatControlValues;
            Map map2 = xenoEffect.floatControlValues;
            // Key sets must match exactly before any values are compared. Because they match,
            // map2.get finds an entry for every key. Example: {exposure=0.5} against
            // {exposure=0.5, tint=1.0} fails here.
            if (map.keySet().equals(map2.keySet())) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    float floatValue = ((Float) entry.getValue()).floatValue();
                    Float f = (Float) map2.get(entry.getKey());
                    if (!MediaUtils2.nearlyEqual(floatValue, f.floatValue())) {
                        return false;
                    }
                }
                com.google.research.xeno.effect.Effect effect = this.xenoEffect;
                com.google.research.xeno.effect.Effect effect2 = xenoEffect.xenoEffect;
                // Equal wrapped objects end the check with true.
                if (!effect.equals(effect2)) {
                    // Different instances still match when their serialized state is equivalent.
                    byte[] bArrE = effect.e();
                    byte[] bArrE2 = effect2.e();
                    // Identical byte arrays, including both being null, count as a match.
                    if (!Arrays.equals(bArrE, bArrE2)) {
                        if (bArrE == null || bArrE2 == null) {
                            return false;
                        }
                        try {
                            EffectStateProto state = (EffectStateProto) MessageAccess.parseFrom(EffectStateProto.DEFAULT_INSTANCE, bArrE, ExtensionAccess.generatedRegistry());
                            EffectStateProto state2 = (EffectStateProto) MessageAccess.parseFrom(EffectStateProto.DEFAULT_INSTANCE, bArrE2, ExtensionAccess.generatedRegistry());
                            ProtoMessage definition = state.definition;
                            if (definition == null) {
                                definition = EffectDefinitionProto.DEFAULT_INSTANCE;
                            }
                            EffectDefinitionProto definitionProto = (EffectDefinitionProto) definition;
                            ProtoMessage definition2 = state2.definition;
                            if (definition2 == null) {
                                definition2 = EffectDefinitionProto.DEFAULT_INSTANCE;
                            }
                            // A missing definition on either side is replaced by the default
                            // definition before the two are compared.
                            if (!definitionProto.equals((EffectDefinitionProto) definition2)) {
                                return false;
                            }
                            // Only the key sets of the two entry maps are compared, not their
                            // values.
                            if (java.util.Collections.unmodifiableMap(state.entries).keySet().equals(java.util.Collections.unmodifiableMap(state2.entries).keySet())) {
                                return true;
                            }
                            return false;
                        } catch (Exception unused) {
                            // Any parse or access failure counts as a mismatch and is not
                            // propagated.
                            return false;
                        }
                    }
                    return true;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public XenoEffect copyEffect() {
        return new XenoEffect(this);
    }

    @Override
    public final Object getUuid() {
        // getControlValues returns a copy, so the tuple does not change if the controls are edited
        // later.
        return Tuples.of(this.xenoEffect, getControlValues());
    }

    public final ImmutableMap getControlValues() {
        // Guava's copyOf preserves iteration order and throws on null keys or values.
        return ImmutableMap.copyOf(this.floatControlValues);
    }

    /**
     * Does nothing in this class.
     */
    public void onLoad() {
    }

    @Override
    public final String toString() {
        String format = String.format(Locale.US, "XenoEffect{%s, xenoEffectHash=%d, floatControlValues=%s}", new Object[]{super.toString(), Integer.valueOf(this.xenoEffect.hashCode()), this.floatControlValues});
        return format;
    }
}
