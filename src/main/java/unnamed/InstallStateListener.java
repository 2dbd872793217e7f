/*
 * Relays each install-state update to InstallUtils, together with the fixed label appOpen_ad and
 * the ad unit id of the QtonzAd supplied at construction.
 */
package unnamed;

import com.ads.qtonz.ads.QtonzAd;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

public final class InstallStateListener implements InstallStateUpdatedListener {
    public final QtonzAd ad;

    public InstallStateListener(QtonzAd qtonzAd) {
        this.ad = qtonzAd;
    }

    @Override
    public final void onStateUpdate(InstallState installState) {
        InstallUtils.INSTANCE.handleInstallState(installState, "appOpen_ad", this.ad.getAdUnitId());
    }
}
