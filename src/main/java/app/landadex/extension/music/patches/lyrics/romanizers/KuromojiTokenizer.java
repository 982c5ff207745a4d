package app.landadex.extension.music.patches.lyrics.romanizers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A dictionary-based Japanese morphological analyser.
 *
 * <p>The driver works on code point (not UTF-16 unit) offsets so the lattice lines up with what
 * the dictionary trie returns. Every path from BOS to EOS through the lattice is considered; a
 * path costs the sum of its connection costs and word costs. EOS is not an ordinary node: the
 * final cost is {@code min_over_last(Node.shortestCost + connectionCost(Node.rightId, 0))}.
 *
 * <p>Unknown tokens without a part of speech in their features are returned as {@code 名詞}.
 */
@SuppressWarnings("unused")
public final class KuromojiTokenizer {

    /** Node types. */
    private static final int TYPE_BOS = 0;
    private static final int TYPE_KNOWN = 1;
    private static final int TYPE_UNKNOWN = 2;

    private final KuromojiDictionary dict;

    public KuromojiTokenizer(KuromojiDictionary dict) {
        this.dict = dict;
    }

    public KuromojiDictionary dictionary() {
        return dict;
    }

    /**
     * Tokenise {@code text}.
     *
     * <p>The input is split on the ideographic comma / ideographic full stop before running
     * the Viterbi search, so that punctuation never interacts with neighbouring tokens.
     */
    public List<Token> tokenize(String text) {
        // Null or empty input returns an immutable empty list without touching the dictionary.
        if (text == null || text.isEmpty()) return Collections.emptyList();
        final List<String> chunks = splitByPunctuation(text);
        // A single chunk's list is returned as is, so the caller may get an immutable list.
        if (chunks.size() == 1) {
            return tokenizeSentence(chunks.get(0));
        }
        final List<Token> out = new ArrayList<>();
        // Each chunk gets its own lattice, so no token spans a comma or full stop. For example
        // "あ、い" is searched as "あ、" and "い".
        for (String chunk : chunks) {
            out.addAll(tokenizeSentence(chunk));
        }
        return out;
    }

    /** Split on Japanese line punctuation; keeps punctuation attached to the preceding chunk. */
    public static List<String> splitByPunctuation(String text) {
        // These two characters are treated as sentence boundaries.
        //   IdeographicComma = U+3001
        //   IdeographicPeriod = U+3002
        final List<String> out = new ArrayList<>(4);
        final int n = text.length();
        int start = 0;
        for (int i = 0; i < n; i++) {
            final char c = text.charAt(i);
            // Comparing single UTF-16 units is enough here: both marks are in the BMP and no
            // surrogate unit equals either of them.
            if (c == 0x3001 || c == 0x3002) {
                out.add(text.substring(start, i + 1));
                start = i + 1;
            }
        }
        // Text ending in a mark adds no trailing empty chunk, so every chunk holds at least one
        // character.
        if (start < n) out.add(text.substring(start));
        return out;
    }

    private List<Token> tokenizeSentence(String sentence) {
        if (sentence.isEmpty()) return Collections.emptyList();
        // Positions are code points, so a surrogate pair is one lattice step, matching the offsets
        // the trie reports.
        final int[] cps = sentence.codePoints().toArray();
        final int n = cps.length;
        if (n == 0) return Collections.emptyList();

        // char_positions[i] = UTF-16 unit offset of the i-th character in the sentence. Used to
        // round-trip code-point positions into a substring of the original string.
        final int[] charPositions = new int[n + 1];
        {
            // For example "a😀b" gives cps of length 3 and charPositions [0, 1, 3, 4].
            int pos = 0;
            for (int i = 0; i < n; i++) {
                charPositions[i] = pos;
                pos += Character.charCount(cps[i]);
            }
            charPositions[n] = pos;
        }

        // lattice[endCp] — list of Node objects whose span ends at endCp.
        @SuppressWarnings("unchecked")
        final List<Node>[] lattice = new List[n + 1];

        // BOS sentinel
        lattice[0] = new ArrayList<>(1);
        // BOS costs 0 and has right id 0; every path starts here. Its token id -1 is never read
        // because path building stops at BOS.
        lattice[0].add(new Node(-1, (short) 0, TYPE_BOS, 0, 0, 0, null));

        // Run Viterbi: for every character index i that has at least one node ending at i,
        // try to extend it with every dictionary match starting at i. Punctuation / unknown
        // characters fall through to grouped unknown-token emission.
        for (int i = 0; i < n; i++) {
            final List<Node> tails = lattice[i];
            // No path reaches position i, so nothing can start there.
            if (tails == null || tails.isEmpty()) continue;

            // (a) dictionary matches starting at i
            final List<KuromojiDictionary.PrefixMatch> prefixes =
                    dict.commonPrefixSearch(cps, i);
            for (int p = 0; p < prefixes.size(); p++) {
                final KuromojiDictionary.PrefixMatch match = prefixes.get(p);
                final int trieId = match.trieId();
                final int[] tokenIds = dict.getTargetIds(trieId);
                final int end = i + match.codePointLength();
                for (int k = 0; k < tokenIds.length; k++) {
                    // Every token id of a trie entry gets its own node, so entries with the same
                    // surface but different costs compete.
                    appendRelaxedNode(lattice, tails, end, tokenIds[k],
                            dict.knownLeftId(tokenIds[k]),
                            dict.knownRightId(tokenIds[k]),
                            dict.knownWordCost(tokenIds[k]),
                            TYPE_KNOWN, i, match.codePointLength());
                }
            }

            // (b) unknown token at i (only if no dictionary match OR char class is AlwaysInvoke).
            final int ch = cps[i];
            final KuromojiDictionary.CharacterClass cls = dict.lookupCharClass(ch);
            // Unknown nodes are added only when no dictionary word starts at i, or when the class
            // asks for them always.
            final boolean alwaysUnknown = prefixes.isEmpty() || cls.isAlwaysInvoke();
            if (!alwaysUnknown) continue;

            int maxGroup = 1;
            // Grouping takes the run of same-class code points, capped by maxLength; a maxLength
            // of 0 allows the rest of the sentence. For example i=2, n=6, all same class,
            // maxLength 0 gives maxGroup 4. Only one length per start is added, not every length
            // up to maxGroup.
            if (cls.isGrouping() && i + 1 < n) {
                maxGroup = cls.maxLength() > 0 ? cls.maxLength() : (n - i);
                int g = 1;
                while (g < maxGroup && (i + g) < n) {
                    final KuromojiDictionary.CharacterClass c2 = dict.lookupCharClass(cps[i + g]);
                    // Classes are compared by name, not by id.
                    if (!cls.className().equals(c2.className())) break;
                    g++;
                }
                if (g < maxGroup) maxGroup = g;
            }

            final int[] unkIds = dict.getUnkTargetIds(cls.classId());
            final int end = i + maxGroup;
            // A class with no unknown entry still gets a node, so the search can pass over the
            // character.
            if (unkIds.length > 0) {
                for (int k = 0; k < unkIds.length; k++) {
                    appendRelaxedNode(lattice, tails, end, unkIds[k],
                            dict.unkLeftId(unkIds[k]),
                            dict.unkRightId(unkIds[k]),
                            dict.unkWordCost(unkIds[k]),
                            TYPE_UNKNOWN, i, maxGroup);
                }
            } else {
                // No unknown-word entry for this class: add a featureless node with a default cost.
                appendRelaxedNode(lattice, tails, end, -1, (short) 0, (short) 0, (short) 10000,
                        TYPE_UNKNOWN, i, maxGroup);
            }
        }

        // EOS: pick the cheapest (prev_node, eos) via cost_matrix(rightId, 0).
        final List<Node> ends = lattice[n];
        // The whole sentence becomes one 記号 token with known=false.
        if (ends == null || ends.isEmpty()) {
            // No reachable EOS — split as a single unknown token to at least give the user
            // something to render.
            return Collections.singletonList(new Token(
                    sentence, "記号", "一般", sentence, "", "", false));
        }
        Node best = null;
        int bestCost = Integer.MAX_VALUE;
        for (int i = 0; i < ends.size(); i++) {
            final Node node = ends.get(i);
            if (node.shortestCost == Integer.MAX_VALUE) continue;
            // The EOS step uses left id 0 for the connection cost.
            final int total = node.shortestCost + dict.connectionCost(node.rightId, 0);
            if (total < bestCost) {
                bestCost = total;
                best = node;
            }
        }
        if (best == null) {
            return Collections.singletonList(new Token(
                    sentence, "記号", "一般", sentence, "", "", false));
        }

        // Reconstruct the path — the EOS-side `prev` pointer walks back to BOS.
        final List<Node> path = new ArrayList<>();
        Node cursor = best;
        // BOS ends the walk and is left out of the tokens.
        while (cursor != null && cursor.type != TYPE_BOS) {
            path.add(cursor);
            cursor = cursor.prev;
        }
        Collections.reverse(path);

        final List<Token> tokens = new ArrayList<>(path.size());
        for (int p = 0; p < path.size(); p++) {
            final Node node = path.get(p);
            final int startCp = node.startCp;
            final int endCp = node.startCp + node.cpLength;
            // The code-point span is mapped back to UTF-16 offsets so a surrogate pair is never
            // split in the surface.
            final int charStart = charPositions[startCp];
            final int charEnd = charPositions[endCp];
            final String surface = sentence.substring(charStart, charEnd);

            if (node.type == TYPE_KNOWN) {
                final String features = dict.readKnownFeatures(
                        dict.knownPosOffset(node.tokenInfoId));
                tokens.add(parseKnownToken(surface, features));
            } else {
                // The fallback node has id -1 and reads no features, so parseUnknownToken makes it
                // 名詞 with the surface as base form.
                final String features = (node.tokenInfoId >= 0)
                        ? dict.readUnkFeatures(dict.unkPosOffset(node.tokenInfoId))
                        : "";
                tokens.add(parseUnknownToken(surface, features));
            }
        }
        return tokens;
    }

    /**
     * Append a node for {@code tokenId} to {@code lattice[endCp]}, but ONLY pick the cheapest
     * predecessor — the relaxation step. Compared to keeping every predecessor the path count is
     * bounded by {@code O(n)} instead of {@code O(n ^ 2)} and the algorithm is still exact (this
     * is how Viterbi works: if two paths reach the same node with different costs, the cheaper
     * one is always the right one to extend further).
     *
     * <p>Cost = min over predecessors of (pred.shortestCost + connectionCost(pred.rightId,
     * leftId)) + wordCost. Nodes without a reachable predecessor are not added.
     */
    private void appendRelaxedNode(List<Node>[] lattice, List<Node> tails, int endCp, int tokenId,
                                   short leftId, short rightId, short wordCost, int nodeType,
                                   int startCp, int cpLength) {
        int bestCost = Integer.MAX_VALUE;
        Node best = null;
        for (int i = 0; i < tails.size(); i++) {
            final Node pred = tails.get(i);
            if (pred.shortestCost == Integer.MAX_VALUE) continue;
            final int connCost = dict.connectionCost(pred.rightId, leftId);
            final int total = pred.shortestCost + connCost + wordCost;
            // Strict less-than keeps the earliest predecessor on a tie.
            if (total < bestCost) {
                bestCost = total;
                best = pred;
            }
        }
        // A node with no reachable predecessor is dropped, so shortestCost of a stored node is
        // never Integer.MAX_VALUE.
        if (best == null) return;

        List<Node> bucket = lattice[endCp];
        if (bucket == null) {
            bucket = new ArrayList<>(4);
            lattice[endCp] = bucket;
        }
        bucket.add(new Node(tokenId, rightId, nodeType, startCp, cpLength,
                bestCost, best));
    }

    /**
     * Parse a known-dictionary feature CSV. When it starts with the surface form, the columns
     * after it are used; otherwise the columns after the first comma. Only the first nine
     * columns are read.
     */
    public static Token parseKnownToken(String surface, String feat) {
        final String body;
        // For example surface "猫" with features "猫,名詞,..." gives body "名詞,..."; any other layout
        // drops just the first column.
        if (feat.startsWith(surface) && feat.length() > surface.length()
                && feat.charAt(surface.length()) == ',') {
            body = feat.substring(surface.length() + 1);
        } else {
            final int comma = feat.indexOf(',');
            body = comma >= 0 ? feat.substring(comma + 1) : "";
        }
        // Missing columns come back as "", so f[8] is always in range.
        final String[] f = splitCsvFast(body, 9);
        // Index map:
        //   0=pos 1=pos1 6=base form 7=reading 8=pronunciation
        final String pos = cleanFeature(f[0]);
        final String pos1 = cleanFeature(f[1]);
        final String base = cleanFeature(f[6]);
        final String reading = cleanFeature(f[7]);
        final String pron = cleanFeature(f[8]);
        // The base form falls back to the surface; reading and pronunciation may stay "".
        return new Token(surface, pos, pos1,
                base.isEmpty() ? surface : base, reading, pron, true);
    }

    /**
     * Unknown-token features are the CSV columns after the first comma; the first seven are
     * read (0=pos 1=pos1 6=base form).
     */
    public static Token parseUnknownToken(String surface, String feat) {
        final int comma = feat.indexOf(',');
        final String body = comma >= 0 ? feat.substring(comma + 1) : "";
        final String[] f = splitCsvFast(body, 7);
        final String pos = cleanFeature(f[0]);
        final String pos1 = cleanFeature(f[1]);
        final String base = cleanFeature(f[6]);
        return new Token(surface,
                pos.isEmpty() ? "名詞" : pos,
                pos1,
                base.isEmpty() ? surface : base,
                "",
                "",
                false);
    }

    /** Fast CSV splitter — stops once {@code need} columns have been collected. */
    private static String[] splitCsvFast(String s, int need) {
        final String[] out = new String[need];
        int idx = 0;
        int start = 0;
        final int n = s.length();
        // Columns past need are dropped. For example "a,b" with need 3 gives ["a", "b", ""], and
        // "a,b,c" with need 2 gives ["a", "b"].
        while (idx < need && start <= n) {
            final int comma = s.indexOf(',', start);
            if (comma < 0) {
                out[idx++] = s.substring(start);
                start = n + 1;
                break;
            }
            out[idx++] = s.substring(start, comma);
            start = comma + 1;
        }
        while (idx < need) out[idx++] = "";
        return out;
    }

    private static String cleanFeature(String value) {
        // "*" marks an empty field and maps to "".
        return (value == null || value.isEmpty() || "*".equals(value)) ? "" : value;
    }

    /**
     * known is true only for tokens built by parseKnownToken.
     */
    public static record Token(String surfaceForm, String pos, String posDetail1,
                               String basicForm, String reading, String pronunciation,
                               boolean known) {
    }

    /**
     * Lattice node. The trick that makes this a true Viterbi is {@code shortestCost}: the
     * minimum cost of any path from BOS to this node, accumulated as the lattice is built.
     * EOS is not stored — it hangs off the last step in {@link #tokenizeSentence}.
     */
    public static final class Node {
        /** Token-info id (index into the trie-payload table). */
        final int tokenInfoId;
        /** Refers to one of {@link #TYPE_BOS} / {@code TYPE_KNOWN} / {@code TYPE_UNKNOWN}. */
        final int type;
        /** Character-index span {@code [startCp, startCp + cpLength)}. */
        final int startCp;
        final int cpLength;
        /** Right context id, used to look up the connection cost to the next node. */
        final short rightId;
        /** Best (shortest) cost of any path from BOS to this node — the relaxation value. */
        final int shortestCost;
        /** Single predecessor on the cheapest path. Walking {@code prev} reconstructs the path. */
        final Node prev;

        public Node(int tokenInfoId, short rightId, int type, int startCp, int cpLength,
             int shortestCost, Node prev) {
            this.tokenInfoId = tokenInfoId;
            this.rightId = rightId;
            this.type = type;
            this.startCp = startCp;
            this.cpLength = cpLength;
            this.shortestCost = shortestCost;
            this.prev = prev;
        }
    }
}
