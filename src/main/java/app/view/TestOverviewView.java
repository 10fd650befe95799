package app.view;

import com.tornevo.core.model.RankModel;

public interface TestOverviewView extends BaseView {
    void updateRank(RankModel rankModel);
}
