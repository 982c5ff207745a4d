package app.landadex.extension.music.patches.lyrics.derive;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Stopword set for the lyrics word cloud: the curated default list plus any user-supplied words
 * (matched exactly, case-insensitive).
 */
public final class WordCloudStopwords {

    /** Sensible default noise filter (English + Chinese + Japanese particles + Korean). */
    public static final String DEFAULT =
            // en
            "a,an,the,and,or,but,if,in,on,at,to,for,of,with,by,from,as,is,are,was,were,be,been,being,"
            + "i,you,he,she,it,we,they,me,him,her,us,them,my,your,his,its,our,their,"
            + "this,that,these,those,not,no,so,do,did,does,have,has,had,will,would,can,could,should,"
            + "just,like,don't,"
            + "yeah,oh,ooh,ah,na,la,hey,"
            + "now,then,when,what,how,all,out,up,down,into,about,over,only,more,some,any,ever,never,always,"
            + "still,again,here,there,go,got,let,get,"
            // zh
            + "的,了,在,是,我,你,他,她,它,们,这,那,和,与,或,但,就,也,都,还,又,再,不,没,"
            + "很,更,最,太,啊,吧,呢,吗,呀,哦,哈,嗯,着,过,地,得,要,会,能,可,把,被,让,给,"
            + "向,从,到,为,对,及,等,一,个,些,"
            // lyric contractions / sung shortenings / fillers / interjections
            + "you're,we're,they're,i'm,he's,she's,it's,we've,you've,they've,i've,we'll,you'll,they'll,i'll,he'll,she'll,it'll,we'd,you'd,they'd,i'd,he'd,she'd,it'd,"
            + "let's,that's,there's,here's,y'all,would've,could've,should've,must've,can't,won't,isn't,aren't,wasn't,weren't,doesn't,didn't,hasn't,haven't,hadn't,couldn't,wouldn't,shouldn't,mustn't,needn't,shan't,ain't,cannot,what's,who's,where's,when's,how's,why's,"
            + "gonna,gotta,wanna,cause,um,umm,uh,uhh,hmm,mmm,nah,nope,yep,whoa,wow,tsk,re,ve,ll,"
            // zh multi-character words
            + "我们,你们,他们,她们,它们,什么,怎么,这么,那么,为什么,因为,所以,但是,如果,可以,没有,就是,还是,已经,这样,那样,多少,真的,现在,时候,知道,觉得,可能,应该,自己,大家,这里,那里,哪里,虽然,然后,而且,不过,只是,还有,"
            // ja particles
            + "です,ます,ました,ません,こと,もの,から,まで,より,ので,のに,けど,けれど,など,そして,"
            + "しかし,また,まだ,もう,という,本当に,"
            // ko
            + "그래서,하지만,그리고,그런데,왜냐하면,때문에,에서,으로,까지,부터,이나,또는";

    private WordCloudStopwords() {}

    /** Lowercased set from the combined setting — blank falls back to {@link #DEFAULT}. */
    public static Set<String> parse(String raw) {
        // A null or whitespace-only setting falls back to the full default list, so clearing the
        // combined setting restores the defaults rather than disabling filtering.
        String src = (raw == null || raw.trim().isEmpty()) ? DEFAULT : raw;
        return split(src);
    }

    /** Lowercased set from the user's custom extras alone — blank → empty. */
    public static Set<String> parseCustom(String rawCustom) {
        // Unlike parse, blank custom input yields an empty immutable set, so callers can add it to
        // the defaults unconditionally.
        return (rawCustom == null || rawCustom.trim().isEmpty())
                ? Collections.emptySet() : split(rawCustom);
    }

    private static Set<String> split(String src) {
        Set<String> out = new LinkedHashSet<>();
        // split on any mix of Latin/CJK commas, whitespace, semicolons
        for (String tok : src.split("[\\s,，、;；]+")) {
            // Locale.ROOT keeps lowercasing independent of the device locale, so "I" always
            // becomes "i" and matches the default entry.
            String t = tok.trim().toLowerCase(Locale.ROOT);
            // A leading separator makes split return an empty first token, which is skipped here.
            // Duplicates collapse, and first-seen order is kept.
            if (!t.isEmpty()) out.add(t);
        }
        return Collections.unmodifiableSet(out);
    }

    /** Stopword test: null, empty, or in {@code set} (already lowercased). */
    public static boolean isStopword(String word, Collection<String> set) {
        if (word == null) return true;
        // Matching is exact after lowercasing and trimming, so "yeah!" or "lovely" never match
        // "yeah" or "love". The set must already be lowercased, as split produces it.
        String w = word.toLowerCase(Locale.ROOT).trim();
        if (w.isEmpty()) return true;
        return set.contains(w);
    }
}
