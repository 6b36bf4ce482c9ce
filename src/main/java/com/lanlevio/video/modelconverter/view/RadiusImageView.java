/*
 * Crops its image to fill the view and clips the drawing to a rounded rectangle outline.
 */
package com.lanlevio.video.modelconverter.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/**
 * A thumbnail with rounded corners.
 */
public class RadiusImageView extends ImageView {

    public RadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is recomputed from the current width and height each time it is
                // requested, so resizing keeps the corners. The radius of 16 is in pixels, not dp.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
            }
        });
        setClipToOutline(true);
    }
}
