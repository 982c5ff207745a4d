/*
 * Plain mutable holder for one object and two Integer values.
 */
package unnamed;

public final class ValueHolder8 implements Holder6 {

  public Object value;
  public Integer first;
  public Integer second;

  public ValueHolder8() {}

  public ValueHolder8(int i) {}
}
