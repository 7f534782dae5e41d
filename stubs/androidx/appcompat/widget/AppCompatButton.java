package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for AppCompat's button: a plain Button. */
public class AppCompatButton extends Button {
    /**
     * Only this constructor exists here; AppCompat's button can also be built from just a context,
     * or with a style attribute.
     */
    public AppCompatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
