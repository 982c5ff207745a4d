/*
 * Declares only abstract operations, with no state or logic: running work when ready, applying
 * effects or assets with a list, a map and a completion function, setting a selection sink, and
 * resetting.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public interface EffectSelectionCallbacks {
    void runWhenReady(Function0 function0);

    void applyEffectsForKey(String str, List list, Map map, Function0 function0);

    void setSelectionSink(EffectSelectionController2 selectionController);

    void applyEffectAssets(String str, List list, Map map, Function0 function0);

    void applyEffectAsset(EffectSelectionRequest request, List list, Map map, Function0 function0);

    void reset();
}
