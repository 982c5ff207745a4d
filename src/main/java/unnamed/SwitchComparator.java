/*
 * One Comparator class holds many orderings, and the caseId given to the constructor fixes which
 * branch of compare runs on every call. Each branch casts both arguments to its own type, so a
 * caller must pair the id with matching elements or get a ClassCastException. Case 10 creates
 * instances with ids 12 and 13 to pick and compare each list's best candidate, so those branches
 * work together. Id 19 and every id not matched by a case, negative ones included, use the same
 * KeyedNode key comparison.
 */
package unnamed;
import kotlin.comparisons.ComparisonsKt;


import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/* The case id selects which comparison this instance performs. */
public final class SwitchComparator implements Comparator {
    /**
     * Final and set only in the constructor, so one instance never switches orderings between
     * calls.
     */
    private final int caseId;

    public SwitchComparator(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.caseId) {
            case 0:
                byte[] firstBytes = (byte[]) o1;
                byte[] secondBytes = (byte[]) o2;
                int context = FontProviderClient.context;
                int length = firstBytes.length;
                int otherLength = secondBytes.length;
                // Length decides before content: a 2-byte array sorts before any 3-byte array (2 -
                // 3 = -1), whatever the bytes hold.
                if (length != otherLength) {
                    return length - otherLength;
                }
                for (int index = 0; index < length; index++) {
                    byte firstByte = firstBytes[index];
                    byte secondByte = secondBytes[index];
                    if (firstByte != secondByte) {
                        // Java bytes are signed, so 0x80 reads as -128 and sorts before 0x01; 0x01
                        // against 0x80 gives 1 - (-128) = 129.
                        return firstByte - secondByte;
                    }
                }
                return 0;
            case 1:
                return ((ConfigEntry2) o1).sortKey().compareTo(((ConfigEntry2) o2).sortKey());
            case 2:
                SequencedEntry firstEntry = (SequencedEntry) o1;
                SequencedEntry secondEntry = (SequencedEntry) o2;
                long firstTime = firstEntry.sequenceTime;
                long secondTime = secondEntry.sequenceTime;
                // The subtraction only tests equality; the order itself comes from the < test
                // below, so a large gap between the times cannot flip the sign.
                if (firstTime - secondTime == 0) {
                    return firstEntry.compareDetails(secondEntry);
                }
                return firstTime < secondTime ? -1 : 1;
            case 3:
                // Arguments are swapped so values with more set bits come first: 7 (three bits)
                // against 8 (one bit) gives 1 - 3 = -2.
                return Integer.bitCount(((Integer) o2).intValue()) - Integer.bitCount(((Integer) o1).intValue());
            case 4:
                ChunkInfo firstChunk = (ChunkInfo) o1;
                ChunkInfo secondChunk = (ChunkInfo) o2;
                int compare = Integer.compare(firstChunk.rank, secondChunk.rank);
                // Rank ascending, with label breaking ties only when ranks are equal.
                return compare == 0 ? firstChunk.label.compareTo(secondChunk.label) : compare;
            case 5:
                TimedChunk firstTimed = (TimedChunk) o1;
                TimedChunk secondTimed = (TimedChunk) o2;
                return Long.compare(firstTimed.time, secondTimed.time);
            case 6:
                // Swapped arguments give descending rank.
                return Integer.compare(((RankedItem) o2).rank, ((RankedItem) o1).rank);
            case 7:
                Integer firstValue = (Integer) o1;
                Integer secondValue = (Integer) o2;
                // -1 sorts before every other value: (-1, 5) gives -1 and (5, -1) gives 1. All
                // other pairs are ascending by difference.
                if (firstValue.intValue() == -1) {
                    return secondValue.intValue() == -1 ? 0 : -1;
                } else if (secondValue.intValue() != -1) {
                    return firstValue.intValue() - secondValue.intValue();
                } else {
                    return 1;
                }
            case 8:
                List firstGroup = (List) o1;
                // Only the first element of each list decides the order; an empty list throws from
                // get(0).
                return ((LeadEntry) firstGroup.get(0)).compareLead((LeadEntry) ((List) o2).get(0));
            case 9:
                List headGroup = (List) o1;
                return ((HeadEntry) headGroup.get(0)).compareHead((HeadEntry) ((List) o2).get(0));
            case 10:
                List firstCandidates = (List) o1;
                List secondCandidates = (List) o2;
                // Collections.max throws NoSuchElementException on an empty list, so both
                // candidate lists must be non-empty.
                CandidateInfo firstBest = (CandidateInfo) Collections.max(firstCandidates, new SwitchComparator(12));
                CandidateInfo secondBest = (CandidateInfo) Collections.max(secondCandidates, new SwitchComparator(12));
                Comparator switchComparator = new SwitchComparator(12);
                // Steps run in priority order: best candidate by ordering 12, then list size, then
                // best candidate by ordering 13.
                int chainResult = CompareChain.START.compareBy(firstBest, secondBest, switchComparator).compareInts(firstCandidates.size(), secondCandidates.size()).compareBy((CandidateInfo) Collections.max(firstCandidates, new SwitchComparator(13)), (CandidateInfo) Collections.max(secondCandidates, new SwitchComparator(13)), new SwitchComparator(13)).result();
                return chainResult;
            case 11:
                List firstRanked = (List) o1;
                List secondRanked = (List) o2;
                // The best entry of each list is chosen by natural ordering, and only those two
                // entries are compared.
                return ((RankedEntry) Collections.max(firstRanked)).compareRank((RankedEntry) Collections.max(secondRanked));
            case 12:
                CandidateInfo firstInfo = (CandidateInfo) o1;
                CandidateInfo secondInfo = (CandidateInfo) o2;
                // Earlier steps take priority over later ones; reverseOrder flips the direction
                // for qualityScore, orderScore and sizeScore only.
                return CompareChain.START.compareFlags(firstInfo.supported, secondInfo.supported).compareBy(firstInfo.qualityScore, secondInfo.qualityScore, java.util.Comparator.reverseOrder()).compareInts(firstInfo.matchIndex, secondInfo.matchIndex).compareInts(firstInfo.preferenceIndex, secondInfo.preferenceIndex).compareBy(firstInfo.orderScore, secondInfo.orderScore, java.util.Comparator.reverseOrder()).compareFlags(firstInfo.primaryMatch, secondInfo.primaryMatch).compareInts(firstInfo.selectionScore, secondInfo.selectionScore).compareFlags(firstInfo.preferredMatch, secondInfo.preferredMatch).compareFlags(firstInfo.withinLimits, secondInfo.withinLimits).compareFlags(firstInfo.defaultMatch, secondInfo.defaultMatch).compareBy(firstInfo.sizeScore, secondInfo.sizeScore, java.util.Comparator.reverseOrder()).compareFlags(firstInfo.exactMatch, secondInfo.exactMatch).compareFlags(firstInfo.fullMatch, secondInfo.fullMatch).result();
            case 13:
                CandidateInfo firstCandidate = (CandidateInfo) o1;
                CandidateInfo secondCandidate = (CandidateInfo) o2;
                Comparator valueOrdering;
                // Ascending order only when the first candidate is both within limits and supported.
                if (firstCandidate.withinLimits && firstCandidate.supported) {
                    valueOrdering = ContextStore.valueOrder;
                } else {
                    valueOrdering = ContextStore.valueOrder.reversed();
                }
                boolean strict = firstCandidate.options.strict;
                CompareChain chain = CompareChain.START.compareFlags(firstCandidate.eligible, secondCandidate.eligible).compareBy(firstCandidate.primaryValue, secondCandidate.primaryValue, valueOrdering);
                // valueRank joins the chain only when the first candidate has both exactMatch and
                // fullMatch. As with the value direction above, only the first argument's flags
                // decide this.
                if (firstCandidate.exactMatch && firstCandidate.fullMatch) {
                    chain = chain.compareInts(firstCandidate.valueRank, secondCandidate.valueRank);
                }
                return chain.compareFlags(firstCandidate.secondaryMatch, secondCandidate.secondaryMatch).compareBy(firstCandidate.secondaryValue, secondCandidate.secondaryValue, valueOrdering).result();
            case 14:
                // Swapped arguments give descending score.
                return Integer.compare(((ScoredItem) o2).score, ((ScoredItem) o1).score);
            case 15:
                SortableEntry firstSortable = (SortableEntry) o1;
                // Kotlin's compareValues puts a null key before any non-null key and compares two
                // non-null keys with compareTo.
                return ComparisonsKt.compareValues(firstSortable.key, ((SortableEntry) o2).key);
            case 16:
                SortableItem firstItem = (SortableItem) o1;
                return ComparisonsKt.compareValues(firstItem.key, ((SortableItem) o2).key);
            case 17:
                Integer firstCount = (Integer) o1;
                Integer secondCount = (Integer) o2;
                RegistryTable table = CoreRegistry.table;
                // Swapped arguments give descending order.
                return Integer.compare(secondCount, firstCount);
            case 18:
                Integer leftValue = (Integer) o1;
                // Swapped arguments give descending order.
                return Integer.compare((Integer) o2, leftValue);
            case 19:
                return ComparisonsKt.compareValues(((KeyedNode) o1).key, ((KeyedNode) o2).key);
            default:
                return ComparisonsKt.compareValues(((KeyedNode) o1).key, ((KeyedNode) o2).key);
        }
    }
}
