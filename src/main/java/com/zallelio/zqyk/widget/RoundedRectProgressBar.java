/*
 * Custom view that draws a horizontal progress bar as two rounded rectangles: a background over
 * the full size and a filled part scaled to the progress. The percentage text is drawn at the
 * right end of the filled part. Colors come from XML attributes in the constructor and the corner
 * radius from the measured height in onMeasure. setProgress clamps the value to 0..100 and asks
 * for a redraw.
 */
package com.zallelio.zqyk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.zallelio.zqyk.R;

public class RoundedRectProgressBar extends View {

    /**
     * setProgress keeps this in 0..100, and onDraw reads it as a percentage of the measured width.
     */
    int progress = 0;// 当前进度
    private int backColor = Color.GRAY;// 背景颜色
    private int barColor = Color.GREEN;// 进度条颜色
    private int textColor = Color.WHITE;// 进度文字的颜色

    private float radius;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedRectProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundedRectProgressBar, defStyle, 0);
        int n = a.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = a.getIndex(i);
            switch (attr) {
                case R.styleable.RoundedRectProgressBar_backColor:
                    // Only attributes present in XML are visited, so an omitted color keeps
                    // its field default.
                    backColor = a.getColor(attr, Color.GRAY);
                    break;
                case R.styleable.RoundedRectProgressBar_barColor:
                    barColor = a.getColor(attr, Color.GREEN);
                    break;
                case R.styleable.RoundedRectProgressBar_textColor:
                    textColor = a.getColor(attr, Color.WHITE);
                    break;
            }
        }
        a.recycle();
    }

    public RoundedRectProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedRectProgressBar(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The division by 5 is integer division before widening to float, so a measured height of
        // 47 gives a radius of 9.0.
        radius = this.getMeasuredHeight() / 5;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制背景
        mPaint.setColor(backColor);   //设置进度条背景颜色
        mPaint.setStyle(Paint.Style.FILL);
        RectF oval = new RectF(0, 0, this.getMeasuredWidth(), this.getMeasuredHeight()); // 设置个新的长方形，扫描测量
        canvas.drawRoundRect(oval, radius, radius, mPaint); //绘制底色

        //绘制进度条
        mPaint.setColor(barColor);   //设置进度的颜色
        mPaint.setStyle(Paint.Style.FILL);
        // The filled width is width * progress / 100 in float, so a 400-pixel view at progress 25
        // fills 100 pixels.
        RectF oval2 = new RectF(0, 0, this.getMeasuredWidth() * progress / 100.0F, this.getMeasuredHeight()); // 设置个新的长方形
        canvas.drawRoundRect(oval2, radius, radius, mPaint); //绘制进度

        //绘制百分比
        mPaint.setColor(textColor);  //设置文字颜色
        // Text size follows the bar's height: a 48-pixel bar gets 40-pixel text.
        mPaint.setTextSize(this.getMeasuredHeight() / 1.2F); //设置字体大小
        String strPercentage = progress + "%";
        // x puts the text's right edge 10 pixels left of the filled end using integer math, so
        // width 400 at 50% gives 200 minus the text width minus 10. y centers the text vertically,
        // because ascent is negative and descent positive.
        canvas.drawText(strPercentage, (this.getMeasuredWidth() * progress / 100) - mPaint.measureText(strPercentage) - 10, this.getMeasuredHeight() / 2.0F - mPaint.getFontMetrics().ascent / 2 - mPaint.getFontMetrics().descent / 2, mPaint);

    }


    /**
     * 设置进度
     */
    public void setProgress(int progress) {
        if (progress > 100) {
            this.progress = 100;
        } else if (progress < 0) {
            this.progress = 0;
        } else {
            this.progress = progress;
        }
        // postInvalidate schedules the redraw, so setProgress can be called from a thread other
        // than the UI thread.
        this.postInvalidate();
    }
}
