package com.bz365.bzcommon.widgets.imgcard;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * A horizontally scrolling cover flow of cards. The centred card is drawn as it is; the further a
 * card lies from the centre, the more it is scaled down, faded, desaturated and turned, up to the
 * "unselected" values once it is actionDistance away. Cards are sized with
 * {@link Gallery.LayoutParams} (reachable as FancyCoverFlow.LayoutParams).
 */
@SuppressWarnings("deprecation")
public class FancyCoverFlow extends Gallery {

    /** actionDistance value meaning: half the flow's width plus half a card. */
    private static final int ACTION_DISTANCE_AUTO = Integer.MAX_VALUE;

    private float unselectedAlpha = 0.3f;
    private float unselectedSaturation = 1f;
    private float unselectedScale = 0.75f;
    private int maxRotation = 75;
    private float scaleDownGravity = 0.5f;
    private int actionDistance = ACTION_DISTANCE_AUTO;

    private final Camera camera = new Camera();
    private final ColorMatrix colorMatrix = new ColorMatrix();
    private final Paint saturationPaint = new Paint();

    public FancyCoverFlow(Context context) {
        this(context, null);
    }

    public FancyCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStaticTransformationsEnabled(true);
    }

    /** Opacity of a card at actionDistance from the centre, 0 to 1. */
    @Override
    public void setUnselectedAlpha(float unselectedAlpha) {
        super.setUnselectedAlpha(unselectedAlpha);
        this.unselectedAlpha = unselectedAlpha;
    }

    /** Colour saturation of a card at actionDistance, 0 (grey) to 1 (full colour). */
    public void setUnselectedSaturation(float unselectedSaturation) {
        this.unselectedSaturation = unselectedSaturation;
    }

    /** Scale of a card at actionDistance, 0 to 1. */
    public void setUnselectedScale(float unselectedScale) {
        this.unselectedScale = unselectedScale;
    }

    /** Turn in degrees about the vertical axis of a card at actionDistance; 0 keeps cards flat. */
    public void setMaxRotation(int maxRotation) {
        this.maxRotation = maxRotation;
    }

    /** Where a card shrinks towards: 0 its top, 0.5 its centre, 1 its bottom. */
    public void setScaleDownGravity(float scaleDownGravity) {
        this.scaleDownGravity = scaleDownGravity;
    }

    /** Distance in pixels from the centre at which the unselected values are reached. */
    public void setActionDistance(int actionDistance) {
        this.actionDistance = actionDistance;
    }

    /** How far the child lies from the centre: -1 (left) .. 0 .. 1 (right), clamped. */
    private float effectsAmount(View child) {
        int distance = actionDistance;
        if (distance == ACTION_DISTANCE_AUTO) {
            distance = (getWidth() + child.getWidth()) / 2;
        }
        if (distance <= 0) {
            return 0f;
        }
        float flowCenter = getWidth() / 2f;
        float childCenter = child.getLeft() + child.getWidth() / 2f;
        float amount = (childCenter - flowCenter) / distance;
        return Math.max(-1f, Math.min(1f, amount));
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        float amount = effectsAmount(child);
        float absAmount = Math.abs(amount);
        t.clear();
        t.setTransformationType(Transformation.TYPE_BOTH);
        t.setAlpha(1f - absAmount * (1f - unselectedAlpha));

        Matrix matrix = t.getMatrix();
        int width = child.getWidth();
        int height = child.getHeight();
        if (maxRotation != 0) {
            camera.save();
            camera.rotateY(-amount * maxRotation);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-width / 2f, -height / 2f);
            matrix.postTranslate(width / 2f, height / 2f);
        }
        float scale = 1f - absAmount * (1f - unselectedScale);
        matrix.postScale(scale, scale, width / 2f, height * scaleDownGravity);
        return true;
    }

    /** Desaturates cards away from the centre by drawing them through a colour-matrix layer. */
    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        float saturation = 1f - Math.abs(effectsAmount(child)) * (1f - unselectedSaturation);
        if (saturation >= 1f) {
            return super.drawChild(canvas, child, drawingTime);
        }
        colorMatrix.setSaturation(saturation);
        saturationPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
        int save = canvas.saveLayer(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), saturationPaint);
        boolean result = super.drawChild(canvas, child, drawingTime);
        canvas.restoreToCount(save);
        return result;
    }
}
