/*
 * Stand-in for the ad network SDK's media view; it is not rebuilt here.
 */
package t5;

import android.content.Context;
import android.widget.FrameLayout;

public class c_2 extends FrameLayout {

    public c_2(Context context) {
        super(context);
    }
}
