/*
 * Compares two object graphs and records the outcome in compareResult, which follows the compareTo
 * sign convention and, once nonzero, makes every later deepCompare call return at once. Nulls sort
 * before non-null values. Arrays are ordered first by length, then element by element;
 * object-array elements recurse back into deepCompare, and any non-array value is ordered by its
 * own compareTo. A per-thread set of identity pairs holds the pairs currently under comparison, so
 * a cyclic structure stops recursing instead of looping forever. Because compareResult persists,
 * each fresh comparison needs a new instance or a reset to 0.
 */
package unnamed;

import java.util.Set;

@SuppressWarnings("unchecked")
public final class DeepComparator extends CommonHelpers {
    /**
     * The per-thread set holds the pairs currently being compared on that thread; it starts as an
     * empty HashSet and is dropped again whenever it empties.
     */
    private static final ThreadLocal visitedPairs = new VisitedPairsThreadLocal();
    /**
     * Starts at 0; the first nonzero value ends the comparison, and it stays there until reset.
     */
    public int compareResult;

    public DeepComparator() {
        super();
        // Constructing the supplier reads PrimitiveTypes.wrapperToPrimitive, which makes sure
        // PrimitiveTypes' static initializer has run before any comparison.
        new DeepComparatorSupplier();
        this.compareResult = 0;
    }


    static Set visitedSet() {
        // The first call on a thread gets an empty HashSet from
        // VisitedPairsThreadLocal.initialValue.
        return (Set) visitedPairs.get();
    }

    /**
     * The key is rebuilt from o1 and o2 rather than kept from deepCompare, so removal depends on
     * pair keys over the same two objects being equal. Clearing the ThreadLocal once the set is
     * empty lets a finished comparison leave no per-thread set behind.
     */
    private static void removeVisited(Object o1, Object o2) {
        Set visited = visitedSet();
        ThreadLocal visitedPairs1 = visitedPairs;

        visited.remove(pairOf(o1, o2));
        if (visited.isEmpty()) {
            visitedPairs1.remove();
        }
    }

    /**
     * Nothing is returned; the caller reads compareResult afterwards. For example, int arrays {1,
     * 2} and {1, 3} have equal lengths, Integer.compare(1, 1) gives 0, and then Integer.compare(2,
     * 3) gives -1, so compareResult becomes -1.
     */
    public final void deepCompare(Object o1, Object o2) {
        boolean flag;
        boolean doubleShorter;
        boolean byteShorter;
        boolean charShorter;
        boolean shortShorter;
        boolean intShorter;
        boolean longShorter;
        boolean seen;
        // Stops when a difference is already known, or when both arguments are the same reference,
        // which includes both being null.
        if (this.compareResult != 0 || o1 == o2) {
            return;
        }
        if (o1 != null) {
            if (o2 != null) {
                // Pairs already being compared on this thread are skipped to avoid cycles.
                Set visited = visitedSet();
                PairKey pairOf = pairOf(o1, o2);
                ReversiblePairKey pair = (ReversiblePairKey) pairOf;
                // The pair is also checked with its sides swapped, so comparing (b, a) while (a,
                // b) is still in progress counts as already seen.
                ReversiblePairKey reversed = ReversiblePairKey.of(pair.right, pair.left);
                if (visited == null) {
                    flag = false;
                } else {
                    flag = visited.contains(pairOf);
                }
                if (flag) {
                    seen = true;
                } else {
                    seen = visited != null && visited.contains(reversed);
                }
                // A pair already in progress returns without touching compareResult, so on that
                // branch the cycle counts as equal so far.
                if (seen) {
                    return;
                }
                try {
                    // The pair is registered before descending, and the finally block removes it
                    // on every exit, including early returns and exceptions such as a
                    // ClassCastException.
                    visitedSet().add(pairOf(o1, o2));
                    // The branch is chosen only from o1's runtime class; o2 is cast to the same
                    // array type, so a right-hand value of another type throws ClassCastException.
                    if (o1.getClass().isArray()) {
                        if (o1 instanceof long[]) {
                            long[] leftArray = (long[]) o1;
                            long[] rightArray = (long[]) o2;
                            if (this.compareResult == 0 && leftArray != rightArray) {
                                int leftSize = leftArray.length;
                                int rightSize = rightArray.length;
                                // Unequal lengths decide the order before any element is read: {9}
                                // against {1, 2, 3} gives -1, because the shorter array sorts
                                // first whatever its contents.
                                if (leftSize != rightSize) {
                                    if (leftSize < rightSize) {
                                        longShorter = true;
                                    } else {
                                        longShorter = false;
                                    }
                                    this.compareResult = longShorter ? -1 : 1;
                                    return;
                                }
                                int counter = 0;
                                // The loop stops at the first element pair whose comparison is
                                // nonzero.
                                while (counter < leftArray.length && this.compareResult == 0) {
                                    this.compareResult = Long.compare(leftArray[counter], rightArray[counter]);
                                    counter++;
                                }
                                return;
                            }
                            return;
                        } else if (o1 instanceof int[]) {
                            int[] leftArray2 = (int[]) o1;
                            int[] rightArray2 = (int[]) o2;
                            if (this.compareResult == 0 && leftArray2 != rightArray2) {
                                int leftSize = leftArray2.length;
                                int rightSize = rightArray2.length;
                                if (leftSize != rightSize) {
                                    if (leftSize < rightSize) {
                                        intShorter = true;
                                    } else {
                                        intShorter = false;
                                    }
                                    this.compareResult = intShorter ? -1 : 1;
                                    return;
                                }
                                int c = 0;
                                while (c < leftArray2.length && this.compareResult == 0) {
                                    // Integer.compare yields only -1, 0 or 1.
                                    this.compareResult = Integer.compare(leftArray2[c], rightArray2[c]);
                                    c++;
                                }
                                return;
                            }
                            return;
                        } else if (o1 instanceof short[]) {
                            short[] leftArray3 = (short[]) o1;
                            short[] rightArray3 = (short[]) o2;
                            if (this.compareResult == 0 && leftArray3 != rightArray3) {
                                int leftSize = leftArray3.length;
                                int rightSize = rightArray3.length;
                                if (leftSize != rightSize) {
                                    if (leftSize < rightSize) {
                                        shortShorter = true;
                                    } else {
                                        shortShorter = false;
                                    }
                                    this.compareResult = shortShorter ? -1 : 1;
                                    return;
                                }
                                int c = 0;
                                while (c < leftArray3.length && this.compareResult == 0) {
                                    // Short.compare returns the difference x - y, so compareResult
                                    // can be any small signed number, not just plus or minus one;
                                    // shorts 5 and 2 give 3.
                                    this.compareResult = (int) Short.compare(leftArray3[c], rightArray3[c]);
                                    c++;
                                }
                                return;
                            }
                            return;
                        } else if (o1 instanceof char[]) {
                            char[] leftArray4 = (char[]) o1;
                            char[] rightArray4 = (char[]) o2;
                            if (this.compareResult == 0 && leftArray4 != rightArray4) {
                                int leftSize = leftArray4.length;
                                int rightSize = rightArray4.length;
                                if (leftSize != rightSize) {
                                    if (leftSize < rightSize) {
                                        charShorter = true;
                                    } else {
                                        charShorter = false;
                                    }
                                    this.compareResult = charShorter ? -1 : 1;
                                    return;
                                }
                                int c = 0;
                                while (c < leftArray4.length && this.compareResult == 0) {
                                    // Character.compare also returns a difference of the two char
                                    // values, so the sign is what callers should rely on.
                                    this.compareResult = Character.compare(leftArray4[c], rightArray4[c]);
                                    c++;
                                }
                                return;
                            }
                            return;
                        } else if (o1 instanceof byte[]) {
                            byte[] leftArray5 = (byte[]) o1;
                            byte[] rightArray5 = (byte[]) o2;
                            if (this.compareResult == 0 && leftArray5 != rightArray5) {
                                int leftSize = leftArray5.length;
                                int rightSize = rightArray5.length;
                                if (leftSize != rightSize) {
                                    if (leftSize < rightSize) {
                                        byteShorter = true;
                                    } else {
                                        byteShorter = false;
                                    }
                                    this.compareResult = byteShorter ? -1 : 1;
                                    return;
                                }
                                int counter = 0;
                                while (counter < leftArray5.length && this.compareResult == 0) {
                                    // Byte.compare returns x - y as well, so bytes -128 and 127
                                    // give -255.
                                    this.compareResult = (int) Byte.compare(leftArray5[counter], rightArray5[counter]);
                                    counter++;
                                }
                                return;
                            }
                            return;
                        } else if (o1 instanceof double[]) {
                            double[] leftArray6 = (double[]) o1;
                            double[] rightArray6 = (double[]) o2;
                            if (this.compareResult == 0 && leftArray6 != rightArray6) {
                                int leftSize = leftArray6.length;
                                int rightSize = rightArray6.length;
                                if (leftSize != rightSize) {
                                    if (leftSize < rightSize) {
                                        doubleShorter = true;
                                    } else {
                                        doubleShorter = false;
                                    }
                                    this.compareResult = doubleShorter ? -1 : 1;
                                    return;
                                }
                                int counter = 0;
                                while (counter < leftArray6.length && this.compareResult == 0) {
                                    // Double.compare orders NaN equal to itself and above every
                                    // other value, and puts -0.0 below 0.0, unlike the == and <
                                    // operators.
                                    this.compareResult = Double.compare(leftArray6[counter], rightArray6[counter]);
                                    counter++;
                                }
                                return;
                            }
                            return;
                        } else if (o1 instanceof float[]) {
                            float[] leftArray7 = (float[]) o1;
                            float[] rightArray7 = (float[]) o2;
                            if (this.compareResult == 0 && leftArray7 != rightArray7) {
                                int leftSize = leftArray7.length;
                                int rightSize = rightArray7.length;
                                if (leftSize != rightSize) {
                                    if (leftSize < rightSize) {
                                        flag = true;
                                    } else {
                                        flag = false;
                                    }
                                    this.compareResult = flag ? -1 : 1;
                                    return;
                                }
                                int counter = 0;
                                while (counter < leftArray7.length && this.compareResult == 0) {
                                    // Float.compare follows the same NaN and signed-zero ordering
                                    // as Double.compare.
                                    this.compareResult = Float.compare(leftArray7[counter], rightArray7[counter]);
                                    counter++;
                                }
                                return;
                            }
                            return;
                        } else if (o1 instanceof boolean[]) {
                            boolean[] leftArray8 = (boolean[]) o1;
                            boolean[] rightArray8 = (boolean[]) o2;
                            if (this.compareResult == 0 && leftArray8 != rightArray8) {
                                int leftSize = leftArray8.length;
                                int rightSize = rightArray8.length;
                                if (leftSize != rightSize) {
                                    if (leftSize < rightSize) {
                                        flag = true;
                                    } else {
                                        flag = false;
                                    }
                                    this.compareResult = flag ? -1 : 1;
                                    return;
                                }
                                for (int counter = 0; counter < leftArray8.length && this.compareResult == 0; counter++) {
                                    boolean leftSingle = leftArray8[counter];
                                    boolean rightSingle = rightArray8[counter];
                                    if (this.compareResult == 0 && leftSingle != rightSingle) {
                                        // false sorts before true, so {true} against {false} gives
                                        // 1.
                                        this.compareResult = leftSingle ? 1 : -1;
                                    }
                                }
                                return;
                            }
                            return;
                        } else {
                            // Every remaining array type is an Object[] subtype, including arrays
                            // of arrays, so its elements go through the full rules again: nulls
                            // first, nested arrays by length, and other values by compareTo.
                            Object[] leftArray = (Object[]) o1;
                            Object[] rightArray = (Object[]) o2;
                            if (this.compareResult != 0 || leftArray == rightArray) {
                                return;
                            }
                            int leftSize = leftArray.length;
                            int rightSize = rightArray.length;
                            if (leftSize != rightSize) {
                                if (leftSize < rightSize) {
                                    flag = true;
                                } else {
                                    flag = false;
                                }
                                compareResult = flag ? -1 : 1;
                                return;
                            }
                            // The recursion for each element shares this instance's compareResult,
                            // so the first difference found at any depth ends the loop.
                            for (int index = 0; index < leftArray.length && this.compareResult == 0; index++) {
                                Object leftSingle = leftArray[index];
                                Object rightSingle = rightArray[index];
                                this.deepCompare(leftSingle, rightSingle);
                            }
                            return;
                        }
                    } else {
                        // A non-array o1 must implement Comparable, or a ClassCastException is
                        // thrown; the value from compareTo is stored unchanged, whatever its
                        // magnitude.
                        this.compareResult = ((Comparable) o1).compareTo(o2);
                        return;
                    }
                } finally {
                    removeVisited(o1, o2);
                }
            }
            // Reached only when o1 is non-null and o2 is null: nulls sort first, so the left side
            // is greater.
            this.compareResult = 1;
            return;
        }
        // Reached only when o1 is null and o2 is non-null, so the left side is smaller.
        this.compareResult = -1;
    }

    // Builds a comparator without creating a supplier; used by DeepComparatorSupplier.get().
    public DeepComparator(byte[] ignored) {
    }
}
