/*
 * Checks MediaSourceObserver, which observes four MediaProvider instances. It passes each change
 * on to its own observers, with the changed provider's position, 0 to 3 in constructor order, as
 * the argument. An update from an Observable that is not one of the four is dropped.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;
import org.junit.Test;

/** Four size providers merged into one observable that tells which of them changed. */
public class MediaSourceObserverTest {
    /** A provider whose value changes on demand. */
    private static final class ChangingProvider extends MediaProvider {
        @Override
        public Object get() {
            // The value returned is fixed, because these tests look only at change notifications.
            return ExtraParams.DEFAULT;
        }

        void change() {
            // Observable.notifyObservers does nothing unless setChanged was called first.
            setChanged();
            notifyObservers();
        }
    }

    private final ChangingProvider one = new ChangingProvider();
    private final ChangingProvider two = new ChangingProvider();
    private final ChangingProvider three = new ChangingProvider();
    private final ChangingProvider four = new ChangingProvider();
    private final List<Object> heard = new ArrayList<>();

    private MediaSourceObserver merged() {
        MediaSourceObserver merged = new MediaSourceObserver(one, two, three, four);
        // The second argument of the notification is the index, recorded in the order it arrives.
        merged.addObserver((source, index) -> heard.add(index));
        return merged;
    }

    @Test
    public void eachChangeIsReportedWithTheIndexOfItsProvider() {
        merged();

        three.change();
        one.change();
        four.change();
        two.change();

        // three, one, four and two sit at positions 2, 0, 3 and 1 in the constructor.
        assertEquals(Arrays.asList(2, 0, 3, 1), heard);
    }

    @Test
    public void aChangeFromAnotherSourceIsNotReported() {
        MediaSourceObserver merged = merged();

        // An Observable unrelated to the four providers, so no index is found and nothing is
        // passed on.
        merged.update(new Observable(), null);

        assertEquals(0, heard.size());
    }
}
