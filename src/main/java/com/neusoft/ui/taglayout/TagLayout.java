/*
 * Lays children out left to right and starts a new row when the next child, margins included,
 * would go past the measured width. onMeasure works out every child's box and stores it in
 * childRects, and onLayout only applies those boxes in child order. So onMeasure must run, with
 * the same children, before each onLayout. Each side is the exact size from the spec when one is
 * given, and otherwise the size of the content.
 */
package com.neusoft.ui.taglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends LinearLayout {
    /**
     * One {left, top, right, bottom} box per child, in child index order, with margins left out;
     * cleared and rebuilt on each measure.
     */
    private List<int[]> childRects = new ArrayList<>();

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Needs a box at every child index from the latest onMeasure.
        int count = getChildCount();
        for(int i = 0;i < count;i++){
            View child = getChildAt(i);
            int[] rects = this.childRects.get(i);
            child.layout(rects[0], rects[1], rects[2], rects[3]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure comes first so getMeasuredWidth, used below as the width at which
        // rows wrap, holds a value.
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        // Every child gets a measured size here, before the row maths below reads it.
        measureChildren(widthMeasureSpec,heightMeasureSpec);
        childRects.clear();
        int count = getChildCount();
        int top = 0;
        int left = 0;
        int totalHeight = 0;
        int maxWidth = 0;
        int rowHeight = 0;
        for(int i = 0; i < count; i++){
            View child = getChildAt(i);
            // The cast works because LayoutParams here means LinearLayout.LayoutParams, which
            // carries margins.
            LayoutParams childParams = (LayoutParams) child.getLayoutParams();
            if(i == 0){
                // top starts as the first child's full height and then tracks the bottom of the
                // current row. It becomes the height when the height is not exact.
                top = childParams.topMargin + child.getMeasuredHeight() + childParams.bottomMargin;
            }
            // 超出宽度时换行
            if(left + childParams.leftMargin + child.getMeasuredWidth() + childParams.rightMargin > getMeasuredWidth()){
                // The new row starts below the tallest child of the previous row. For example, with
                // width 100 and two children 60 wide and 30 tall with no margins, the second child
                // starts at y=30.
                left = 0;
                totalHeight += rowHeight;
                rowHeight = 0;
            }
            int[] childRect = new int[4];
            // Boxes leave margins out: the right edge is left plus measured width, the bottom is
            // top plus measured height.
            childRect[0] = left + childParams.leftMargin;
            childRect[1] = totalHeight + childParams.topMargin;
            childRect[2] = left + childParams.leftMargin + child.getMeasuredWidth();
            childRect[3] = totalHeight + childParams.topMargin + child.getMeasuredHeight();
            childRects.add(childRect);
            // A row is as tall as its tallest child, vertical margins included.
            int childHeight = childParams.topMargin + child.getMeasuredHeight() + childParams.bottomMargin;
            if(childHeight > rowHeight){
                rowHeight = childHeight;
            }
            top = totalHeight + rowHeight;
            // left moves past the child's full width with both margins, so maxWidth is the widest
            // row's extent.
            left = left + childParams.leftMargin + child.getMeasuredWidth() + childParams.rightMargin;
            if(left > maxWidth){
                maxWidth = left;
            }
        }
        int width = 0;
        int height = 0;
        // AT_MOST and UNSPECIFIED widths both fall back to maxWidth.
        if(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY){
            width = MeasureSpec.getSize(widthMeasureSpec);
        }else{
            width = maxWidth;
        }
        if(MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY){
            height = MeasureSpec.getSize(heightMeasureSpec);
        }else{
            // With no children top stays 0, so the height is 0.
            height = top;
        }
        setMeasuredDimension(width,height);
    }
}
