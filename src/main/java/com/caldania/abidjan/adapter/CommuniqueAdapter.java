/*
 * Lists press releases in a RecyclerView, each row showing the release title beside its picture.
 * onBindViewHolder takes the CommuniqueEntity at the position, sets its title as plain text and
 * loads the photo with Glide. The photo URL is the Link prefix plus the entity's photo file name,
 * center-cropped, with ic_default as the placeholder. A tap on a row fetches the entity at the
 * row's current position and passes it to the ComAdapterListener given at construction. setData
 * swaps the list and redraws all rows.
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
import com.caldania.abidjan.roomDatabase.entity.CommuniqueEntity;

import java.util.List;

public class CommuniqueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<CommuniqueEntity> comList;
    /**
     * Receives the tapped release and its view.
     */
    private ComAdapterListener mListener;

    public CommuniqueAdapter(List<CommuniqueEntity> item, Context ctx, ComAdapterListener listener) {
        this.comList = item;
        this.mContext = ctx;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list, which both the constructor and setData accept, counts as zero rows.
        return (comList == null) ? 0 : comList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_communique_row, viewGroup, false);
        viewHolder = new ListeViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        CommuniqueEntity communique = comList.get(position);
        ListeViewHolder holder = (ListeViewHolder) viewHolder;
        // The title is set as it is, without HTML rendering.
        holder.comTitle.setText(communique.getTitre());

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default);

        // The image URL is COMMUNIQUE_IMAGE_URL followed by the entity's photo file name.
        Glide.with(mContext)
                .load(Link.COMMUNIQUE_IMAGE_URL + communique.getPhotofilenane())
                .apply(requestOptions)
                .into(holder.comImage);


    }

    public void setData(List<CommuniqueEntity> communiqueRecords) {
        this.comList = communiqueRecords;
        notifyDataSetChanged();
    }

    // row layout for a press release
    class ListeViewHolder extends RecyclerView.ViewHolder {
        private ImageView comImage;
        protected TextView comTitle;


        public ListeViewHolder(View v) {
            super(v);
            // boxRight holds the title and boxLeft holds the image in item_communique_row.
            comTitle = v.findViewById(R.id.boxRight);
            comImage = v.findViewById(R.id.boxLeft);

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is resolved at tap time, so the listener gets the entity the
                    // row currently shows.
                    // A row tapped while the list is being refreshed has no position yet.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onItemSelected(comList.get(getAdapterPosition()), v);
                    }
                }
            });
        }
    }

    /**
     * Called with the entity at the tapped row and the view that was clicked.
     */
    public interface ComAdapterListener {
        void onItemSelected(CommuniqueEntity item, View view);
    }
}
