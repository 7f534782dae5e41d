package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for ConstraintLayout: a plain layout that stacks its children. */
public class ConstraintLayout extends FrameLayout {
    /**
     * Only the attribute constructor exists here, unlike the library layout's context-only and
     * style constructors.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
