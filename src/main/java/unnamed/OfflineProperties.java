/*
 * Shared column instances for offline entities; EntitiesDrmStore filters on associatedVideos when
 * it searches for licenses.
 */
package unnamed;

public final class OfflineProperties {

  public static final Column refreshTime = new RefreshTimeColumn();
  public static final Column transferState = new TransferStateProperty();
  public static final StringColumn remoteImageUrl = new RemoteImageUrlColumn();
  public static final StringColumn associatedVideos = new AssociatedVideosColumn();
}
