/*
 * Draws one dot per page of a pager in a centred row, filling the current page's dot and drawing
 * the rest as rings. setViewPager stores the pager and subscribes to page selection, so each
 * change redraws. It also asks for a new layout, because the width depends on the page count.
 * pageCount gives 0 without a pager or adapter, so the view then measures to its padding and draws
 * nothing.
 */
package com.evnorio.autoscuolaguidaevai.fragments;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.evnorio.autoscuolaguidaevai.R;

/**
 * One dot per page of the pager given to setViewPager, in a centred row; the current page's dot
 * is filled, the others are rings.
 */
public class CirclePageIndicator extends View {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp in pixels: at density 2 the radius is 8px and the ring's stroke is 8/3, about
        // 2.67px.
        radius = 4 * getResources().getDisplayMetrics().density;
        pagePaint.setStyle(Paint.Style.STROKE);
        pagePaint.setStrokeWidth(radius / 3);
        pagePaint.setColor(ContextCompat.getColor(context, R.color.bluegrey400));
        currentPaint.setColor(ContextCompat.getColor(context, R.color.orange500));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes its diameter plus one radius of space.
        int width = (int) Math.ceil(getPaddingLeft() + getPaddingRight() + pageCount() * 3 * radius);
        // Half the stroke lies outside the radius on each side, so the stroke width is added: 16 +
        // 2.67 rounds up to 19px plus padding.
        int height = (int) Math.ceil(getPaddingTop() + getPaddingBottom() + 2 * radius + pagePaint.getStrokeWidth());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        float step = 3 * radius;
        // Centre of the first dot, (count - 1) / 2 steps left of the middle. Width 100, no
        // padding, 3 pages and step 24 give (100 - 72 + 24) / 2 = 26, then 50 and 74.
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - count * step + step) / 2;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++, x += step) {
            // viewPager is non-null here, because a null pager makes count 0 and the loop never
            // runs.
            canvas.drawCircle(x, y, radius, i == viewPager.getCurrentItem() ? currentPaint : pagePaint);
        }
    }
}
