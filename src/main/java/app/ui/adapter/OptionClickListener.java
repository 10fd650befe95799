/*
 * Handles a click on either a live-poll option or a test-series item, with the constructor that is
 * called fixing type and therefore which branch runs. A poll click reports the option's vote count
 * plus one and an "option_" key to the poll adapter's listener. A test-series click shows enquiry
 * details or an error through the adapter's actions.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LivePollOptionModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;

import app.config.AppConfig;

public final class OptionClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter owner;
    public final Object item;
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                PollOptionAdapter pollAdapter = (PollOptionAdapter) owner;
                LivePollOptionModel option = (LivePollOptionModel) item;
                // For example, index 2 with 5 votes sends 6, "option_2" and 2.
                pollAdapter.listener.onProgressUpdated(option.getVoted() + 1L, "option_" + index, index);
                break;
            }
            default: {
                TestSeriesAdapter4 testSeriesAdapter = (TestSeriesAdapter4) owner;
                QuizTestSeriesDataModel testSeries = (QuizTestSeriesDataModel) item;
                // index must be within models. Details use the captured item, while the error
                // message takes its title from the model at that index.
                QuizTestSeriesDataModel model = testSeriesAdapter.models.get(index);
                if (AppConfig.isTestSeriesEnquiryEnabled()) {
                    testSeriesAdapter.actions.showDetails(testSeries.getId(), testSeries.getTitle(), "test-series");
                } else {
                    testSeriesAdapter.actions.showErrorMessage(model.getTitle());
                }
                break;
            }
        }
    }

    public OptionClickListener(PollOptionAdapter owner, LivePollOptionModel livePollOptionModel, int index) {
        this.type = 0;
        this.owner = owner;
        this.item = livePollOptionModel;
        this.index = index;
    }

    public OptionClickListener(TestSeriesAdapter4 owner, int index, QuizTestSeriesDataModel quizTestSeriesModel) {
        this.type = 1;
        this.owner = owner;
        this.index = index;
        this.item = quizTestSeriesModel;
    }
}
