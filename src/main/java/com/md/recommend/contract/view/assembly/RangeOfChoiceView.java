/*
 * A two-thumb range picker over a 0–360 scale that snaps to steps of 30, with each thumb's label
 * showing its value. setData writes the labels and places both thumbs by translation once layout
 * has run. On touch-down, getDragView picks a thumb and fixes the pixel scale and clamp limits.
 * Each move then clamps the offset, translates the thumb and its label, rewrites the label through
 * calculate, and stretches the middle bar between the thumbs with margins. The listener gets both
 * values, read back from the label texts, after every move and after setData with non-null input.
 */
package com.md.recommend.contract.view.assembly;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.md.recommend.R;

public class RangeOfChoiceView extends FrameLayout {
    /**
     * 是否为空
     */
    private boolean isNull = false;
    private View dragLeft;//左指示view
    private View dragRight;//右指示view
    private TextView tvDragLeft;//左标签
    private TextView tvDragRight;//右标签
    private View range;//中域
    /**
     * Set on touch-down and left in place after the finger lifts; null means the down missed both
     * thumbs, and moves are then ignored.
     */
    private View dragView;//当前拖动的指示view
    private TextView tvDragView;//当前拖动的标签
    /**
     * Pixels per unit of the 0–360 scale, that is totalX / 360; recomputed on each touch-down and
     * in setData.
     */
    private double perX;//每个格度占的尺寸
    /**
     * This is dragRight's laid-out left minus two-thirds of its width (integer division), e.g.
     * left 700 and width 60 give 700 - 40 = 660.
     */
    private int totalX;//总尺寸
    /**
     * Clamp limits for the dragged thumb's offset, refreshed on touch-down: the left thumb's
     * offset stays in [limitLeft, limitRight] and the right thumb's in [-limitLeft, -limitRight].
     */
    private int limitLeft, limitRight;//限制拖动最大最小宽度
    private boolean isCanTouch = true;//是否可点击
    private ViewGroup root;

    /**
     * view被改变值后监听
     */
    private OnDataChangedListener onDataChangedListener;

    public RangeOfChoiceView(Context context) {
        this(context, null);
    }

    public RangeOfChoiceView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeOfChoiceView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this FrameLayout; the range bar's parent has to be a LinearLayout, since
        // its params are cast to LinearLayout.LayoutParams on every update.
        root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.recommend_view_range, this, true);
        dragLeft = findViewById(R.id.img_dragLeft);
        dragRight = findViewById(R.id.img_dragRight);
        tvDragLeft = findViewById(R.id.tv_dragLeft);
        tvDragRight = findViewById(R.id.tv_dragRight);
        range = findViewById(R.id.view_range);
    }

    /**
     * 如果不可点击则返回false；当可点击时，按下时，如果按下的是指示拖动的view则获取并请求外层父布局不拦截事件。
     * <p>
     * 抬手或取消时，如果有被拖动的指示view则请求外层父布局不拦截事件
     * <p>
     * 当Action_move时判断移动距离看是否超出限制，超出则不移动，否则更新拖动的view及其标签的位置和值，
     * 以及中域的左右边距
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Refusing the down event means this view receives none of the rest of the gesture.
        if(!isCanTouch){
            return false;
        }
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down returns true even when no thumb is hit, so this view keeps getting the
                // gesture; only a hit also stops ancestors from intercepting.
                getDragView(x, y);
                if (dragView != null) {
                    super.requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (dragView != null) {
                    super.requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (dragView != null) {
                    // Offset of the touch from the thumb's laid-out right edge, both taken in the
                    // thumb's parent. The thumb is moved by translation only, and the layout
                    // position stays fixed.
                    int[] parent = new int[2];
                    ((View) dragView.getParent()).getLocationOnScreen(parent);
                    int move = x - parent[0] - dragView.getRight();
                    // For example, with limitRight 470 a left-thumb move of 520 becomes 470, and a
                    // negative one becomes 0; for the right thumb any positive move becomes 0.
                    if (dragView == dragLeft && move < limitLeft) {
                        move = limitLeft;
                    } else if (dragView == dragLeft && move > limitRight) {
                        move = limitRight;
                    } else if (dragView == dragRight && (-move) < limitRight) {
                        move = -limitRight;
                    } else if (dragView == dragRight && (-move) > limitLeft) {
                        move = -limitLeft;
                    }
                    dragView.setTranslationX(move);
                    tvDragView.setTranslationX(move);

                    // The label follows the thumb and shows the snapped value, e.g. offset 120
                    // with perX 1.833 shows 60.
                    tvDragView.setText(calculate(move) + "");
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) range.getLayoutParams();

                    // The bar's margins equal the thumbs' offsets, the right one negated to be
                    // positive, so the bar spans exactly between the thumbs; both offsets are read
                    // back, so the thumb not being dragged keeps its place.
                    params.leftMargin = (int) dragLeft.getTranslationX();
                    params.rightMargin = (int) -dragRight.getTranslationX();
                    Log.e("TTTTTTTTTTTTTTTTTTT", dragLeft.getRight() + "|||" + dragRight.getLeft() + "|||" + params.leftMargin
                            + "|||" + params.rightMargin + "||||" + dragLeft.getTranslationX() + "|||" + dragRight.getTranslationX()
                            + "|||" + tvDragLeft.getWidth()+ "|||" + totalX + "||" + perX );
                    range.setLayoutParams(params);
                    if (onDataChangedListener != null) {
                        // Both values are parsed from label text, so each label has to hold an
                        // integer, as written by setData or calculate.
                        onDataChangedListener.onDataChanged(Integer.valueOf(tvDragLeft.getText().toString()),Integer.valueOf(tvDragRight.getText().toString()));
                    }
                }
                // Moves are also passed to FrameLayout's own handling after the thumb update.
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    // 按30为一档计算当前拖动view所对应的值
    private int calculate(int move) {
       // Offsets become whole steps of 30 units, rounded down: with perX 1.833 one step is 55 px,
       // so |move| 120 gives 2 steps, i.e. 60. The right thumb counts down from 360, so the same
       // offset there gives 300.
       int val =   (int)(Math.abs(move)/(perX*30));
        val *= 30;
        if (dragView == dragLeft) {
          return val;
        } else {
            return 360-val;
        }
    }

    /**
     * 获取当前落点的View
     */
    private View getDragView(int x, int y) {
        // The scale is refreshed on every touch-down, so it matches the current layout size.
        totalX = dragRight.getLeft() - (dragRight.getWidth()/3*2);
        perX = totalX / 360.0;
        if (isTouchPointInView(dragLeft, x, y)) {
            dragView = dragLeft;
            tvDragView = tvDragLeft;
            limitLeft = 0;
            // The left thumb may go right up to the right thumb's current position minus
            // (two-thirds width - 10); e.g. left 700, width 60 (40 - 10 = 30) and right offset
            // -200 give 470.
            limitRight = (int)(dragRight.getLeft() + dragRight.getTranslationX() - (dragRight.getWidth()/3*2 - 10));
        } else if (isTouchPointInView(dragRight, x, y)) {
            dragView = dragRight;
            tvDragView = tvDragRight;
            // The right thumb may move left by its laid-out left, less the left thumb's offset and
            // the same margin; with the numbers above and a left offset of 100 this gives 570, so
            // its offset stays at or above -570.
            limitLeft =  (int)(dragRight.getLeft() -  dragLeft.getTranslationX() - (dragRight.getWidth()/3*2 - 10));
            limitRight = 0;
        } else {
            // A miss clears both, so the following moves and the lift are ignored.
            dragView = null;
            tvDragView = null;
        }
        return dragView;
    }


    /**
     * 更新数据（显示上根据左右指示view）
     *
     * @param start
     * @param end
     */
    public void setData(Integer start, Integer end) {
        isNull = false;
        // Missing bounds show the full 0–360 range and mark the view empty, which stops this call
        // from notifying the listener.
        if (start == null || end == null) {
            start = 0;
            end = 360;
            isNull = true;
        }
        // Copies are needed because start and end are reassigned above, and the Runnable can
        // capture only locals that never change.
        Integer finalStart = start;
        Integer finalEnd = end;
        // Posting defers positioning until after layout, when dragRight's left and width are
        // known.
        dragLeft.post(new Runnable() {
            @Override
            public void run() {
                totalX = dragRight.getLeft() - (dragRight.getWidth()/3*2);
                perX = totalX / 360.0;
                // Offsets are value × perX: with perX 1.833, start 60 moves the left thumb 110 px
                // right and end 300 moves the right one 110 px left.
                dragLeft.setTranslationX((float) (perX * finalStart));
                tvDragLeft.setTranslationX((float) (perX * finalStart));
                dragRight.setTranslationX((float) -(perX * (360 - finalEnd)));
                tvDragRight.setTranslationX((float) -(perX * (360 - finalEnd)));

                tvDragLeft.setText(finalStart + "");
                tvDragRight.setText(finalEnd + "");
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) range.getLayoutParams();
                params.leftMargin = (int) dragLeft.getTranslationX();
                params.rightMargin = (int) -dragRight.getTranslationX();
                Log.e("TTTTTTTTTTTTTTTTTTT", dragLeft.getRight() + "|||" + dragRight.getLeft() + "|||" + params.leftMargin
                        + "|||" + params.rightMargin + "||||" + dragLeft.getTranslationX() + "|||" + dragRight.getTranslationX()
                        + "|||" + tvDragLeft.getWidth()+ "|||" + totalX + "||" + perX );
                range.setLayoutParams(params);
                if (onDataChangedListener != null && !isNull) {
                    onDataChangedListener.onDataChanged(finalStart, finalEnd);
                }
            }
        });
    }


    /**
     * 判断一个点是否在一个控件的矩形上
     *
     * @param v
     * @param x
     * @param y
     * @return
     */
    private boolean isTouchPointInView(View v, int x, int y) {
        // Compares raw screen coordinates against the view's on-screen box built from its measured
        // size, edges included; a null view never matches.
        if (v == null) return false;
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + v.getMeasuredWidth();
        int bottom = top + v.getMeasuredHeight();
        if (y >= top && y <= bottom && x >= left && x <= right) {
            return true;
        }
        return false;
    }

    public void setCanTouch(boolean canTouch) {
        // When false, onTouchEvent refuses all events, but setData still moves the thumbs.
        this.isCanTouch = canTouch;
    }

    public void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
        // Only one listener is kept; a new one replaces the old, and null stops notifications.
        this.onDataChangedListener = onDataChangedListener;
    }

    /**
     * view被改变值后监听
     */
    public interface OnDataChangedListener {
        /**
         * start is the left thumb's value and end the right thumb's.
         */
        void onDataChanged(int start, int end);
    }
}
