package com.google.android.play.core.common;

import android.app.Activity;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.ResultReceiver;

/**
 * Stand-in for the Play Store's review screen: sends the confirmation intent, reports to the
 * result receiver and finishes.
 */
public class PlayCoreDialogWrapperActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PendingIntent confirmation = getIntent().getParcelableExtra("confirmation_intent");
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        int result = RESULT_OK;
        try {
            // Reports at once; the library activity waits for the started intent's result.
            confirmation.send();
        } catch (PendingIntent.CanceledException e) {
            result = RESULT_CANCELED;
        }
        receiver.send(result, null);
        finish();
    }
}
