/*
 * Plain holder pairing a display title with a codec value and a pro flag; Format builds lists of
 * these and CodecAdapter renders them as a title and an optional pro badge.
 */
package com.lanlevio.video.modelconverter.model;

public class Codec {


    public String title;
    public String codec;

    public boolean pro = false;

    public Codec(String title, String codec, boolean pro) {
        this.title = title;
        this.codec = codec;
        this.pro = pro;
    }

    public String getCodec() {
        return codec;
    }

    public String getTitle() {
        return title;
    }

    public boolean isPro() {
        return pro;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setPro(boolean pro) {
        this.pro = pro;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns only the title, so any widget that displays items through toString shows the title
     * text.
     */
    @Override
    public String toString() {
        return this.title;
    }
}
