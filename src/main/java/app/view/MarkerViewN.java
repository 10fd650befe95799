package app.view;

import com.tornevo.core.model.JobNotification;

import java.util.List;

public interface MarkerViewN extends BaseView {
    void updateJobs(List<? extends JobNotification> notifications);
}
