package app.ui.listeners;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.PopUpModel;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.config.AppConfig;
import app.events.EventSource;
import app.helper.RequestHandler;
import timber.log.Timber;
import app.media.Platform;
import app.playback.CombinedTimeline;
import app.playback.PlaybackState;
import app.player.PlayerBridge;
import app.player.listeners.PlayerListener;
import app.surface.SurfaceTextureHolder;
import kotlin.jvm.internal.Intrinsics;
import app.video.VideoEventListener;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        boolean positionChanged = true;
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.first;
                List popUps = (List) this.second;
                int popUpRequestCode = MainActivity.POPUP_REQUEST_CODE;
                Objects.requireNonNull(mainActivity);
                if (popUps.size() > 0) {
                    Random random = new Random();
                    if (AppConfig.isRandomPopUpEnabled()) {
                        Timber.d("setPopUps : %s", random.nextInt(popUps.size()));
                        mainActivity.showPopUp((PopUpModel) popUps.get(random.nextInt(popUps.size())));
                        return;
                    }
                    Timber.d("setPopUps : %s", ((PopUpModel) popUps.get(0)).toString());
                    mainActivity.showPopUp((PopUpModel) popUps.get(0));
                    return;
                }
                return;
            case 1:
                RequestHandler handler = (RequestHandler) this.first;
                Exception exception = (Exception) this.second;
                Intrinsics.checkNotNullParameter(handler, "this$0");
                Intrinsics.checkNotNullParameter(exception, "$e");
                handler.callback.onFailure(exception);
                return;
            case 2:
                JobService targetFunction = (JobInfoSchedulerService) this.first;
                JobParameters params = (JobParameters) this.second;
                targetFunction.jobFinished(params, false);
                return;
            case 3:
                com.google.android.exoplayer2.k_2 player = (com.google.android.exoplayer2.k_2) this.first;
                com.google.android.exoplayer2.m_2.d_2 eventTime = (com.google.android.exoplayer2.m_2.d_2) this.second;
                int pendingAcks = player.H -= eventTime.c;
                if (eventTime.d) {
                    player.I = eventTime.e;
                    player.J = true;
                }
                if (eventTime.f) {
                    player.K = eventTime.g;
                }
                if (pendingAcks == 0) {
                    com.google.android.exoplayer2.e0_2 timeline = eventTime.b.timeline;
                    if (!player.i0.timeline.r() && timeline.r()) {
                        player.j0 = -1;
                        player.k0 = 0L;
                    }
                    if (!timeline.r()) {
                        List timelines = Arrays.asList(((CombinedTimeline) timeline).timelines);
                        com.paytm.pgsdk.e.p(timelines.size() == player.o.size());
                        for (int index = 0; index < timelines.size(); index++) {
                            ((com.google.android.exoplayer2.k_2.d_2) player.o.get(index)).b = (com.google.android.exoplayer2.e0_2) timelines.get(index);
                        }
                    }
                    long windowPositionUs = -9223372036854775807L;
                    if (player.J) {
                        if (eventTime.b.periodId.equals(player.i0.periodId) && eventTime.b.positionUs == player.i0.requestedPositionUs) {
                            positionChanged = false;
                        }
                        if (positionChanged) {
                            if (!timeline.r() && !eventTime.b.periodId.isAd()) {
                                PlaybackState state = eventTime.b;
                                windowPositionUs = player.r0(timeline, state.periodId, state.positionUs);
                            } else {
                                windowPositionUs = eventTime.b.positionUs;
                            }
                        }
                    } else {
                        positionChanged = false;
                    }
                    player.J = false;
                    player.H0(eventTime.b, 1, player.K, false, positionChanged, player.I, windowPositionUs, -1, false);
                    return;
                }
                return;
            case 4:
                VideoEventListener.Dispatcher dispatcher = (VideoEventListener.Dispatcher) this.first;
                String message = (String) this.second;
                VideoEventListener listener = dispatcher.listener;
                int platformVersion = Platform.VERSION;
                listener.onMessage(message);
                return;
            case 5:
                VideoEventListener.Dispatcher errorDispatcher = (VideoEventListener.Dispatcher) this.first;
                Exception error = (Exception) this.second;
                VideoEventListener errorListener = errorDispatcher.listener;
                int errorPlatformVersion = Platform.VERSION;
                errorListener.onError(error);
                return;
            case 6:
                SurfaceTextureHolder holder = (SurfaceTextureHolder) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                SurfaceTexture oldTexture = holder.surfaceTexture;
                Surface oldSurface = holder.surface;
                Surface newSurface = new Surface(surfaceTexture);
                holder.surfaceTexture = surfaceTexture;
                holder.surface = newSurface;
                for (SurfaceTextureHolder.Listener surfaceListener : holder.listeners) {
                    surfaceListener.onSurfaceChanged(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                    return;
                }
                return;
            case 7:
                ((EventSource.Listener) this.first).onError((String) this.second);
                return;
            default:
                PlayerBridge bridge = (PlayerBridge) this.first;
                String videoId = (String) this.second;
                Intrinsics.checkNotNullParameter(bridge, "this$0");
                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                for (PlayerListener playerListener : bridge.player.getListeners()) {
                    playerListener.onVideoIdReceived(bridge.player.getInstance(), videoId);
                }
                return;
        }
    }
}
