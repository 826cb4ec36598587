/*
 * Shows photo galleries as rows, each with a title, an optional category, an image count and a
 * cover image loaded by Glide. The list comes from the constructor or setData, and each position
 * binds the entry at the same index. A tap hands the entry at the row's current position to the
 * listener given at construction.
 */
package com.caldania.abidjan.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldania.abidjan.R;
import com.caldania.abidjan.roomDatabase.entity.GalerieEntity;

import java.util.List;

public class GalerieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GalerieEntity> galerieList;
    protected Context mContext;
    /**
     * Must be non-null for taps, because the click handler calls it without a check.
     */
    private GalerieAdapterListener mListener;

    public interface GalerieAdapterListener{
        void onItemSelected(GalerieEntity gal, View v);
    }

    public GalerieAdapter(List<GalerieEntity> galerieList, Context context, GalerieAdapterListener listener) {
        this.galerieList = galerieList;
        this.mContext = context;
        this.mListener = listener;

    }

    /**
     * A null list gives no rows.
     */
    @Override
    public int getItemCount() { return this.galerieList == null ? 0 : galerieList.size();  }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {



        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_galerie_row,viewGroup,false);

        return new ListeViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        GalerieEntity galerie = this.galerieList.get(i);

        ListeViewHolder listeViewHolder = (ListeViewHolder) viewHolder;
        // String.valueOf turns the count into text, because a bare int passed to setText would be
        // read as a string resource id.
        listeViewHolder.countImage.setText(String.valueOf(galerie.getCount()));
        // Markup and entities in the title are decoded for display.
        listeViewHolder.galerietitre.setText(Html.fromHtml(galerie.getSsnomdossier()));
        // The category is optional. When it is null, the view is emptied.
        if(galerie.getCatname() != null){
            listeViewHolder.galeriecat.setText(Html.fromHtml(galerie.getCatname()));
        }else{
            listeViewHolder.galeriecat.setText("");
        }
        RequestOptions optionts = new RequestOptions().centerCrop().placeholder(R.drawable.ic_default);
        // The cover name is appended to the gallery media path. centerCrop fills the view, and
        // ic_default shows until the image loads.
        Glide.with(mContext).load("https://media-files.newsportal.example/galerie/"+galerie.getSsphotodossier()).apply(optionts).into(listeViewHolder.galerieimage);

    }

    /**
     * Replaces the list, which may be null, and redraws every row.
     */
    public void setData(List<GalerieEntity> data) {
        this.galerieList = data;
        notifyDataSetChanged();
    }

    /**
     * Inner, so its click handler reads galerieList and mListener, including a list set later by
     * setData.
     */
    class ListeViewHolder extends RecyclerView.ViewHolder{

        protected TextView galeriecat;
        protected TextView galerietitre;
        protected TextView countImage;
        protected ImageView galerieimage;

        public ListeViewHolder(View v) {
            super(v);

            galeriecat = v.findViewById(R.id.galerieCat);
            galerietitre = v.findViewById(R.id.galerieTitle);
            galerieimage = v.findViewById(R.id.galerieImage);
            countImage = v.findViewById(R.id.countImage);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the current adapter position, so the listener gets the gallery shown
                    // there now.
                    // A row tapped while the list is being refreshed has no position yet.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onItemSelected(galerieList.get(getAdapterPosition()), v);
                    }
                }
            });
        }

    }

}
