/*
 * Checks that NewlineStrippingFilter removes carriage returns and line feeds, both inside a real
 * EditText and when its filter method is called directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.widget.EditText;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewlineStrippingFilterTest {
    private final NewlineStrippingFilter filter = new NewlineStrippingFilter();

    @Test
    public void pastedLineBreaksAreRemovedInTheField() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[] {filter});
        // setText passes the whole string through the field's filters, so both the \n break and
        // the \r\n break are dropped.
        field.setText("one\ntwo\r\nthree");
        assertEquals("onetwothree", field.getText().toString());
    }

    @Test
    public void textWithoutBreaksIsKeptAsTyped() {
        // Under the InputFilter contract a null result accepts the source unchanged; when a
        // character is removed, a replacement sequence is returned instead.
        assertNull(filter.filter("abc", 0, 3, new SpannableStringBuilder("x"), 1, 1));
        assertEquals("ab", filter.filter("a\rb", 0, 3, new SpannableStringBuilder(""), 0, 0).toString());
    }
}
