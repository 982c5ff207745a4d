/*
 * Reports the Boolean held by a SingleSubject, or false while it has none; this class never emits
 * into the subject.
 */
package unnamed;

import io.reactivex.subjects.SingleSubject;

public final class PreferenceFeatureToggle implements FeatureToggle {
    private final SingleSubject preferenceFlag = SingleSubject.create();

    @Override
    public final boolean isEnabled() {
        Object result = false;
        if (this.preferenceFlag.hasValue()) {
            result = this.preferenceFlag.getValue();
        }
        return (Boolean) result;
    }
}
