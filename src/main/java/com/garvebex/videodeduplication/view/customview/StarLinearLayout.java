/*
 * Shows a rating as a row of star images. init adds mNumber ImageViews that share one layout
 * params object, and setScore fills the first whole-number count of them with the full star and
 * the rest with the empty one.
 */
package com.garvebex.videodeduplication.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.garvebex.videodeduplication.R;

import java.util.ArrayList;
import java.util.List;

public class StarLinearLayout extends LinearLayout {
    private int mMargin = 6;//星星间边距
    private int mNumber = 5;//星星个数
    private float mScore = 0;//评分
    private List<ImageView> stars = new ArrayList<>();

    public StarLinearLayout(Context context) {
        this(context, null);
    }

    /**
     * construct, get margin from attrs.
     */
    public StarLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.star);
            // Reads index 1 of the star styleable as a pixel dimension, 16 when unset, and
            // truncates it to int; without attrs the default of 6 stays.
            mMargin = (int) typedArray.getDimension(1, 16);
            typedArray.recycle();
        }
        init();//创建星星
        setScore(mScore);//先填充默认的星星
    }

    /**
     * 创建布局
     */
    private void init() {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Equal weight splits spare width evenly among the stars.
        params.weight = 1.0f;
        params.rightMargin = mMargin;

        for (int i = 0; i < mNumber; i++) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(R.mipmap.empty_star);
            stars.add(image);
            addView(image, params);
        }
    }

    public void setScore(float score) {
        mScore = score;
        //舍去小数部分
        int finalScore;
        // The cast truncates toward zero: 3.7 fills 3 stars, 0.9 and -2 fill none, and a score
        // above mNumber fills all. mScore keeps the unrounded value for getScore.
        finalScore = (int) score;
        setStar(finalScore);
    }

    public float getScore() {
        return mScore;
    }

    public void setNumber(int number) {
        mNumber = number;
        // After the rebuild every star shows the empty image until setScore runs again, even
        // though mScore keeps its old value.
        stars.clear();
        removeAllViews();
        init();
        invalidate();
        requestLayout();
    }

    public int getNumber() {
        return mNumber;
    }

    private void setStar(int finalScore) {
        for (int i = 0; i < stars.size(); i++) {
            if (i < finalScore) {
                stars.get(i).setImageResource(R.mipmap.star);
            } else {
                stars.get(i).setImageResource(R.mipmap.empty_star);
            }
        }
    }
}
