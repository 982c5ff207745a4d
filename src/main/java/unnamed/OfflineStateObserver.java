package unnamed;

/**
 * The observer an offline cache entry is created with (OfflineRegistry.createEntry), carried into
 * the entry's AccountRequest snapshot. The code only stores it and passes it on, so it declares no
 * members.
 */
public interface OfflineStateObserver {
}
