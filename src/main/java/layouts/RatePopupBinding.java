/*
 * A mutable holder for the rate popup's views; its fields are filled in after construction, not
 * through a constructor.
 */
package layouts;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

/** The views of the rate popup's layout. */
public final class RatePopupBinding {
    public AppCompatButton rateButton;
    public View background;
    public LinearLayout card;
}
