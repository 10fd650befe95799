/*
 * Single callback that supplies the list of video doubt user models.
 */
package app.view;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import java.util.List;

public interface VideoDoubtView extends BaseView {
    void showVideoDoubtUsers(List<VideoDoubtUserDataModel> list);
}
