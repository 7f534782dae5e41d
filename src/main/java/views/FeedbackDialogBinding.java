/*
 * A mutable holder for the feedback dialog's views: its dismiss and send buttons, background and
 * card.
 */
package views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

/** The views of the feedback dialog's layout. */
public final class FeedbackDialogBinding {
    public AppCompatButton dismissButton;
    public AppCompatButton sendButton;
    public View background;
    public LinearLayout card;
}
