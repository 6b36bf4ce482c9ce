/*
 * Adapts a list of Format objects for a spinner-style list, inflating custom_spinner_layout rows
 * with the format's title, content text and a pro badge. As in CodecAdapter, the badge shows only
 * when the format is pro and UserPreference.isAdShow() returns true.
 */
package com.lanlevio.video.modelconverter.myadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.UserPreference;
import com.lanlevio.video.modelconverter.model.Format;

import java.util.ArrayList;

public class FormatAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public ArrayList<Format> formats;

    public FormatAdapter(Context context, ArrayList<Format> formats) {
        this.context=context;
        this.formats=formats;
        inflater=LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return formats.size();
    }

    @Override
    public Object getItem(int position) {
        return formats.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so callers must identify a chosen format by its position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with a null parent ignores the layout params on the root of
        // custom_spinner_layout.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.custom_spinner_layout, null);
        }

        ImageView icon = convertView.findViewById(R.id.spinner_img);
        TextView tvContent = convertView.findViewById(R.id.spinner_content);
        TextView tvTitle = convertView.findViewById(R.id.spinner_title);
        TextView pro = convertView.findViewById(R.id.tvPro);
        Format format = formats.get(position);

        tvTitle.setText(format.getTitle());
        tvContent.setText(format.getContent());

        // Visibility is assigned in every branch because rows are reused through convertView and
        // would otherwise keep a previous format's badge state.
        if(format.isPro())
        {
            if (new UserPreference(context).isAdShow()) {
                pro.setVisibility(View.VISIBLE);
            } else
                pro.setVisibility(View.GONE);
        }
        else
            pro.setVisibility(View.GONE);

        return convertView;
    }
}
