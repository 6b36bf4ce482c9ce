/*
 * Describes one output-format choice. It holds display data (title, content, icon) and the video
 * and audio codecs it allows, stored as comma-separated strings of titles and codec values that
 * pair up by position. getVideoCodecList and getAudioCodecList split those strings into Codec
 * objects for CodecAdapter, while FormatAdapter shows the title, content and pro badge. The
 * format's own pro flag also decides whether one particular video codec entry is marked pro.
 */
package com.lanlevio.video.modelconverter.model;

import java.util.ArrayList;
import java.util.List;

public class Format {
    public String title;
    public int icon;
    public String content;
    public boolean pro = false;
    public String path;
    public boolean preset;



    public String outputFormat;

    /**
     * Comma-separated codec values; the i-th value pairs with the i-th title in vCodecTitle or
     * aCodecTitle, so each pair of strings needs at least as many value parts as title parts.
     */
    public String vCodec,aCodec;

    public String vCodecTitle,aCodecTitle;


    public Format(boolean pro, int icon, String title, String content, String outputFormat, String vCodecTitle, String vCodec, String aCodecTitle, String aCodec) {
        this.pro = pro;
        this.icon = icon;
        this.title = title;
        this.content = content;
        this.outputFormat = outputFormat;
        this.vCodecTitle = vCodecTitle;
        this.vCodec = vCodec;
        this.aCodecTitle = aCodecTitle;
        this.aCodec = aCodec;
    }



    /**
     * Splits aCodecTitle and aCodec on commas and pairs them by index: titles "A,B" with codecs
     * "a,b" give Codec(A,a) and Codec(B,b). Without a comma, the whole strings form one entry, and
     * no audio entry is ever marked pro. If aCodec has fewer parts than aCodecTitle, codec[i]
     * throws ArrayIndexOutOfBoundsException, and a null aCodecTitle throws NullPointerException.
     */
    public List<Codec> getAudioCodecList()
    {
        List<Codec> list = new ArrayList<>();

        if(aCodecTitle.contains(","))
        {
            String[] codecTitle = aCodecTitle.split(",");
            String[] codec = aCodec.split(",");
            for(int i = 0; i<codecTitle.length;i++)
            {
                list.add(new Codec(codecTitle[i],codec[i],false));
            }
        }
        else {
            list.add(new Codec(aCodecTitle,aCodec,false));
        }

        return list;

    }


    public String getContent() {
        return content;
    }

    public int getIcon() {
        return icon;
    }

    public String getOuputFormat() {
        return outputFormat;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public List<Codec> getVideoCodecList()
    {
        List<Codec> list = new ArrayList<>();

        if(vCodecTitle.contains(","))
        {
            String[] codecTitle = vCodecTitle.split(",");
            String[] codec = vCodec.split(",");
            for(int i = 0; i<codecTitle.length;i++)
            {
                // Only an entry titled exactly X265(HEVC) depends on the format's pro flag, and
                // inversely: a pro format lists it unmarked, while a non-pro format marks it pro
                // so that CodecAdapter can show the badge. The check exists only in the comma
                // branch, so a single-codec format never yields a pro entry.
                if(codecTitle[i].equals("X265(HEVC)"))
                {
                    if(this.pro)
                    {
                        list.add(new Codec(codecTitle[i],codec[i],false));

                    }
                    else
                    {
                        list.add(new Codec(codecTitle[i],codec[i],true));

                    }
                }
                else
                {
                    list.add(new Codec(codecTitle[i],codec[i],false));

                }

            }
        }
        else {
            list.add(new Codec(vCodecTitle,vCodec,false));
        }

        return list;

    }


    public String getaCodec() {
        return aCodec;
    }

    public String getaCodecTitle() {
        return aCodecTitle;
    }

    public String getvCodec() {
        return vCodec;
    }

    public String getvCodecTitle() {
        return vCodecTitle;
    }

    public boolean isPreset() {
        return preset;
    }

    public boolean isPro() {
        return pro;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setOuputFormat(String outputFormat) {
        this.outputFormat = outputFormat;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPreset(boolean preset) {
        this.preset = preset;
    }

    public void setPro(boolean pro) {
        this.pro = pro;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setaCodec(String aCodec) {
        this.aCodec = aCodec;
    }

    public void setaCodecTitle(String aCodecTitle) {
        this.aCodecTitle = aCodecTitle;
    }

    public void setvCodec(String vCodec) {
        this.vCodec = vCodec;
    }

    public void setvCodecTitle(String vCodecTitle) {
        this.vCodecTitle = vCodecTitle;
    }
}
