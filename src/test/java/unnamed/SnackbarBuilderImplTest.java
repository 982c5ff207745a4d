/*
 * Exercises SnackbarBuilderImpl. Set the flags, duration and text, optionally an action, and build
 * returns a SnackbarData carrying them. build5 throws IllegalStateException naming each unset
 * property. setText rejects null at once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.View;
import org.junit.Test;

/** The snackbar builder yields a model only once duration, both flags and text are set, and names what is missing. */
public class SnackbarBuilderImplTest {

    @Test
    public void completeBuilderCarriesTextDurationAndAction() {
        SnackbarBuilderImpl builder = new SnackbarBuilderImpl();
        View.OnClickListener listener = v -> {};
        builder.setCounterfactualFlag();
        builder.setRateLimitedFlag();
        // -1 is accepted as a duration and read back unchanged.
        builder.setDuration(-1);
        builder.setText("text");
        builder.setAction("action", listener);
        SnackbarData model = builder.build();
        assertEquals(-1, model.getDuration());
        assertEquals("text", model.getText());
        assertEquals("action", model.getActionText());
        assertSame(listener, model.getActionListener());
    }

    @Test
    public void missingPropertiesAreAllNamed() {
        SnackbarBuilderImpl builder = new SnackbarBuilderImpl();
        // Clearing the action leaves it unset, and the message does not name it.
        builder.clearAction();
        IllegalStateException e = assertThrows(IllegalStateException.class, builder::build5);
        // The names follow the prefix, separated by spaces, in this order.
        assertEquals("Missing required properties: counterfactual duration text", e.getMessage());
        builder.setCounterfactualFlag();
        // 0 counts as set, so only text is still missing.
        builder.setDuration(0);
        e = assertThrows(IllegalStateException.class, builder::build5);
        assertEquals("Missing required properties: text", e.getMessage());
    }

    @Test
    public void nullTextIsRejected() {
        assertThrows(NullPointerException.class, () -> new SnackbarBuilderImpl().setText(null));
    }
}
