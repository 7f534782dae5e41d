/*
 * Serves the two UI entry points, showing the rating dialog and compressing an image. onCreate
 * builds the fragment manager, review manager and single-thread scope that both calls use, so
 * neither call may run before it. Outcomes from the dialog and from compression both go back
 * through the ResultCallback the caller passes in.
 */
package com.tapuniverse.photo_to_pdf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import app.rating.RatingDialog;

import callbacks.ResultCallback;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.internal.ReviewService;

import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import photo.compress.CompressImageCoroutine;

import scopes.Scope;

/** The app's activity: it shows the rating dialog and compresses images for the app's UI. */
public class MainActivity extends Activity {
    public FragmentManager fragmentManager;
    public ReviewManager reviewManager;
    public Scope scope;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = new FragmentManager(this);
        // This field is public and may be replaced after onCreate; when it is null, pressing Rate
        // only closes the popup, as ReviewRequestTest checks.
        reviewManager = new ReviewManager(new ReviewService(this), new Handler(Looper.getMainLooper()), 0);
        // There is one worker thread, so compressions run one at a time, in call order, off the
        // calling thread.
        scope = new Scope(Executors.newSingleThreadExecutor());
    }

    public void showRatingDialog(String email, ResultCallback result) {
        // The dialog's completion hook reports success with a null result and returns Unit, as a
        // Kotlin function type requires.
        RatingDialog dialog = new RatingDialog(this, email, reviewManager, unit -> {
            result.success(null);
            return Unit.INSTANCE;
        });
        // The fragment tag is the simple class name, RatingDialog.
        dialog.show(fragmentManager, Reflection.getOrCreateKotlinClass(RatingDialog.class).getSimpleName());
    }

    public void compressImage(String path, int scalePercent, int width, int height, int quality, ResultCallback result) {
        // This returns at once. The coroutine runs on the scope's worker and reports through
        // result.
        scope.launch(new CompressImageCoroutine(scalePercent, width, height, quality, result, null, this, path));
    }
}
