/*
 * Feeds a list of Codec objects to a list widget, inflating item_codec rows that show the codec
 * title and a pro badge. The badge appears only when the codec is pro and UserPreference reports
 * isAdShow, so users for whom ads are off never see it. A ClickOnItemListner can be registered and
 * is kept in listener.
 */
package com.lanlevio.video.modelconverter.myadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lanlevio.video.modelconverter.R;
import com.lanlevio.video.modelconverter.UserPreference;
import com.lanlevio.video.modelconverter.model.Codec;

import java.util.List;

public class CodecAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<Codec> codecs;
    public interface ClickOnItemListner {
        public void onClickItem(int position, Codec codec);
    }

    public void setClickOnItemListner(ClickOnItemListner listener) {
        this.listener = listener;
    }

    public ClickOnItemListner listener;

    public CodecAdapter(Context context, List<Codec> codecs) {
        this.context=context;
        this.codecs=codecs;
        inflater=LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return codecs.size();
    }

    @Override
    public Object getItem(int position) {
        return codecs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0, so rows can only be told apart by position.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is given; inflating with a null parent means layout
        // params on the root of item_codec are not applied.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_codec, null);
        }

        TextView tvName = convertView.findViewById(R.id.tvText);

        TextView pro = convertView.findViewById(R.id.tvPro);
        tvName.setText(codecs.get(position).getTitle());

        // Both conditions must hold for the badge to show. Visibility is set in every branch
        // because a recycled row may still carry VISIBLE from an earlier position.
        if(codecs.get(position).isPro()) {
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
