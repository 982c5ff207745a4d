/*
 * Calls InstanceFactory.newInstance on one small ViewModel subclass per case: a public
 * constructor, a private one, one that needs an argument, and one that throws a shared exception.
 * The tests check the message and cause of each failure, and that a throwing constructor comes out
 * as InvocationTargetException.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.lifecycle.ViewModel;
import java.lang.reflect.InvocationTargetException;
import org.junit.Test;

/** Making a view model through its public no-argument constructor, and the ways that fails. */
public class InstanceFactoryTest {

    public static class Plain extends ViewModel {
        public Plain() {}
    }

    public static class Hidden extends ViewModel {
        private Hidden() {}
    }

    public static class NeedsArgument extends ViewModel {
        public NeedsArgument(String argument) {}
    }

    /**
     * One shared instance, so the test can use assertSame to confirm the cause is the very
     * exception thrown.
     */
    static final IllegalStateException FAILURE = new IllegalStateException("constructor failed");

    public static class Failing extends ViewModel {
        public Failing() {
            throw FAILURE;
        }
    }

    @Test
    public void aPublicNoArgumentConstructorMakesTheInstance() {
        assertEquals(Plain.class, InstanceFactory.newInstance(Plain.class).getClass());
    }

    @Test
    public void aMissingOrHiddenConstructorNamesTheClass() {
        try {
            InstanceFactory.newInstance(Hidden.class);
            fail();
        } catch (RuntimeException e) {
            // The message is "Cannot create an instance of " followed by the Class's toString, for
            // example "class unnamed.InstanceFactoryTest$Hidden".
            assertEquals("Cannot create an instance of " + Hidden.class, e.getMessage());
            // Refused before any attempt to call it, so there is no cause.
            assertNull(e.getCause());
        }
        try {
            InstanceFactory.newInstance(NeedsArgument.class);
            fail();
        } catch (RuntimeException e) {
            assertEquals("Cannot create an instance of " + NeedsArgument.class, e.getMessage());
            // Here the constructor lookup itself failed, so its NoSuchMethodException is kept as
            // the cause, unlike the private case.
            assertTrue(e.getCause() instanceof NoSuchMethodException);
        }
    }

    @Test
    public void aFailingConstructorIsNotWrappedInARuntimeException() {
        // Throwable is caught because the expected InvocationTargetException is a checked
        // exception, not a RuntimeException.
        try {
            InstanceFactory.newInstance(Failing.class);
            fail();
        } catch (Throwable e) {
            assertTrue(e instanceof InvocationTargetException);
            // The cause is the exact instance the constructor threw.
            assertSame(FAILURE, e.getCause());
        }
    }
}
