/*
 * Entry in a sequence exposing child items, a type, and a key used to match items.
 */
package unnamed;
import com.google.common.collect.ImmutableList;

public interface SequenceItem {

    SequenceItem EMPTY = new EmptySequenceItem();

    ImmutableList getItems();

    Class getItemType();

    String getKey();
}
