/*
 * Builds a ReportImpressionRequest in one constructor call, pairing an ad selection id with the
 * AdSelectionConfig for that selection.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class ReportImpressionRequestFactory {
    public static ReportImpressionRequest createReportImpressionRequest(long adSelectionId, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }
}
