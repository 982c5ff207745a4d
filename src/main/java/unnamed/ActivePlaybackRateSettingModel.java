/*
 * Immutable pairing of the playback rate in effect with the PlaybackRateSettingModel that was
 * requested; DEFAULT is rate 1.0 with PlaybackRateSettingModel.DEFAULT. PlaybackRateSettingControl
 * seeds its BehaviorProcessor with DEFAULT and replaces it with each distinct model derived from
 * ActiveSettingChangedEvent. It returns DEFAULT whenever the processor holds no value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ActivePlaybackRateSettingModel
        implements ActiveModel {
    public static final ActivePlaybackRateSettingModel DEFAULT = new ActivePlaybackRateSettingModel();
    public final float activeRate;
    public final PlaybackRateSettingModel requestedModel;

    public ActivePlaybackRateSettingModel() {
        this(1.0f, PlaybackRateSettingModel.DEFAULT);
    }

    public ActivePlaybackRateSettingModel(float f, PlaybackRateSettingModel requestedModel) {
        // getClass() throws NullPointerException for a null model, so equals and hashCode always
        // see a non-null requestedModel.
        requestedModel.getClass();
        this.activeRate = f;
        this.requestedModel = requestedModel;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActivePlaybackRateSettingModel)) {
            return false;
        }
        ActivePlaybackRateSettingModel other = (ActivePlaybackRateSettingModel)object;
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f, which matches the floatToIntBits value hashCode uses.
        if (Float.compare(this.activeRate, other.activeRate) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.requestedModel, other.requestedModel);
    }

    @Override
    public final int hashCode() {
        return Float.floatToIntBits(this.activeRate) * 31 + this.requestedModel.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActivePlaybackRateSettingModel(activeRate=");
        stringBuilder.append(this.activeRate);
        stringBuilder.append(", requestedRateModel=");
        stringBuilder.append(this.requestedModel);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
