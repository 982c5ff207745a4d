package unnamed;

/**
 * Each key is a distinct MarkerKey instance, so lookups match by identity.
 */
public final class ViewModelKeys {
    public static final bgh CreationKey = new MarkerKey();
    public static final bgh SavedStateKey = new MarkerKey();
    public static final bgh ScopeKey = new MarkerKey();
    public static final bgh ConfigKey = new MarkerKey();
}
