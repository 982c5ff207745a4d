/*
 * Asynchronous store of shared file entries keyed by FileKey, offering queries, add, batch update,
 * remove and save of FileDetails; every method returns a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface SharedFilesRepository {
  public ListenableFuture getFiles();
  public ListenableFuture getStatus();
  public ListenableFuture getPendingFiles();
  public ListenableFuture addFile(FileKey key);
  public ListenableFuture updateFiles(ItemCollection keys);
  public ListenableFuture removeFile(FileKey key);
  public ListenableFuture saveFile(FileKey key, FileDetails details);
}
