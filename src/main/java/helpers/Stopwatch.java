/*
 * Measures elapsed nanoseconds from the latest start, and in mode 0 prints that time in the
 * largest unit that holds at least one whole count.
 */
package helpers;

import common.Checks;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MICROSECONDS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.NANOSECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;

public final class Stopwatch {
  public final int mode;
  public boolean running;
  public long startNanos;

  public Stopwatch(int mode) {
    this.mode = mode;
  }

  /**
   * Builds a mode-2 watch with a given start time and running state, skipping the check in start.
   */
  public Stopwatch(long startNanos, boolean running) {
    mode = 2;
    this.running = running;
    this.startNanos = startNanos;
  }

  public long elapsed(TimeUnit timeUnit) {
    // A watch that is not running reports zero, because there is no stop and no accumulated time.
    return timeUnit.convert(running ? System.nanoTime() - startNanos : 0L, NANOSECONDS);
  }

  public void start() {
    Checks.checkState("This stopwatch is already running.", !running);
    running = true;
    // The start moment comes from System.nanoTime, so only differences between readings are
    // meaningful, not the value itself.
    startNanos = System.nanoTime();
  }

  @Override
  public String toString() {
    // Only mode 0 formats the elapsed time; every other mode falls back to Object.toString.
    switch (mode) {
      case 0:
        long nanos = running ? System.nanoTime() - startNanos : 0L;
        TimeUnit highestTimeUnit = NANOSECONDS;
        // Tries units from largest to smallest, keeping the first with a nonzero whole count:
        // 90,000,000,000 ns is 0 days and 0 hours but 1 minute, so minutes are chosen.
        if (DAYS.convert(nanos, highestTimeUnit) > 0) {
          highestTimeUnit = DAYS;
        } else if (HOURS.convert(nanos, highestTimeUnit) > 0) {
          highestTimeUnit = HOURS;
        } else if (MINUTES.convert(nanos, highestTimeUnit) > 0) {
          highestTimeUnit = MINUTES;
        } else if (SECONDS.convert(nanos, highestTimeUnit) > 0) {
          highestTimeUnit = SECONDS;
        } else if (MILLISECONDS.convert(nanos, highestTimeUnit) > 0) {
          highestTimeUnit = MILLISECONDS;
        } else if (MICROSECONDS.convert(nanos, highestTimeUnit) > 0) {
          highestTimeUnit = MICROSECONDS;
        }
        // Divides by the nanoseconds in one chosen unit, so 90,000,000,000 / 60,000,000,000 gives
        // 1.5, which %.4g prints as "1.500 min".
        double amount = (double) nanos / NANOSECONDS.convert(1L, highestTimeUnit);
        StringBuilder sb = new StringBuilder();
        // The value is read but not used.
        int flag = FormatSupport.flag;
        sb.append(String.format(Locale.ROOT, "%.4g", amount));
        sb.append(" ");
        sb.append(abbreviate(highestTimeUnit));
        return sb.toString();
      default:
        return super.toString();
    }
  }

  /**
   * Short unit labels; microseconds use the Greek mu, and the AssertionError branch can only be
   * reached by a TimeUnit constant not listed here.
   */
  private static String abbreviate(TimeUnit timeUnit) {
    switch (timeUnit) {
      case NANOSECONDS:
        return "ns";
      case MICROSECONDS:
        return "\u03BCs";
      case MILLISECONDS:
        return "ms";
      case SECONDS:
        return "s";
      case MINUTES:
        return "min";
      case HOURS:
        return "h";
      case DAYS:
        return "d";
      default:
        throw new AssertionError();
    }
  }
}
