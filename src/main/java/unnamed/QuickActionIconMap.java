/*
 * Maps each quick action icon type to a drawable resource id, filled once in the constructor.
 * getSpanSize returns that id, or 0 for any type outside the four registered ones.
 */
package unnamed;

import java.util.EnumMap;

final class QuickActionIconMap implements SpanSizeProvider {
    private volatile EnumMap sizes;

    public QuickActionIconMap() {
        this.sizes = new EnumMap(IconType.class);
        putSize(IconType.PLAY_ALL, R.drawable.gs_arrow_forward_vd_theme_24);
        putSize(IconType.SEARCH, R.drawable.gs_search_vd_theme_24);
        putSize(IconType.SHUFFLE, R.drawable.quantum_gm_ic_shuffle_vd_theme_24);
        putSize(IconType.BROADCAST, R.drawable.gs_radio_vd_theme_24);
    }

    @Override // unnamed.SpanSizeProvider
    public final int getSpanSize(IconType iconType) {
        Integer num = (Integer) this.sizes.get(iconType);
        return num != null ? num.intValue() : 0;
    }

    private final void putSize(IconType iconType, int i) {
        this.sizes.put(iconType, Integer.valueOf(i));
    }
}
