/*
 * Touch events drive passTo, which samples the finger's path and appends each newly crossed node
 * index (0 to 8) to selected. onDraw paints lines and nodes from that list and the last touch
 * point. ACTION_UP turns the list into the reported string and clears it.
 */
package com.zennolix.applockermod.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zennolix.applockermod.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 pattern view. Nodes are numbered 1 to 9 row by row; a drag joins the nodes it passes and,
 * when the finger lifts, the numbers of the joined nodes are reported as one string.
 */
public class Lock9View extends View {

    public interface CallBack {
        void onFinish(String password);
    }

    /**
     * Either drawable may be null when its attribute is absent; onDraw then uses nodeSrc in place
     * of a missing nodeOnSrc, or a plain circle in place of both.
     */
    private final Drawable nodeSrc;
    private final Drawable nodeOnSrc;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> selected = new ArrayList<>();
    private float lastX, lastY;
    private CallBack callBack;

    public Lock9View(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Lock9View);
        nodeSrc = a.getDrawable(R.styleable.Lock9View_nodeSrc);
        nodeOnSrc = a.getDrawable(R.styleable.Lock9View_nodeOnSrc);
        linePaint.setColor(a.getColor(R.styleable.Lock9View_lineColor, 0xFF3F7CF4));
        linePaint.setStrokeWidth(a.getDimension(R.styleable.Lock9View_lineWidth, 4 * density));
        a.recycle();
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        nodePaint.setStrokeWidth(2 * density);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private float cellWidth() {
        return getWidth() / 3f;
    }

    private float cellHeight() {
        return getHeight() / 3f;
    }

    /**
     * Column is node % 3 and row is node / 3; in a 300x300 view node 5 is in column 2, row 1,
     * centred at (250, 150).
     */
    private float centerX(int node) {
        return cellWidth() * (node % 3 + 0.5f);
    }

    private float centerY(int node) {
        return cellHeight() * (node / 3 + 0.5f);
    }

    /** Selects every node whose cell circle lies on the way from the last touch point to (x, y). */
    private void passTo(float x, float y) {
        // The hit circle's radius is half the cell's smaller side, twice the radius of the drawn
        // node, so a 100x100 cell gives a radius of 50.
        float radius = Math.min(cellWidth(), cellHeight()) / 2f;
        float distance = (float) Math.hypot(x - lastX, y - lastY);
        // Samples the segment every radius/2 so a fast move cannot jump over a circle: 200 px at
        // radius 50 gives 8 samples 25 px apart, and a zero-length move still checks its end point
        // once.
        int steps = Math.max(1, (int) (distance / (radius / 2f)));
        for (int s = 1; s <= steps; s++) {
            float px = lastX + (x - lastX) * s / steps;
            float py = lastY + (y - lastY) * s / steps;
            int node = (int) (py / cellHeight()) * 3 + (int) (px / cellWidth());
            // Samples outside the view are ignored, and contains keeps each node at most once, so
            // crossing an already joined node adds nothing.
            if (px >= 0 && py >= 0 && px < getWidth() && py < getHeight() && !selected.contains(node)
                    && Math.hypot(px - centerX(node), py - centerY(node)) <= radius) {
                selected.add(node);
            }
        }
        // Stored after sampling so the next move starts from here and onDraw's trailing line ends
        // at the finger.
        lastX = x;
        lastY = y;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                selected.clear();
                lastX = event.getX();
                lastY = event.getY();
                // Checks the down point itself, so a pattern can start on the node first touched.
                passTo(lastX, lastY);
                break;
            case MotionEvent.ACTION_MOVE:
                passTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                passTo(event.getX(), event.getY());
                StringBuilder password = new StringBuilder();
                // Indices are stored from 0, so adding 1 gives the digits; joining nodes 0, 4 and
                // 8 reports "159".
                for (int node : selected) {
                    password.append(node + 1);
                }
                // Cleared before the callback so the redraw shows an empty grid; a lift that
                // crossed no node reports nothing.
                selected.clear();
                if (password.length() > 0 && callBack != null) {
                    callBack.onFinish(password.toString());
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                selected.clear();
                break;
            default:
                // Other actions skip the redraw; returning true for every action, ACTION_DOWN
                // included, keeps the gesture's later events coming to this view.
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 1; i < selected.size(); i++) {
            int from = selected.get(i - 1);
            int to = selected.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint);
        }
        if (!selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), lastX, lastY, linePaint);
        }
        float half = Math.min(cellWidth(), cellHeight()) / 4f;
        for (int node = 0; node < 9; node++) {
            boolean on = selected.contains(node) && linePaint.getAlpha() != 0; // hidden lines leave no trace
            Drawable drawable = on && nodeOnSrc != null ? nodeOnSrc : nodeSrc;
            float cx = centerX(node);
            float cy = centerY(node);
            if (drawable != null) {
                drawable.setBounds((int) (cx - half), (int) (cy - half), (int) (cx + half), (int) (cy + half));
                drawable.draw(canvas);
            } else {
                // Without drawables, a selected node is a filled circle in the line colour and any
                // other node is a grey outline.
                nodePaint.setColor(on ? linePaint.getColor() : 0xFFB0B0B0);
                nodePaint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, half, nodePaint);
            }
        }
    }
}
