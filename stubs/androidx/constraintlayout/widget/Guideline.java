package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for ConstraintLayout's guideline: an empty view. */
public class Guideline extends View {
    /**
     * It stays visible and measures as a plain View, while the library guideline sets itself GONE.
     */
    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
