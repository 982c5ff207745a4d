package unnamed;

import androidx.core.util.Preconditions;

/**
 * Mutable holder of the statistics of one remove call; RemoveStats copies every field. Only the
 * package name is given up front, the rest is filled in while the removal runs.
 */
public final class ImageEditParams extends DatabaseOptions {
  public final String packageName;
  public String database;
  public int statusCode;
  public int totalLatencyMillis;
  public int nativeLatencyMillis;
  public int nativeDeleteType;
  public int nativeNumDocumentsDeleted;
  public int queryLength;
  public int numTerms;
  public int numNamespacesFiltered;
  public int numSchemaTypesFiltered;
  public int parseQueryLatencyMillis;
  public int documentRemovalLatencyMillis;

  public ImageEditParams(String packageName) {
    Preconditions.checkNotNull(packageName);
    this.packageName = packageName;
  }
}
