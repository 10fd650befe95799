package app.view;

import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TopScorerItem;

import java.util.ArrayList;
import java.util.List;

public interface PopUpCallback extends BaseView {
    void onPopupsLoaded(ArrayList<PopUpModel> popUps);
    void onTopScorersLoaded(List<TopScorerItem> topScorers);
}
