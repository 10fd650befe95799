package app.playback;

import android.util.Pair;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.e0_2;

public final class CombinedTimeline extends e0_2 {
    public final e0_2[] timelines;
    public final Object[] uids;
    private final int[] firstWindowIndices;
    private final int[] firstPeriodIndices;
    private final int windowCount;
    private final int periodCount;

    public CombinedTimeline(e0_2[] timelines, Object[] uids) {
        this.timelines = timelines;
        this.uids = uids;
        this.firstWindowIndices = new int[timelines.length];
        this.firstPeriodIndices = new int[timelines.length];
        int windows = 0;
        int periods = 0;
        for (int index = 0; index < timelines.length; index++) {
            firstWindowIndices[index] = windows;
            firstPeriodIndices[index] = periods;
            windows += timelines[index].getWindowCount();
            periods += timelines[index].getPeriodCount();
        }
        this.windowCount = windows;
        this.periodCount = periods;
    }

    private static int childIndex(int[] firstIndices, int index) {
        int child = 0;
        while (child + 1 < firstIndices.length && firstIndices[child + 1] <= index) {
            child++;
        }
        return child;
    }

    @Override
    public int getWindowCount() {
        return windowCount;
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
        int child = childIndex(firstWindowIndices, windowIndex);
        timelines[child].getWindow(windowIndex - firstWindowIndices[child], window, defaultPositionProjectionUs);
        window.uid = Pair.create(uids[child], window.uid);
        window.firstPeriodIndex += firstPeriodIndices[child];
        window.lastPeriodIndex += firstPeriodIndices[child];
        return window;
    }

    @Override
    public int getPeriodCount() {
        return periodCount;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        int child = childIndex(firstPeriodIndices, periodIndex);
        timelines[child].getPeriod(periodIndex - firstPeriodIndices[child], period, setIds);
        period.windowIndex += firstWindowIndices[child];
        if (setIds) {
            period.uid = Pair.create(uids[child], period.uid);
        }
        return period;
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        if (!(uid instanceof Pair)) {
            return C.INDEX_UNSET;
        }
        Pair<?, ?> pair = (Pair<?, ?>) uid;
        for (int child = 0; child < uids.length; child++) {
            if (uids[child].equals(pair.first)) {
                int periodIndex = timelines[child].getIndexOfPeriod(pair.second);
                return periodIndex == C.INDEX_UNSET ? C.INDEX_UNSET : firstPeriodIndices[child] + periodIndex;
            }
        }
        return C.INDEX_UNSET;
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        int child = childIndex(firstPeriodIndices, periodIndex);
        return Pair.create(uids[child], timelines[child].getUidOfPeriod(periodIndex - firstPeriodIndices[child]));
    }
}
