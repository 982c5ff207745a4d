/*
 * Builds the extras map sent with a click, choosing its shape by the variant given at
 * construction. Variant 0 reads the source as a DialogPeer and turns its cachedState into a state
 * map, or returns a one-entry map of STATE_MAP_KEY to TRUE when no state is cached. Any other
 * variant reads the source as SliderDialogViews and maps the selected option's timestamp.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ClickExtraParams implements ExtraParamsProvider {
    private final int variant;

    public final Object source;

    public ClickExtraParams(Object source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Map getExtras() {
        int variant = this.variant;
        Object source = this.source;
        Map map;
        if (variant != 0) {
            map = new HashMap<>();
            SliderDialogViews sliderDialogViews = (SliderDialogViews) source;
            SliderProto options = sliderDialogViews.options;
            int selectedIndex = sliderDialogViews.selectedIndex;
            // selectedIndex must be a valid index into options.tags, and that entry must be a
            // TimedEntry, or this throws.
            map.put("pause_subscription_resume_time_ms_key", ((TimedEntry) options.tags.get(selectedIndex)).timestampMillis);
        } else {
            Object cachedState = ((DialogPeer) source).cachedState;
            if (cachedState != null) {
                map = StateMapHelper.toStateMap(cachedState, true);
            } else {
                map = MapUtil.singletonMap(StateMapHelper.STATE_MAP_KEY, Boolean.TRUE);
            }
        }
        return map;
    }
}
