package unnamed;

import static org.junit.Assert.assertEquals;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import org.junit.After;
import org.junit.Test;

/** The shorts text language detector: "en" when at least nine tenths of the non-blank chars are in the allowed set. */
public class SimpleDetectLanguageImplTest {
    private final ListeningScheduledExecutorService executor =
            MoreExecutors.listeningDecorator(new ScheduledThreadPoolExecutor(1));

    @After
    public void shutDown() {
        executor.shutdownNow();
    }

    private String detect(String text) throws Exception {
        LanguageDetector detector = new SimpleDetectLanguageImpl();
        List<?> languages = (List<?>) detector.detect(text, executor).get();
        assertEquals(1, languages.size());
        return ((IdentifiedLanguage) languages.get(0)).languageTag;
    }

    @Test
    public void latinTextWithPunctuationAndSymbolsIsEnglish() throws Exception {
        assertEquals("en", detect("Hello, world! 2 + 2 = 4 \u00a9 \u2665"));
    }

    @Test
    public void textInAnotherScriptIsUndetermined() throws Exception {
        assertEquals("und", detect("\u041f\u0440\u0438\u0432\u0435\u0442 \u043c\u0438\u0440"));
    }

    @Test
    public void nineTenthsAllowedIsTheThreshold() throws Exception {
        // Spaces count neither way: 9 of 10 counted chars allowed is enough, 8 of 9 is not.
        assertEquals("en", detect("abc def ghi \u0436"));
        assertEquals("und", detect("abc def gh \u0436"));
    }

    @Test
    public void blankTextIsUndetermined() throws Exception {
        assertEquals("und", detect(" \t\n"));
    }
}
