/*
 * Supplies the three mode titles to TabView and adds calls that select the last two tabs by index.
 */
package com.lanlevio.video.modelconverter.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The conversion modes: "0" convert, "1" keep quality, "2" compress.
 */
public class ConvertOptionView extends TabView {

    public ConvertOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String[] titles() {
        return new String[]{"Convert", "Keep Quality", "Compress"};
    }

    public void chooseKeepQuality() {
        // Index 1 is the second title, Keep Quality.
        choose(1);
    }

    public void chooseCompress() {
        choose(2);
    }
}
