/*
 * Marker type with no methods; ReelAdsEventLogger casts it to ReelAdsItemImpl to read its key.
 */
package unnamed;

public interface ReelAdsItem {}
