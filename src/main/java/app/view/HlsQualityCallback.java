/*
 * Standalone callback that receives a list of HLS quality models; it does not extend BaseView.
 */
package app.view;

import com.tornevo.core.model.HlsQualityModel;

import java.util.List;

public interface HlsQualityCallback {
    void onQualitiesLoaded(List<HlsQualityModel> qualities);
}
