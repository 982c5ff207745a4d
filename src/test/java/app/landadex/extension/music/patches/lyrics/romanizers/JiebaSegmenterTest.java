package app.landadex.extension.music.patches.lyrics.romanizers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chinese lines cut into words by word frequency, from the jieba word list built into its table. */
@RunWith(RobolectricTestRunner.class)
public class JiebaSegmenterTest {

    // "word frequency part-of-speech" lines, as in jieba's dict.txt.
    private static void build(String... lines) throws Exception {
        Files.write(new File(RomanizationDictionary.directory(), "jieba_dict.txt").toPath(),
                String.join("\n", lines).getBytes(StandardCharsets.UTF_8));
        CountDownLatch done = new CountDownLatch(1);
        JiebaSegmentStore.ensure(new RomanizationDictionary.Listener() {
            @Override public void onDownload(String file, int percent) { }
            @Override public void onBuilding(int percent) { }
            @Override public void onReady(int entries) { done.countDown(); }
            @Override public void onFailed() { done.countDown(); }
        });
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertTrue(JiebaSegmentStore.isReady());
    }

    @After
    public void deleteTheTable() {
        JiebaSegmentStore.delete();
    }

    @Test
    public void theMostProbableCutWinsOverTheLongestWord() throws Exception {
        build("\u6211\u4EEC 10000 r", "\u4E2D\u56FD 5000 ns", "\u4E2D\u56FD\u4EBA 3000 n",
                "\u4EBA\u6C11 8000 n", "\u56FD\u4EBA 100 n", "\u597D\u4EBA x n");

        // 中国|人民, not 中国人|民.
        assertArrayEquals(new int[] {0, 0, 1, 1}, CjkWordGroups.forLine("\u4E2D\u56FD\u4EBA\u6C11"));
        // Text that is not Han is in no group and takes no group number.
        assertArrayEquals(new int[] {0, 0, -1, 1, 1}, CjkWordGroups.forLine("\u6211\u4EECa\u4E2D\u56FD"));
        // A word whose frequency is not a number is not a word.
        assertArrayEquals(new int[] {0, 1}, CjkWordGroups.forLine("\u597D\u4EBA"));
    }

    @Test
    public void noTableOrNoTextGivesNoGroups() {
        assertNull(JiebaSegmenter.wordGroups("\u4E2D\u56FD"));
        assertNull(JiebaSegmenter.wordGroups("", null));
    }
}
