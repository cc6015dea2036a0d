/*
 * Builds a text view with a rounded outline drawn by a GradientDrawable. The Builder collects the
 * context, corner radius, stroke colour and stroke width through chained setters, and createView
 * applies them to a new view; the two constructors only pass through to AppCompatTextView.
 */
package com.lx.zhaopin.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView that can be given a rounded, outlined background in code through its Builder.
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class Builder {
        private Context context;
        private float radius;
        private int strokeColor;
        private int strokeWidth;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setRadius(float radius) {
            this.radius = radius;
            return this;
        }

        public Builder setNormalStrokeColor(int color) {
            this.strokeColor = color;
            return this;
        }

        public Builder setNormalStrokeWidth(int width) {
            this.strokeWidth = width;
            return this;
        }

        /**
         * Needs setContext first, because the view is made from that context. Setters left
         * uncalled stay 0, which means square corners and a stroke colour of 0 (fully
         * transparent). Only the corner radius and the stroke are set on the drawable, and it
         * replaces the view's background.
         */
        public CustomTextView createView() {
            CustomTextView view = new CustomTextView(context);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(radius);
            background.setStroke(strokeWidth, strokeColor);
            view.setBackground(background);
            return view;
        }
    }
}
