/*
 * A RecyclerView that does not take over touch gestures that move more sideways than up or down,
 * so its children receive them. Each ACTION_DOWN stores a start point. Each later ACTION_MOVE is
 * measured against that point. Every other event uses RecyclerView's normal interception.
 */
package com.neusoft.ui.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecycleView extends RecyclerView {

    public HorizontalRecycleView(Context context) {
        super(context);
    }

    public HorizontalRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecycleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set on each ACTION_DOWN and read by the ACTION_MOVE events that follow.
     */
    private float lastDownX;
    private float lastDownY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastDownX = ev.getX();
                lastDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: down at (100,50) and a move to (60,40) give distanceX 40 and distanceY
                // 10, so this view does not intercept.
                float distanceX = lastDownX - ev.getX();//x轴长度
                float distanceY = lastDownY - ev.getY();//y轴长度
                // 横向滑动时不拦截，交给子控件处理
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
