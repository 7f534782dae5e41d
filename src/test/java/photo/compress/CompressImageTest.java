/*
 * Robolectric tests that drive MainActivity.compressImage end to end. jpeg writes a source photo
 * tagged with a 90-degree EXIF rotation into a temporary folder, compress turns the callback into
 * a returned string, and size reads only the output's dimensions. The tests check the output's
 * folder, name, JPEG header, size, kept orientation, the effect of quality and the exact error
 * strings.
 */
package photo.compress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import callbacks.ResultCallback;

import com.tapuniverse.photo_to_pdf.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

@RunWith(RobolectricTestRunner.class)
public class CompressImageTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String jpeg(String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // & binds before |, so the mask keeps the low 24 bits of the XOR and the top byte
                // becomes 0xff, giving opaque pixels whose colour changes with x and y.
                bitmap.setPixel(x, y, 0xff000000 | ((x * 40503) ^ (y * 9973)) & 0xffffff);
            }
        }
        File file = new File(folder.getRoot(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ExifInterface exif = new ExifInterface(file.getPath());
        // The tag is written after the pixels, so scalesByPercentAndKeepsOrientation can check
        // that compressImage copies it to its output.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        return file.getPath();
    }

    /** Runs compressImage and returns what the callback received. */
    private String compress(String path, int scalePercent, int width, int height, int quality) throws Exception {
        // Both callback paths complete the same future, so each run yields one string; an error is
        // flattened to "error", code, message and details joined by spaces, which the error tests
        // compare whole.
        CompletableFuture<String> received = new CompletableFuture<>();
        activity.compressImage(path, scalePercent, width, height, quality, new ResultCallback() {
            @Override
            public void success(Object result) {
                received.complete((String) result);
            }

            @Override
            public void error(String code, String message, Object details) {
                received.complete("error " + code + " " + message + " " + details);
            }
        });
        // Waits at most 30 seconds; a callback that never fires ends in a TimeoutException that
        // fails the test.
        return received.get(30, TimeUnit.SECONDS);
    }

    private static BitmapFactory.Options size(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read: decodeFile returns null but fills outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    @Test
    public void scalesByPercentAndKeepsOrientation() throws Exception {
        String source = jpeg("photo.jpg", 399, 250);
        String output = compress(source, 50, 0, 0, 80);
        File file = new File(output);
        assertEquals(activity.getExternalCacheDir(), file.getParentFile());
        assertTrue(file.getName(), file.getName().startsWith("photo_compressed") && file.getName().endsWith(".jpg"));
        byte[] bytes = Files.readAllBytes(file.toPath());
        assertTrue("JPEG start of image", bytes[0] == (byte) 0xff && bytes[1] == (byte) 0xd8);
        // 399 at 50 percent is 199.5 and 199 is expected, so the half pixel is dropped, not
        // rounded up; 250 halves exactly to 125.
        assertEquals(199, size(output).outWidth);
        assertEquals(125, size(output).outHeight);
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90,
                new ExifInterface(output).getAttributeInt(ExifInterface.TAG_ORIENTATION, 0));
        String small = compress(jpeg("small.jpg", 60, 40), 50, 0, 0, 80);
        assertEquals(30, size(small).outWidth);
        assertEquals(20, size(small).outHeight);
    }

    @Test
    public void usesGivenSizeAndQuality() throws Exception {
        String source = jpeg("photo.jpg", 300, 200);
        // The given 120 by 80 wins over the 150 by 100 that 50 percent would give.
        String low = compress(source, 50, 120, 80, 10);
        String high = compress(source, 50, 120, 80, 95);
        assertEquals(120, size(low).outWidth);
        assertEquals(80, size(low).outHeight);
        // Only a difference in byte size between quality 10 and 95 is required, not which file is
        // larger.
        assertNotEquals(new File(low).length(), new File(high).length());
    }

    @Test
    public void missingFileReportsError() throws Exception {
        String path = new File(folder.getRoot(), "missing.jpg").getPath();
        // A missing file gives code "file does not exist", its path as the message and null
        // details.
        assertEquals("error file does not exist " + path + " null", compress(path, 50, 0, 0, 80));
    }

    @Test
    public void fileThatIsNoImageReportsError() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // decode it as a device does: to null
        File text = folder.newFile("notes.jpg");
        Files.write(text.toPath(), "not an image".getBytes());
        // An undecodable file gives the code "something went wrong" instead, with the same path
        // and null details.
        assertEquals("error something went wrong " + text.getPath() + " null", compress(text.getPath(), 50, 0, 0, 80));
    }

    @Test
    public void nameWithoutDotAfterFirstCharacterKeepsWholeName() throws Exception {
        // A leading dot is not taken as an extension, so ".hidden" keeps its whole name; with two
        // dots only the last part, ".jpg", is removed.
        assertTrue(new File(compress(jpeg(".hidden", 100, 100), 50, 0, 0, 80)).getName().startsWith(".hidden_compressed"));
        assertTrue(new File(compress(jpeg("a.b.jpg", 100, 100), 50, 0, 0, 80)).getName().startsWith("a.b_compressed"));
    }
}
