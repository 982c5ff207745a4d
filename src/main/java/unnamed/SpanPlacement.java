/*
 * Target of a pending image span: its character range, height, and the owner and index used to
 * reject stale results.
 */
package unnamed;

public final class SpanPlacement {
  int start;
  int end;
  float size;
  int index;
  Object owner;
}
