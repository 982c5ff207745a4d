/*
 * Field-less event type; the int constructor ignores its argument and passes 0 upward.
 */
package unnamed;

public final class SearchEvent2 extends NamedRecord3 {
  public SearchEvent2() {}

  public SearchEvent2(int i) {
    super(0);
  }
}
