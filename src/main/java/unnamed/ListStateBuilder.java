/*
 * Collects four lists of list state, either starting empty or copied from a ListSetHolder, and
 * turns them back into a holder. build() hands the builder's own list objects to the holder and
 * marks the builder frozen. ensureMutable() must be called before any further edit, because it
 * replaces each list with a fresh copy and clears the flag.
 */
package unnamed;
import androidx.core.util.Preconditions;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import androidx.collection.ArraySet;

public final class ListStateBuilder {

  public Object titles;
  public Object primaryItems;
  public Object secondaryItems;
  public Object extras;
  public boolean frozen;

  public ListStateBuilder() {
    titles = new ArrayList<>();
    primaryItems = new ArrayList<>();
    secondaryItems = new ArrayList<>();
    extras = new ArrayList<>();
    this.frozen = false;
  }

  /**
   * The holder's names go to primaryItems, its tags to extras, its entry set to secondaryItems and
   * its required list to titles.
   */
  public ListStateBuilder(ListSetHolder from) {
    titles = new ArrayList<>();
    primaryItems = new ArrayList<>();
    secondaryItems = new ArrayList<>();
    extras = new ArrayList<>();
    this.frozen = false;
    ((ArrayList) primaryItems).addAll(from.getNames());
    ((ArrayList) extras).addAll(from.getTags());
    // The holder builds its item set lazily from its item list.
    if (from.entrySet == null) {
      List items = from.extras;
      // checkNotNull throws NullPointerException if the holder's item list is null, so the cached
      // set is never built from null.
      Preconditions.checkNotNull(items);
      from.entrySet = new ArraySet(items);
    }
    ((ArrayList) secondaryItems).addAll(java.util.Collections.unmodifiableSet(from.entrySet));
    ((List) titles).addAll(java.util.Collections.unmodifiableList(from.required));
  }

  public void ensureMutable() {
    if (frozen) {
      // Copying keeps the lists already handed to a built holder unchanged by later edits.
      titles = new ArrayList<>((Collection) titles);
      primaryItems = new ArrayList<>((Collection) primaryItems);
      secondaryItems = new ArrayList<>((Collection) secondaryItems);
      extras = new ArrayList<>((Collection) extras);
      frozen = false;
    }
  }

  public void freeze() {
    this.frozen = true;
  }

  /**
   * The arguments are passed in the order primary, extras, secondary, titles, which is not the
   * order the fields are declared in.
   */
  public ListSetHolder build() {
    freeze();
    return new ListSetHolder((List) primaryItems, (List) extras,
        (List) secondaryItems, (List) titles);
  }

  public Codec2 toDescriptor() {
    return new Codec2(
        ((MethodType) primaryItems), ((String) titles), ((Marker4) extras),
        ((Marker4) secondaryItems), this.frozen);
  }

  public ListStateBuilder(byte[] unused) {}
}
