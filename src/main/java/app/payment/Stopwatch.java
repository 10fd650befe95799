/*
 * Measures elapsed wall-clock milliseconds with pause and resume. While running, elapsed is now
 * minus startTime. Pause saves that difference in accumulated, and resume moves startTime back by
 * accumulated so counting carries on. Start or resume must run before pause, or pause measures
 * from startTime 0.
 */
package app.payment;

public final class Stopwatch {
    public long accumulated;
    public boolean running;
    public long startTime;

    public final long getElapsed() {
        if (!this.running) {
            // While paused, startTime is rewritten so the result equals accumulated, e.g.
            // accumulated 2500 reads as 2500 no matter how long the pause lasts.
            this.startTime = System.currentTimeMillis() - this.accumulated;
        }
        return System.currentTimeMillis() - this.startTime;
    }

    public final void pause() {
        this.running = false;
        // E.g. started at 10000 and paused at 12500 gives accumulated 2500.
        this.accumulated = System.currentTimeMillis() - this.startTime;
    }

    public final void resume() {
        this.running = true;
        // E.g. resuming at 20000 with accumulated 2500 sets startTime to 17500, so elapsed
        // continues from 2500.
        this.startTime = System.currentTimeMillis() - this.accumulated;
    }

    public final void start() {
        this.startTime = System.currentTimeMillis();
        this.running = true;
    }

    public final void reset() {
        this.running = false;
        this.startTime = 0L;
        this.accumulated = 0L;
    }

    // Formats as hours:minutes:seconds.elapsedMillis
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        long seconds = 0;
        // While paused the hour, minute and second fields print 0 but the last field still shows
        // accumulated. E.g. after 3725000 ms of running the result is "1:2:5.3725000".
        sb.append(this.running ? ((System.currentTimeMillis() - this.startTime) / 1000) / 60 / 60 : 0L);
        sb.append(':');
        sb.append(this.running ? ((System.currentTimeMillis() - this.startTime) / 1000) / 60 % 60 : 0L);
        sb.append(':');
        if (this.running) {
            seconds = (System.currentTimeMillis() - this.startTime) / 1000;
        }
        sb.append(seconds % 60);
        sb.append('.');
        sb.append(getElapsed());
        return sb.toString();
    }
}
