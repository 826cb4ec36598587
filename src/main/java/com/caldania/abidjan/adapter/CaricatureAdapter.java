/*
 * Shows caricatures in a RecyclerView, one row per entry, with the author name, the source name,
 * the caricature image and the source logo. onBindViewHolder reads the entity at the position and
 * starts two Glide loads. Their URLs join prefixes from Link with the entity's file names. Rows
 * have no click handling, and setData replaces the list and redraws all rows.
 */
package com.caldania.abidjan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldania.abidjan.R;
import com.caldania.abidjan.Utils.Link;
import com.caldania.abidjan.roomDatabase.entity.CaricatureEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CaricatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used only for the Glide requests.
     */
    private Context mContext;
    private List<CaricatureEntity> caricatureList;


    public CaricatureAdapter(List<CaricatureEntity> item, Context ctx) {
        this.caricatureList = item;
        this.mContext = ctx;
    }

    @Override
    public int getItemCount() {
        return (caricatureList == null) ? 0 : caricatureList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_caricature_row, viewGroup, false);
        // There is a single view type, so every holder is a ListeViewHolder and the cast in
        // onBindViewHolder always holds.
        RecyclerView.ViewHolder viewHolder = new ListeViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CaricatureEntity caricature = caricatureList.get(position);

        ListeViewHolder holder = (ListeViewHolder) viewHolder;
        holder.caricauteur.setText(caricature.getAutheur());
        holder.carisrcname.setText(caricature.getSource_name());

        // One options object serves both loads: each shows ic_default while loading, and no crop
        // transform is requested.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default);

        // The caricature URL is the CARICATURE_URL prefix with the entity's image file name
        // appended.
        Glide.with(mContext)
                .load(Link.CARICATURE_URL + caricature.getImage_url())
                .apply(requestOptions)
                .into(holder.caricimage)
        ;
        // The logo comes from a separate prefix, SOURCE_LOGO_URL, joined with the source's logo
        // file name.
        Glide.with(mContext)
                .load(Link.SOURCE_LOGO_URL + caricature.getSource_logo())
                .apply(requestOptions)
                .into(holder.caricsrcimage);
    }

    /**
     * A null list is allowed and shows no rows.
     */
    public void setData(List<CaricatureEntity> caracatureItems) {
        this.caricatureList = caracatureItems;
        notifyDataSetChanged();
    }

    /**
     * Turns "yyyy-MM-dd" text into abbreviated weekday, day and abbreviated month with a trailing
     * space, in the default locale. Returns an empty string when parsing fails.
     */
    public String convertToOnlyDate(String dateStr) {

        String formattedDate = "";

        SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat futureFormat = new SimpleDateFormat("E d MMM ");

        try {
            Date date = currentFormat.parse(dateStr);
            formattedDate = futureFormat.format(date);

        } catch (final ParseException e) {
            e.printStackTrace();
        }

        return formattedDate;
    }


    // row layout for a caricature
    class ListeViewHolder extends RecyclerView.ViewHolder {

        protected TextView caricauteur;
        protected TextView carisrcname;
        private ImageView caricsrcimage;
        private ImageView caricimage;


        public ListeViewHolder(View view) {

            super(view);
            carisrcname = view.findViewById(R.id.caricSrcName);
            caricauteur = view.findViewById(R.id.caricAuteur);
            caricsrcimage = view.findViewById(R.id.caricSrcImg);
            caricimage = view.findViewById(R.id.caricImg);
        }
    }
}
