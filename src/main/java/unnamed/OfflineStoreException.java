/*
 * Checked exception base class that the offline media notice exceptions extend.
 */
package unnamed;

public class OfflineStoreException extends Exception {
}
