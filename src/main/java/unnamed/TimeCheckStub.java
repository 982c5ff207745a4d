/*
 * Implements TimeChecker for a given ElementsView, which it keeps in the owner field.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.Time;

final class TimeCheckStub implements TimeChecker {
    final ElementsView owner;

    public TimeCheckStub(ElementsView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean isPlayable(Time time) {
        throw null;
    }
}
