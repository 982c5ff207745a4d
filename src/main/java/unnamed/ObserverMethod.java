/*
 * Keeps a reflective Method together with the number of arguments it should receive, and makes the
 * method accessible as soon as it is wrapped.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * A method reference and the number of arguments it is called with.
 */
@Deprecated
final class ObserverMethod {
    final int argCount;
    final Method method;

    public ObserverMethod(int argCount, Method method) {
        this.argCount = argCount;
        this.method = method;
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ObserverMethod) {
            ObserverMethod observerMethod = (ObserverMethod) obj;
            // Equality and the hash use only the method name and the argument count, not the
            // declaring class or parameter types. Two same-named methods with equal counts
            // therefore match. Example hash: count 1 and name hash 100 give 131.
            if (this.argCount == observerMethod.argCount && this.method.getName().equals(observerMethod.method.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.argCount * 31) + this.method.getName().hashCode();
    }
}
