/*
 * General holder of one int and three Object slots. Each overloaded constructor puts a different
 * argument set into those slots in its own order, so a reader must know which constructor built an
 * instance before casting first, second or third.
 */
package unnamed;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.TextPaint;

import java.util.List;
import java.util.Set;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.upstream.ParsingLoadable;
import com.google.common.base.Preconditions;

public final class LayoutResult2 {
        public final int flags;
        public final Object first;
        public final Object second;
        public final Object third;

        /**
         * third receives a new Canvas, second the groups, first the font properties, and flags the
         * int.
         */
        public LayoutResult2(List groups, int i, RollingNumberFontProperties rollingNumberFontProperties) {
                third = new Canvas();
                this.second = groups;
                flags = i;
                first = rollingNumberFontProperties;
        }

        /**
         * flags holds the int, and the three arrays fill first, second and third in argument
         * order.
         */
        public LayoutResult2(int pathRelTo, int[] pathValues, int[] quirkValues, int[] inAppCreativeValues) {
                flags = pathRelTo;
                first = pathValues;
                second = quirkValues;
                third = inAppCreativeValues;
        }

        /**
         * Throws when either string is blank or the attestation bytes are null. testString is only
         * validated. first holds the channel binder token and flags the protocol version.
         */
        public LayoutResult2(String testString, byte[] testAttestation, ImmutableList keyAttestation, String channelBinderToken, int attestationProtocolVersion) {
                TextUtils2.checkNotBlank(testString);
                Preconditions.checkNotNull(testAttestation);
                this.second = testAttestation;
                this.third = keyAttestation;
                TextUtils2.checkNotBlank(channelBinderToken);
                this.first = channelBinderToken;
                this.flags = attestationProtocolVersion;
        }

        /**
         * first holds the paint, second the text and third the layout.
         */
        public LayoutResult2(CharSequence charSequence, TextPaint textPaint, int i, Layout layout) {
                this.second = charSequence;
                this.first = textPaint;
                this.flags = i;
                this.third = layout;
        }

        /**
         * first holds the data source, second the spec and third the parser.
         */
        public LayoutResult2(DataSource chunkSource, DataSpec dataSpec, int i, ParsingLoadable.Parser cilVar) {
                first = chunkSource;
                second = dataSpec;
                flags = i;
                third = cilVar;
        }

        /**
         * The order is reversed here: third holds the authorizations list, second the channel map
         * and first the user map.
         */
        public LayoutResult2(ImmutableList channelAuthorizations, int channelTagBeginIndex, ImmutableMap channelBindingsToken, ImmutableMap userBindingsToken) {
                this.third = channelAuthorizations;
                this.flags = channelTagBeginIndex;
                this.second = channelBindingsToken;
                this.first = userBindingsToken;
        }

        /**
         * third holds the channel string, first the user string and second the set.
         */
        public LayoutResult2(String channelBindingsToken, int channelTagBeginIndex, String userBindingsToken, Set messageSenderProperties) {
                this.flags = channelTagBeginIndex;
                this.third = channelBindingsToken;
                this.first = userBindingsToken;
                this.second = messageSenderProperties;
        }

}
