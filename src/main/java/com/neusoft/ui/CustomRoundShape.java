package com.neusoft.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round spot of colour behind a home page item's icon.
 */
public class CustomRoundShape extends View {

    public CustomRoundShape(Context context) {
        super(context);
    }

    public CustomRoundShape(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fills the circle with an ARGB colour.
     */
    public void setShapeBackground(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        setBackground(circle);
    }
}
