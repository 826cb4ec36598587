/*
 * Shows VideoEntity rows in a RecyclerView, each with an HTML-rendered title, a posting date, a
 * share icon and a Glide-loaded thumbnail. onBindViewHolder parses the posting time and gets the
 * elapsed count and unit from differenceDate. It then picks an absolute date from convertDate for
 * anything more than two days old, and otherwise a relative text from myFunction.printDifference.
 * setData swaps the shared list and rebinds every row, and a row tap passes the entity at the
 * current position to the listener.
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
import com.caldania.abidjan.Utils.myFunction;
import com.caldania.abidjan.roomDatabase.entity.VideoEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VideoEntity> videoList;
    protected Context mContext;
    private VideoAdapterListener mListener;
    /**
     * Rebuilt on every bind and used only inside onBindViewHolder.
     */
    private SimpleDateFormat simpleDateFormat;
    /**
     * Overwritten and returned by each differenceDate call; it carries no meaning between calls.
     */
    private String differenceText;
    
    public VideoAdapter(List<VideoEntity> videoList, Context context, VideoAdapterListener listener){
        this.videoList = videoList;
        this.mContext = context;
        this.mListener = listener;
    }
    
    @Override
    public int getItemCount(){
        return (videoList == null) ? 0 : videoList.size();
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_video_row, parent,false);

        return new ListeViewHolder(v);
    }

    //récuperer les données de la classe de modele et lier avec le fichier XML

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position){
        VideoEntity m = videoList.get(position);
        ListeViewHolder vh = (ListeViewHolder) holder;
        Date datelocale;
        Date datNow;
        String[] diffAR;
        simpleDateFormat = new SimpleDateFormat("yyyy-M-dd HH:mm:ss");
        // When dateposted is null, or when it fails to parse below, this bind does not set
        // videodate at all.
        if(m.getDateposted()!=null){
            try {
                datelocale = simpleDateFormat.parse(m.getDateposted());
                datNow = new Date();
                diffAR = differenceDate(datelocale,datNow).split("_");
                // The split gives the count and the unit. For example, "3_j" has 3 > 2 and shows
                // the absolute date. "2_j" and "5_h" both fall back to the relative text.
                if(diffAR[1].equals("j")){
                    if(Integer.valueOf(diffAR[0]) > 2){
                        vh.videodate.setText(convertDate(m.getDateposted()));
                    }else {
                        vh.videodate.setText(myFunction.printDifference(datelocale,datNow));
                    }
                }else{
                    vh.videodate.setText(myFunction.printDifference(datelocale,datNow));
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }


        }
        // Html.fromHtml turns tags and entities in the title into styled text rather than showing
        // them literally.
        vh.videotitre.setText(Html.fromHtml(m.getTitre()));
        // The icon shows only for a video with a URL.
        if(m.getUrl() != null && !m.getUrl().isEmpty()){
            vh.videoshare.setVisibility(View.VISIBLE);
        }else{
            vh.videoshare.setVisibility(View.GONE);
        }

              

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_default);
        // set image to ImageView
        Glide.with(mContext).load("https://media-files.portal.example/video/"+m.getVideoimage())
                .apply(requestOptions).into(vh.videoimage);


    }

    public void setData(List<VideoEntity> videoList){
        this.videoList = videoList;
        notifyDataSetChanged();
    }

    // Returns the elapsed time as "<count>_<unit>" with unit j, h, mn or s
    public String differenceDate(Date d1, Date d2){

        // Each unit is truncated from the one below it, and the largest nonzero unit wins. For
        // example, 90061000 ms gives 90061 s, 1501 mn, 25 h and 1 day, so the result is "1_j". If
        // d2 is earlier than d1, the counts are negative, such as "-1_j".
        long diff = d2.getTime() - d1.getTime();

        long seconds = diff / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;

        if(days!=0){
            differenceText = String.valueOf(days)+"_j";
        }else if(days==0 && hours!=0) {
            differenceText = String.valueOf(hours)+"_h";
        }else if(days==0 && hours==0 && minutes!=0){
            differenceText = String.valueOf(minutes)+"_mn";
        }else{
            differenceText = String.valueOf(seconds)+"_s";
        }
        return differenceText;

    }

    /**
     * Parses a full yyyy-MM-dd HH:mm:ss timestamp and reprints it as weekday, day, short month and
     * time. A parse failure is logged and yields an empty string.
     */
    public String convertDate(String stringDate){

        SimpleDateFormat formatPrinter;
        String formattedDate = "";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        formatPrinter = new SimpleDateFormat("E d MMM HH:mm");

        try {
            Date date = formatter.parse(stringDate);

            formattedDate = formatPrinter.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedDate;
    }

    /**
     * Holds the four row views. The share icon's visibility is set on every bind because recycled
     * holders keep the previous row's state.
     */
    class ListeViewHolder extends RecyclerView.ViewHolder{
        protected TextView videotitre;
        protected TextView videodate;
        protected ImageView videoimage;
        protected ImageView videoshare;
        
        public ListeViewHolder(View itemView){
            super(itemView);
            videotitre = itemView.findViewById(R.id.video_titre);
            videodate = itemView.findViewById(R.id.video_date);
            videoimage = itemView.findViewById(R.id.video_image);
            videoshare = itemView.findViewById(R.id.video_share);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is used without a null check, so one must be supplied.
                    // A row tapped while the list is being refreshed has no position yet.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onItemSelected(videoList.get(getAdapterPosition()), itemView);
                    }
                } 
            });

        }
    }


    /**
     * Callback that receives the tapped video entity and its row view.
     */
    public interface VideoAdapterListener {
        void onItemSelected(VideoEntity video, View itemView);
    }

}
