/*
 * Checks ProgressCalculator's conversions both ways on a 180000 ms track, and that a zero duration
 * gives zero.
 */
package app.german.lessons.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProgressCalculatorTest {
    private final ProgressCalculator calculator = new ProgressCalculator();

    @Test
    public void positionToPercentAndBack() {
        assertEquals(0, calculator.getProgressPercentage(0, 180000));
        // 90000 * 100 / 180000 = 50.
        assertEquals(50, calculator.getProgressPercentage(90000, 180000));
        assertEquals(100, calculator.getProgressPercentage(180000, 180000));
        assertEquals(0, calculator.progressToPosition(0, 180000));
        // 50 * 180000 / 100 = 90000.
        assertEquals(90000, calculator.progressToPosition(50, 180000));
        assertEquals(180000, calculator.progressToPosition(100, 180000));
    }

    @Test
    public void unknownDurationGivesZero() {
        assertEquals(0, calculator.getProgressPercentage(0, 0));
        // No guard covers this case: 40 * 0 / 100 is simply 0.
        assertEquals(0, calculator.progressToPosition(40, 0));
    }
}
