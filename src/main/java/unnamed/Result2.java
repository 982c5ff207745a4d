/*
 * Edit result identified by kind: 1 is unchanged, 2 is deleted and 3 carries a new value.
 * isChanged is true for both 2 and 3, and getChangedValue throws unless the kind is 3.
 */
package unnamed;

public abstract class Result2 {
  public Result2() {}

  public abstract Object getValue();
  public abstract int getKind();

  public final boolean isChanged() {
    return getKind() != 1;
  }

  public final Object getChangedValue() {
    if (getKind() != 3) {
      throw new IllegalStateException("Retrieved changedValue on Result.unchanged");
    }
    return getValue();
  }

  public final boolean isDeleted() {
    return getKind() == 2;
  }

  public Result2(int i) {}
}
