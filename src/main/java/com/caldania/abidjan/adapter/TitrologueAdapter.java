/*
 * Binds a list of TitrologueEntity rows into a RecyclerView. onCreateViewHolder inflates
 * item_titrologue_row, and onBindViewHolder fills in the source name, an optional date range and
 * an image loaded over the network. Tapping a row reports the entity at the tapped position to the
 * listener. The list field is read by getItemCount, onBindViewHolder and the click handler, and
 * setData replaces it and calls notifyDataSetChanged so every row is bound again.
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
import com.caldania.abidjan.roomDatabase.entity.TitrologueEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TitrologueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TitrologueEntity> titroList;
    private Context mContext;
    private TitroAdapterListener mListener;


    
    public TitrologueAdapter(List<TitrologueEntity> titreList, Context context, TitroAdapterListener listener){
        this.titroList = titreList;
        this.mContext = context;
        this.mListener = listener;
    }
    
    @Override
    public int getItemCount(){
        // A null list counts as empty, so an adapter built before any data arrives shows no rows
        // instead of failing.
        return (titroList == null) ? 0 : titroList.size();
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,int viewType){
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_titrologue_row, parent,false);

        return new ListeViewHolder(v);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position){
        TitrologueEntity m = titroList.get(position);
        ListeViewHolder vh = (ListeViewHolder) holder;
        vh.titreJournal.setText(m.getSourcename());

        // Only a non-null frequency other than "j" gets a date range; otherwise the period text is
        // emptied.
        if(m.getFrequency() != null && !m.getFrequency().equals("j")){
            // Both week dates must be in yyyy-MM-dd form; each is reprinted as weekday, day and
            // short month. If a parse fails, that side becomes an empty string and the text reads
            // "du  au " with the missing part blank.
            vh.periodeJournal.setText("du " + convertToOnlyDate(m.getWeek_start_date_full()) + " au " + convertToOnlyDate(m.getWeek_end_date_full()));
        }else{
            vh.periodeJournal.setText("");
        }

              

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.ic_default);
        
        // The image name from the entity is appended to a fixed media base path, and ic_default is
        // shown until Glide finishes loading.
        Glide.with(mContext).load("https://media-files.portal.example/titrologie/"+m.getImage_url())
                .apply(requestOptions).into(vh.titroImage);



    }

    public void setData(List<TitrologueEntity> titreList){
        this.titroList = titreList;
        notifyDataSetChanged();
    }

    /**
     * Parses with yyyy-MM-dd and prints with "E d MMM " in the default locale, which leaves a
     * trailing space. On a ParseException it logs the stack trace and returns the empty string it
     * started with.
     */
    public String convertToOnlyDate(String stringDate){

        SimpleDateFormat formatPrinter;
        String formattedDate = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        formatPrinter = new SimpleDateFormat("E d MMM ");

        try {
            Date date = formatter.parse(stringDate);

            formattedDate = formatPrinter.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedDate;
    }

    /**
     * Caches the three row views once per inflated layout. Its click handler reads the adapter's
     * current list, so a tap after setData resolves against the new list.
     */
    class ListeViewHolder extends RecyclerView.ViewHolder{
        protected TextView titreJournal;
        protected TextView periodeJournal;
        private ImageView titroImage;
        
        public ListeViewHolder(View itemView){
            super(itemView);
            titreJournal = itemView.findViewById(R.id.titreJournal);
            periodeJournal = itemView.findViewById(R.id.periodeJournal);
            titroImage = itemView.findViewById(R.id.journal);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is called without a null check, so the constructor must be
                    // given a non-null one.
                    // A row tapped while the list is being refreshed has no position yet.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onItemSelected(titroList.get(getAdapterPosition()), itemView);
                    }
                } 
            });

        }
    }


    /**
     * Callback that receives the tapped entity together with its row view.
     */
    public interface TitroAdapterListener {
	void onItemSelected(TitrologueEntity titrologue, View itemview);
	}
	

	}
