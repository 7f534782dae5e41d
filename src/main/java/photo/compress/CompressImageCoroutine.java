/*
 * Coroutine body that loads an image file, resizes it, re-encodes it as JPEG and writes the result
 * to a new temporary file in the activity's external cache directory. invoke builds a fresh copy
 * bound to the given frame and runs it at once. The outcome reaches the caller only through the
 * callback, either as the new file's path or as an error message with the original path, and the
 * body itself always returns UnitValue.
 */
package photo.compress;

import callbacks.ResultCallback;

import core.UnitValue;

import async.Frame;

import lambdas.SuspendBlock;

import functions.BinaryFunction;

import common.ImageAttributes;

import text.StringSearch;

import scopes.Scope;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tapuniverse.photo_to_pdf.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CompressImageCoroutine extends SuspendBlock implements BinaryFunction {
  public final ResultCallback callback;
  public final MainActivity activity;
  public final String filePath;
  public final int scalePercent;
  public final int width;
  public final int height;
  public final int quality;

  public CompressImageCoroutine(int scalePercent, int width, int height, int quality, ResultCallback callback,
                                Frame frame, MainActivity activity, String filePath) {
    super(2, frame);
    this.activity = activity;
    this.filePath = filePath;
    this.scalePercent = scalePercent;
    this.width = width;
    this.height = height;
    this.quality = quality;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object scopeValue, Object frameValue) {
    Scope scope = (Scope) scopeValue;
    // A new instance is created for each run, so the stored parameters are copied rather than
    // shared between runs.
    return ((CompressImageCoroutine) create((Frame) frameValue, scope)).invokeSuspend(
      UnitValue.INSTANCE);
  }

  @Override
  public final Frame create(Frame frame, Object value) {
    return new CompressImageCoroutine(this.scalePercent, this.width, this.height, this.quality, this.callback, frame, this.activity, this.filePath);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    File imageFile = new File(this.filePath);
    // A missing file reports an error and returns without decoding.
    if (!imageFile.exists()) {
      callback.error("file does not exist", this.filePath, null);
    } else {
      Bitmap bitmap = BitmapFactory.decodeFile(this.filePath);
      // A file that is not a decodable image is reported like any other failure.
      if (bitmap == null) {
        callback.error("something went wrong", this.filePath, null);
        return UnitValue.INSTANCE;
      }
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      int w = width;
      if (w == 0) {
        // A dimension of 0 is derived from scalePercent: width 1999 at 50% gives 999, and a side
        // never drops below 1 pixel.
        w = Math.max(1, bitmap.getWidth() * scalePercent / 100);
      }
      int h = height;
      if (h == 0) {
        h = Math.max(1, bitmap.getHeight() * scalePercent / 100);
      }
      // Scales to w by h with filtering, drops to RGB_565 (no alpha channel, 16 bits per pixel)
      // and compresses as JPEG at the given quality into memory before any file is created.
      Bitmap.createScaledBitmap(bitmap, w, h, true).copy(Bitmap.Config.RGB_565, false).compress(Bitmap.CompressFormat.JPEG, quality, baos);
      try {
        String name = imageFile.getName();
        // When the search finds a dot past index 0, the name is cut at its last dot, so the
        // extension is dropped from the temp file prefix.
        if (StringSearch.indexOf(name, ".", 0, false, 6) > 0) {
          name = name.substring(0, StringSearch.lastIndexOf(name, 6, "."));
        }
        // The added "_compressed" suffix keeps the prefix above the three-character minimum of
        // createTempFile; a null external cache directory makes it use the default temp directory.
        File file = File.createTempFile(name.concat("_compressed"), ".jpg", activity.getExternalCacheDir());
        String path = file.getPath();
        // try-with-resources closes the stream before the attributes are copied, so the copy acts
        // on the finished file.
        try (FileOutputStream out = new FileOutputStream(file)) {
          baos.writeTo(out);
        }
        ImageAttributes.copy(filePath, path);
        callback.success(path);
      } catch (FileNotFoundException e) {
        e.printStackTrace();
        callback.error("file does not exist", this.filePath, null);
      } catch (IOException e) {
        e.printStackTrace();
        callback.error("something went wrong", this.filePath, null);
      }
      return UnitValue.INSTANCE;
    }
    return UnitValue.INSTANCE;
  }
}
