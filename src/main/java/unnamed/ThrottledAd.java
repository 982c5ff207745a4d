/*
 * Playback model for a throttled ad, with a shared INSTANCE holding fixed placeholder values and a
 * tracking model built from the default close renderer.
 */
package unnamed;

import android.os.Parcelable;

public final class ThrottledAd extends AbstractPlaybackModel {
    public static final ThrottledAd INSTANCE;
    public static final Parcelable.Creator CREATOR;

    static {
        // enabled is false and timeValue is Long.MAX_VALUE; id and type are both throttled.
        INSTANCE = new ThrottledAd("throttled", new byte[0], "", "throttled", false, ResponseWrapper.DEFAULT, "", Long.MAX_VALUE);
        CREATOR = new ParcelCreator4(12);
    }

    public ThrottledAd(String id, byte[] bytes, String token, String type, boolean enabled, final ResponseWrapper response, final String info, long timeValue) {
        super(id, bytes, token, type, enabled, response, info, timeValue, new VideoAdTrackingModel(CloseCommandRenderer.DEFAULT_INSTANCE));
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        boolean variable;
        // Only another ThrottledAd can be equal; its fields are then compared by the superclass.
        if(!(o instanceof ThrottledAd)) {
            variable = false;
        }
        else {
            variable = super.equals((ThrottledAd)o);
        }

        return variable;
    }

    @Override
    public String getTypeName() {
        return "throttledAd";
    }
}
