package com.ralladex.wanda.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * An on/off switch drawn as a rounded track with a round knob. A tap does not change the state by
 * itself when a listener is set: it asks the listener through toggleToOn or toggleToOff, and the
 * listener sets the new state with toggleSwitch or setOpened. Without a listener a tap flips it.
 */
public class SwitchView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void toggleSwitch(boolean opened) {
        setOpened(opened);
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float radius = h / 2;
        rect.set(0, 0, getWidth(), h);
        paint.setColor(opened ? 0xff42bd55 : 0xffe5e5e5);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(0xffffffff);
        float cx = opened ? getWidth() - radius : radius;
        canvas.drawCircle(cx, radius, radius - 2 * getResources().getDisplayMetrics().density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
            if (listener == null) {
                setOpened(!opened);
            } else if (opened) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
        }
        return true;
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
