/*
 * Redeclares a player-state callback inherited through BaseView and adds a download-started
 * callback carrying ids, action, resolution and speed.
 */
package app.view;

public interface VideoPlayerView extends BaseView {

    @Override
    void onPlayerStateChanged(int state, String title, int currentPosition, int duration, int bufferedPercentage);

    void onDownloadStarted(int downloadId, int action, String contentId, String mediaId, int resolution, int speed);

}
