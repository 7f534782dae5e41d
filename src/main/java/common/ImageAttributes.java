/*
 * Copies a fixed set of EXIF tags from one image file onto another, so a re-encoded image keeps
 * its orientation, timestamps, camera make and model, and GPS position.
 */
package common;

import android.media.ExifInterface;

import java.io.IOException;

/** Carries an image's EXIF attributes over to a re-encoded copy. */
public final class ImageAttributes {
    /**
     * Only these tags are copied. Other source tags never reach the target, and target tags not
     * listed here stay as they were.
     */
    private static final String[] TAGS = {
        ExifInterface.TAG_ORIENTATION,
        ExifInterface.TAG_DATETIME,
        ExifInterface.TAG_DATETIME_ORIGINAL,
        ExifInterface.TAG_DATETIME_DIGITIZED,
        ExifInterface.TAG_MAKE,
        ExifInterface.TAG_MODEL,
        ExifInterface.TAG_GPS_LATITUDE,
        ExifInterface.TAG_GPS_LATITUDE_REF,
        ExifInterface.TAG_GPS_LONGITUDE,
        ExifInterface.TAG_GPS_LONGITUDE_REF,
        ExifInterface.TAG_GPS_ALTITUDE,
        ExifInterface.TAG_GPS_ALTITUDE_REF,
        ExifInterface.TAG_GPS_TIMESTAMP,
        ExifInterface.TAG_GPS_DATESTAMP,
        ExifInterface.TAG_GPS_PROCESSING_METHOD,
    };

    /** Copies the source's orientation, dates, camera and GPS attributes onto the output. */
    public static void copy(String from, String to) throws IOException {
        ExifInterface source = new ExifInterface(from);
        ExifInterface target = new ExifInterface(to);
        for (String tag : TAGS) {
            String value = source.getAttribute(tag);
            // A tag missing from the source is skipped, which leaves the target's own value in
            // place instead of clearing it.
            if (value != null) {
                target.setAttribute(tag, value);
            }
        }
        // Nothing is written to the output file until this call. A failure to read either file or
        // to write the target surfaces as an IOException.
        target.saveAttributes();
    }
}
