/*
 * Self-drawn on/off switch: each click flips the state, requests a redraw and then reports the new
 * state to the listener, if one is set. onDraw paints a pill-shaped track, green when on and grey
 * when off, with a white knob at the matching end. The state starts off, and performClick is the
 * only place that changes it.
 */
package com.elletra.bookstore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关控件，点击切换开/关，开为绿色，关为灰色，默认关
 */
public class SwitchView extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View v, boolean isChecked);
    }

    private boolean isChecked = false;
    private OnCheckedChangeListener listener;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rectF = new RectF();

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A view that is not clickable does not turn taps into performClick, so the toggle would
        // never run from touch.
        setClickable(true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        isChecked = !isChecked;
        invalidate();
        if (listener != null)
            listener.onCheckedChanged(this, isChecked);
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        // Half the height serves as both the corner radius and the knob's offset from the end: for
        // 100×40 the knob centre is at x=20 when off and x=80 when on, y=20, with radius 17.
        float radius = height / 2;
        // 底部圆角矩形
        paint.setColor(isChecked ? Color.parseColor("#4cd964") : Color.parseColor("#cccccc"));
        rectF.set(0, 0, width, height);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // 白色圆形滑块，开在右，关在左
        paint.setColor(Color.WHITE);
        float cx = isChecked ? width - radius : radius;
        canvas.drawCircle(cx, radius, radius - 3, paint);
    }
}
