package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AllCapsTransformationTest {

    @Test
    @Config(qualifiers = "tr-rTR")
    public void upperCasesWithTheLocaleSeenAtConstruction() {
        AllCapsTransformation caps = new AllCapsTransformation(RuntimeEnvironment.getApplication());
        RuntimeEnvironment.setQualifiers("en-rUS");
        assertEquals("T\u0130TLE", caps.getTransformation("title", null).toString());
    }

    @Test
    public void spansAreDroppedAndNullPassesThrough() {
        Context context = RuntimeEnvironment.getApplication();
        AllCapsTransformation caps = new AllCapsTransformation(context);
        SpannableString text = new SpannableString("mix");
        text.setSpan(new StyleSpan(1), 0, 3, 0);
        CharSequence result = caps.getTransformation(text, null);
        assertEquals("MIX", result.toString());
        assertFalse(result instanceof Spanned);
        assertNull(caps.getTransformation(null, null));
    }
}
