/*
 * Package-private Android SQLException subclass that passes only a message to its parent.
 */
package unnamed;

import android.database.SQLException;

final class StorageException2 extends SQLException {

  public StorageException2(String message) {
    super(message);
  }
}
