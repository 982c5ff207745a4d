/*
 * Tests SystemFontDirResolver.isFontDir against scratch directories in a temporary folder. The
 * resolver keeps a static cachedDir, so each test clears it by reflection before and after, and
 * the font dir system property is saved before and restored after; this keeps one test's result
 * from leaking into the next.
 */
package com.google.android.libraries.multiplatform.elements.text.experimental;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Finding the directory of the Roboto font for text rendering. */
@RunWith(RobolectricTestRunner.class)
public class SystemFontDirResolverTest {
    /**
     * Saved before and restored after each test, so a value set in this JVM does not outlive the
     * test.
     */
    private static final String PROPERTY = "robolectric.nativeruntime.fontdir";

    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    private String savedProperty;

    private static void clearCache() throws Exception {
        Field cached = SystemFontDirResolver.class.getDeclaredField("cachedDir");
        cached.setAccessible(true);
        // A null owner works because cachedDir is static; setting it to null leaves the next
        // lookup with no cached result.
        cached.set(null, null);
    }

    @Before
    public void setUp() throws Exception {
        savedProperty = System.getProperty(PROPERTY);
        clearCache();
    }

    @After
    public void tearDown() throws Exception {
        // clearProperty is used because System.setProperty rejects a null value.
        if (savedProperty == null) {
            System.clearProperty(PROPERTY);
        } else {
            System.setProperty(PROPERTY, savedProperty);
        }
        clearCache();
    }

    @Test
    public void aDirectoryCountsWithEitherRobotoFile() throws Exception {
        File regular = tmp.newFolder("regular");
        new File(regular, "Roboto-Regular.ttf").createNewFile();
        // Named statik because static is a Java keyword.
        File statik = tmp.newFolder("static");
        new File(statik, "RobotoStatic-Regular.ttf").createNewFile();
        File other = tmp.newFolder("other");
        new File(other, "NotoSans-Regular.ttf").createNewFile();
        // A directory under the font's name is no font file.
        File folderNamedLikeTheFont = tmp.newFolder("named");
        // mkdir makes a directory under the font file's name, so a check that only tests whether
        // the name exists would accept it.
        new File(folderNamedLikeTheFont, "Roboto-Regular.ttf").mkdir();

        assertTrue(SystemFontDirResolver.isFontDir(regular));
        assertTrue(SystemFontDirResolver.isFontDir(statik));
        assertFalse(SystemFontDirResolver.isFontDir(other));
        assertFalse(SystemFontDirResolver.isFontDir(folderNamedLikeTheFont));
        // A font file itself, not being a directory, is not a font dir.
        assertFalse(SystemFontDirResolver.isFontDir(new File(regular, "Roboto-Regular.ttf")));
    }
}
