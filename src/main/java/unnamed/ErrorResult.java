/*
 * Result variant holding the Throwable of a failed operation, with equality based on that
 * throwable. Two instances are equal when their throwables are equal or both are null. toString
 * pairs a name array with a value array; with the single name "exception" and exception e, it
 * gives the fixed prefix followed by [exception=e].
 */
package unnamed;

import java.util.Objects;

public final class ErrorResult extends AbstractValue implements Result {
    private final Throwable throwable;

    public ErrorResult(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ErrorResult) && Objects.equals(this.throwable, ((ErrorResult) obj).throwable);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.throwable);
    }

    @Override
    public final String toString() {
        Object[] objArr = new Object[1];
        objArr[0] = this.throwable;
        String[] split = "exception".split(";");
        StringBuilder append = new StringBuilder("ume[");
        int i = 0;
        while (split.length > i) {
            append.append(split[i]);
            append.append('=');
            append.append(objArr[i]);
            // The separator goes only between pairs, so there is no trailing comma before the
            // closing bracket.
            if (i != split.length - 1) {
                append.append(", ");
            }
            i++;
        }
        append.append(']');
        return append.toString();
    }
}
