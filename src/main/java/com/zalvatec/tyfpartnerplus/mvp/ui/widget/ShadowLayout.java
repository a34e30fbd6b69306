/*
 * Draws a shadow behind a `RelativeLayout`'s children by painting a rectangle with a transparent
 * fill and a `setShadowLayer` shadow. `onLayout` insets that rectangle by shadowRadius + 5dp on
 * each side enabled in the `shadowSide` bitmask. It also sets the same amount as padding, so
 * children sit inside the rectangle and the shadow shows in the margin. `onDraw` rebuilds the
 * paint from the current fields before each draw. Every setter stores its value and requests
 * layout and a redraw, because the values change both the geometry and the paint.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalvatec.tyfpartnerplus.R;

public class ShadowLayout extends RelativeLayout {

    /**
     * One hex digit per side, so sides combine with |: for example, SIDE_LEFT | SIDE_BOTTOM gives
     * 0x1001, and `onLayout` tests each bit on its own.
     */
    public static final int SIDE_LEFT = 0X0001;
    public static final int SIDE_TOP = 0X0010;
    public static final int SIDE_RIGHT = 0X0100;
    public static final int SIDE_BOTTOM = 0X1000;
    public static final int SIDE_ALL = 0X1111;

    /**
     * 阴影的画笔，直接画在当前布局上
     */
    private Paint shadowPaint;


    /**
     * 阴影所画的矩形
     */
    private RectF shadowRect;

    /**
     * 阴影的颜色，在初始化{@link #shadowPaint}时{@link Paint#setShadowLayer(float, float, float, int)}被使用
     */
    private int shadowColor = 0;

    /**
     * 阴影半径
     */
    private float shadowRadius = 0;

    /**
     * 阴影X轴上的偏移
     */
    private float shadowDx = 0;

    /**
     * 阴影Y轴上的偏移
     */
    private float shadowDy = 0;

    /**
     * 阴影方位
     */
    private int shadowSide = SIDE_ALL;


    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowRect = new RectF();
        initAttributes(attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        /** 重新计算rectF、Padding **/
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        // Example: at density 2 with shadowRadius 10px, dpToPx(5) = 10.5, so the offset is 20.5.
        // The padding truncates it to 20, and on a 200px-wide view `rectRight` becomes 179.5.
        float shadowSquareOffset = shadowRadius + dpToPx(5);
        int shadowOffset = (int) (shadowSquareOffset);
        float rectLeft;
        float rectTop;
        // Right and bottom start at the full size and are narrowed only if their side flag is set;
        // left and top are assigned in both branches.
        float rectRight = getWidth();
        float rectBottom = getHeight();
        if ((shadowSide & SIDE_LEFT) == SIDE_LEFT) {
            left = shadowOffset;
            rectLeft = shadowSquareOffset;
        } else {
            rectLeft = 0;
            left = 0;
        }
        if ((shadowSide & SIDE_TOP) == SIDE_TOP) {
            top = shadowOffset;
            rectTop = shadowSquareOffset;
        } else {
            rectTop = 0;
            top = 0;
        }
        if ((shadowSide & SIDE_RIGHT) == SIDE_RIGHT) {
            right = shadowOffset;
            rectRight = getWidth() - shadowSquareOffset;
        }
        if ((shadowSide & SIDE_BOTTOM) == SIDE_BOTTOM) {
            bottom = shadowOffset;
            rectBottom = getHeight() - shadowSquareOffset;
        }
        // A positive dy lifts the rectangle's bottom edge and adds its integer part to the bottom
        // padding. For example, dy 4.7 lifts the edge by 4.7 and adds 4 to the padding. `shadowDx`
        // is applied to the right edge in the same way.
        if (shadowDy != 0) {
            rectBottom -= shadowDy;
            bottom += (int) shadowDy;
        }
        if (shadowDx != 0) {
            rectRight -= shadowDx;
            right += (int) shadowDx;
        }
        shadowRect.left = rectLeft;
        shadowRect.top = rectTop;
        shadowRect.right = rectRight;
        shadowRect.bottom = rectBottom;
        Log.i("devlog", "onLayout rectLeft " + rectLeft);
        Log.i("devlog", "onLayout rectTop " + rectTop);
        Log.i("devlog", "onLayout rectRight " + rectRight);
        Log.i("devlog", "onLayout rectBottom " + rectBottom);
        /** 调整当前布局的padding **/
        setPadding(left, top, right, bottom);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i("devlog", "onDraw  ");
        /** 画阴影矩形 **/
        applyShadowPaint();
        // The rectangle is drawn after the layout's own background, and children are drawn later
        // in `dispatchDraw`, so the shadow lies beneath them.
        canvas.drawRect(shadowRect, shadowPaint);
    }

    /**
     * 设置阴影颜色
     *
     * @param color
     */
    public void setShadowColor(int color) {
        shadowColor = color;
        requestLayout();
        postInvalidate();
    }

    /**
     * 设置阴影半径
     *
     * @param radius
     */
    public void setShadowRadius(float radius) {
        shadowRadius = radius;
        requestLayout();
        invalidate();
    }

    /**
     * 设置阴影在X轴上的偏移量
     *
     * @param dx
     */
    public void setShadowDx(float dx) {
        shadowDx = dx;
        requestLayout();
        invalidate();
    }

    /**
     * 设置阴影在Y轴上的偏移量
     *
     * @param dy
     */
    public void setShadowDy(float dy) {
        shadowDy = dy;
        requestLayout();
        invalidate();
    }

    /**
     * Takes any combination of the SIDE_ flags; the mask changes both padding and rectangle, so a
     * new layout pass is requested.
     */
    public void setShadowSide(int side) {
        shadowSide = side;
        requestLayout();
        invalidate();
    }

    /**
     * 从attrs.xml中获取自定义属性
     *
     * @param attrs
     */
    private void initAttributes(AttributeSet attrs) {
        // 使用软件绘制，以便阴影层能够显示
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A `ViewGroup` skips `onDraw` by default; clearing this flag lets the shadow rectangle be
        // painted.
        setWillNotDraw(false);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        if (ta != null) {
            // Missing attributes fall back to a black shadow on all sides. The dimension defaults
            // are dpToPx(0), which is 0.5px at any density.
            shadowColor = ta.getColor(R.styleable.ShadowLayout_lsl_shadowColor,
                    getContext().getResources().getColor(android.R.color.black));
            shadowRadius = ta.getDimension(R.styleable.ShadowLayout_lsl_shadowRadius, dpToPx(0));
            shadowDx = ta.getDimension(R.styleable.ShadowLayout_lsl_shadowDx, dpToPx(0));
            shadowDy = ta.getDimension(R.styleable.ShadowLayout_lsl_shadowDy, dpToPx(0));
            shadowSide = ta.getInt(R.styleable.ShadowLayout_lsl_shadowSide, SIDE_ALL);
            // The `TypedArray` must be recycled after reading; it is not used past this point.
            ta.recycle();
        }
        applyShadowPaint();

    }

    /**
     * 设置阴影画笔
     */
    private void applyShadowPaint() {
        // Resetting and rebuilding the paint lets it pick up setter changes. The transparent
        // colour hides the rectangle's fill, so only the shadow layer is visible.
        shadowPaint.reset();
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
    }


    /**
     * dp转换为px
     *
     * @param dpValue
     * @return
     */
    private float dpToPx(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // The +0.5 is kept in the float result; at density 3, dpToPx(5) returns 15.5.
        return dpValue * scale + 0.5f;
    }
}
