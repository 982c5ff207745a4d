package unnamed;

/** Key identifying an entry whose thumbnail is provided to the picker. */
public final class PickerKey
{
 /**
  * equals and hashCode are overridden as a pair, as hashed collections require.
  */
 @Override
 public final boolean equals(Object o)
 {
  throw null;
 }

 @Override
 public final int hashCode()
 {
  throw null;
 }
}
