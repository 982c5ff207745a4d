/*
 * A FileFilter with two modes. A nonzero caseId accepts names that contain the delegate text. Zero
 * deletes the files the delegate filter accepts and rejects every file.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class CacheFileFilter
    implements FileFilter {
  private final int caseId;
  public final Object delegate;

  public CacheFileFilter(Object delegate, int caseId) {
    this.caseId = caseId;
    this.delegate = delegate;
  }

  public boolean accept(File file) {
    boolean result = true;
    if (caseId != 0) result = file.getName().contains((CharSequence) this.delegate);
    else {
      if (((FileFilter) this.delegate).accept(file)) {
        file.delete();
      }
      result = false;
    }

    return result;
  }
}
