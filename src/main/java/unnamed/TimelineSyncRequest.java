/*
 * Supplies the segment diff that any kind of timeline sync request carries.
 */
package unnamed;

public interface TimelineSyncRequest {
   TimelineSyncDiff getTimelineSyncDiff();
}
