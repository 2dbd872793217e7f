// Stand-in for com.kofigyan:stateprogressbar (not served): three joined circles, filled up to the current step.
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws three circles joined by lines, painting circles and segments up to the current step in one
 * fixed colour and the rest in another; unlike the library, it ignores its XML attributes and
 * offers only three states.
 */
public class StateProgressBar extends View {
    public enum StateNumber { ONE, TWO, THREE }

    private static final int STATES = 3;

    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentState = 1;

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        donePaint.setColor(0xFF3F7CF4);
        donePaint.setStrokeWidth(3 * density);
        todoPaint.setColor(0xFFD0D0D0);
        todoPaint.setStrokeWidth(3 * density);
    }

    public void setCurrentStateNumber(StateNumber stateNumber) {
        currentState = stateNumber.ordinal() + 1;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (32 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (float) getWidth() / STATES;
        float cy = getHeight() / 2f;
        float radius = Math.min(cellWidth, getHeight()) / 3f;
        for (int i = 1; i < STATES; i++) {
            Paint paint = i < currentState ? donePaint : todoPaint;
            canvas.drawLine(cellWidth * (i - 0.5f), cy, cellWidth * (i + 0.5f), cy, paint);
        }
        for (int i = 0; i < STATES; i++) {
            Paint paint = i < currentState ? donePaint : todoPaint;
            canvas.drawCircle(cellWidth * (i + 0.5f), cy, radius, paint);
        }
    }
}
