/*
 * Single callback that delivers the list of FAQ models to the view.
 */
package app.view;

import com.tornevo.core.model.FAQDataModel;

import java.util.List;

public interface FaqView extends BaseView {
    void showFaqs(List<FAQDataModel> list);
}
