package unnamed;

import java.util.function.Function;

/** Makes the empty SelectionEntry for a key that has none yet (computeIfAbsent). */
public final class EntryFactory implements Function {
    private final int caseIndex;

    public EntryFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object apply(Object key) {
        return SettingsStoreHost.newStore();
    }
}
