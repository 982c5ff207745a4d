/*
 * Uses Robolectric's application context. getProjectDir must return, and create, "shorts_project"
 * inside the first external files dir. get() must give the same dir, and repeated calls must keep
 * files already inside it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Where a shorts draft project keeps its files. */
@RunWith(RobolectricTestRunner.class)
public class ProjectDirSupplierTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theProjectDirIsMadeInTheFirstExternalFilesDir() {
        // Index 0 is used because getExternalFilesDirs returns one entry per storage volume.
        File expected = new File(context.getExternalFilesDirs(null)[0], "shorts_project");

        File dir = new ProjectDirSupplier(context).getProjectDir();

        assertEquals(expected, dir);
        assertTrue(dir.isDirectory());
    }

    @Test
    public void theSupplierGivesTheSameDirAndKeepsItsFiles() throws Exception {
        ProjectDirSupplier supplier = new ProjectDirSupplier(context);
        File draft = new File(supplier.getProjectDir(), "draft");
        // A file made here must survive the following calls, which shows they do not recreate the
        // dir empty.
        assertTrue(draft.createNewFile());

        assertEquals(supplier.getProjectDir(), supplier.get());
        assertTrue(draft.exists());
    }
}
