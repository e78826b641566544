package com.altenix.jiazhou.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.altenix.jiazhou.R;

/**
 * A flat button: a rounded rectangle in one colour (fb_buttonColor), a darker shade while
 * pressed. Screens grey it out with setButtonColor when it is disabled.
 */
public class FButton extends AppCompatButton {

    private int buttonColor;
    private float cornerRadius;

    public FButton(Context context) {
        this(context, null);
    }

    public FButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public FButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FButton);
        buttonColor = a.getColor(R.styleable.FButton_fb_buttonColor,
                ContextCompat.getColor(context, R.color.view_fbutton_default));
        cornerRadius = a.getDimension(R.styleable.FButton_fb_cornerRadius,
                getResources().getDimension(R.dimen.view_fbutton_radius));
        a.recycle();
        refresh();
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        refresh();
    }

    private void refresh() {
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, shape(darker(buttonColor)));
        background.addState(new int[0], shape(buttonColor));
        setBackground(background);
    }

    private GradientDrawable shape(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(cornerRadius);
        return shape;
    }

    private static int darker(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
