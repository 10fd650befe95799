package app.ui;

public class YoutubeLiveFragment extends YoutubeUpcomingFragment {

    public YoutubeLiveFragment() {
        this.classType = "1";
    }
}
