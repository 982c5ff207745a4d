/*
 * Opens one connection to a media URI on a fresh data source, as a best-effort warm-up. The URI is
 * first adjusted for the tied-domain setting and may be tagged with a traffic type. The data
 * source is then passed to anm.f whether or not the open failed.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import com.google.common.base.Preconditions;

final class BandaidConnectionOpener2 implements Runnable {
	private final Uri uri;
	private final DataSourceFactory dataSourceFactory;
	private final PlayerConfigSupplier playerConfig;
	private final PlayerFlags2 playerFlags;

	public BandaidConnectionOpener2(DataSourceFactory dataSourceFactory, Uri uri,
			PlayerConfigSupplier playerConfig, PlayerFlags2 playerFlags) {
		Preconditions.checkNotNull(dataSourceFactory);
		this.dataSourceFactory = dataSourceFactory;
		Preconditions.checkNotNull(uri);
		this.uri = uri;
		this.playerConfig = playerConfig;
		this.playerFlags = playerFlags;
	}

	@Override
	public final void run() {
		// The tied-domain flag is read from the player config on every run, so a config change
		// applies to the next connection opened.
		Uri u2 = ErrorReporter2Holder.applyTiedDomain(uri, playerConfig.getPlayerConfig().isTiedDomainEnabled());
		DataSpec spec = new DataSpec(u2, 0L, -1L, null);
		if (playerFlags.isRequestTaggingEnabled()) {
			DataSpec.Builder specBuilder = spec.buildUpon();
			RequestDataBuilder requestDataBuilder = RequestData.builder();
			requestDataBuilder.setTrafficTag(NetworkRequestType.MEDIA_ONESIE_CONTROLLER);
			RequestData rq = requestDataBuilder.buildRequestData();
			specBuilder.setCustomData(rq);
			spec = specBuilder.build();
		}
		DataSource ds = dataSourceFactory.createDataSource();
		// An IOException from open is swallowed, so a failed warm-up leaves no trace here.
		try {
			ds.open(spec);
		} catch (IOException ignored) {
		} finally {
			anm.f(ds);
		}
	}
}
