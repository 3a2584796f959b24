// Stand-in for CircularProgressBar (com.budiyev.android:circular-progress-bar), which is not served here:
// a plain View that the privacy screen shows while its page loads and hides when the page ends.
package com.budiyev.android.circularprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CircularProgressBar extends View {
    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
