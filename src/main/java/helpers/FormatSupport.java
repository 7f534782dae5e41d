/*
 * A single static int shared across the process. It starts at zero until something assigns it.
 */
package helpers;

/** Flag read by Stopwatch before formatting. */
public final class FormatSupport {
    public static int flag;
}
