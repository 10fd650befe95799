/*
 * Single callback that supplies the list of shorts models to display.
 */
package app.view;

import com.tornevo.core.model.ShortsDataModel;

import java.util.List;

public interface ShortsView extends BaseView {
    void showShorts(List<ShortsDataModel> shorts);
}
