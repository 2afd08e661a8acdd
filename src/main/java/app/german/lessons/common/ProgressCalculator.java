package app.german.lessons.common;

/**
 * Converts between a position in a track and the seek bar's progress, which runs from 0 to 100.
 */
public class ProgressCalculator {

    /**
     * Percentage of the track played at position current (ms) of total (ms). A player that does
     * not know its duration yet reports 0, which gives 0.
     */
    public int getProgressPercentage(long current, long total) {
        if (total <= 0) {
            return 0;
        }
        return (int) (current * 100 / total);
    }

    /**
     * Position (ms) in a track of totalDuration ms that the bar's progress (0 to 100) stands for.
     */
    public int progressToPosition(int progress, int totalDuration) {
        return (int) ((long) progress * totalDuration / 100);
    }
}
