/*
 * Touch listener for a dialog. It lets touches inside the content area, shifted by the given
 * rect's top-left corner, pass through untouched. Touches outside that area are rewritten as
 * outside events and handed to Dialog.onTouchEvent.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;

    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        // Scaled window slop for this display, used below API 28 to place the synthetic point just
        // outside the window.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The content view's bounds, shifted by the left and top taken from the rect, mark where
        // touches are left alone; for example, left 16 with a content left of 0 and a width of 300
        // gives x from 16 to 316.
        View decorView = v.findViewById(android.R.id.content);
        int l = left + decorView.getLeft();
        int r = l + decorView.getWidth();
        int t = top + decorView.getTop();
        int b = t + decorView.getHeight();
        if (new RectF(l, t, r, b).contains(event.getX(), event.getY())) {
            return false;
        }


        // A copy is edited so the original event stays unchanged for the rest of dispatch.
        final MotionEvent copy = MotionEvent.obtain(event);


        if (event.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Below API 28 the copy becomes a DOWN at a point one pixel beyond the slop above and to
        // the left of the origin; for example, slop 8 gives (-9, -9).
        if (Build.VERSION.SDK_INT < 28) {

            copy.setAction(MotionEvent.ACTION_DOWN);
            copy.setLocation(-touchSlop - 1, -touchSlop - 1);
        }

        v.performClick();
        // The dialog's return value reports whether the outside touch was consumed.
        return dialog.onTouchEvent(copy);
    }
}
