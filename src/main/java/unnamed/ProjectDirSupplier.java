/*
 * Returns a shorts_project directory under the app's external files location and creates it when
 * it is missing. get() repeats the same steps as getProjectDir().
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.function.Supplier;

public final class ProjectDirSupplier implements Supplier {
  private final Context context;

  public ProjectDirSupplier(Context context) {
    this.context = context;
  }

  public final File getProjectDir() {
    // Only the first entry of the array is used. With a null array, the File is built from a null
    // parent and so names a relative path.
    File[] files = context.getExternalFilesDirs(null);
    File file;
    if (files != null) {
      file = files[0];
    } else {
      file = null;
    }
    File projectDir = new File(file, "shorts_project");
    if (!projectDir.exists()) {
      projectDir.mkdirs();
    }
    return projectDir;
  }

  @Override
  @Deprecated
  public final Object get() {
    File[] files = context.getExternalFilesDirs(null);
    File file;
    if (files != null) {
      file = files[0];
    } else {
      file = null;
    }
    File projectDir = new File(file, "shorts_project");
    if (!projectDir.exists()) {
      projectDir.mkdirs();
    }
    return projectDir;
  }
}
