/*
 * Feeds a RecyclerView with a list of AlauneEntity news items, drawing position 0 with a large
 * header layout and every later position with a compact row layout. getItemViewType picks the type
 * from the position alone, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * then fills it from the entity at that same index, so the header is the first item of the list
 * rather than an extra slot. Both bindings turn the item's date string into display text, render
 * the HTML title, show the share icon only when a URL exists, load the picture with Glide and map
 * the short type code to a readable category label. Taps on either holder look the item up again
 * in actusList and hand it to the AlauneAdapterListener, while setData swaps that list and redraws
 * everything.
 */
package com.caldania.abidjan.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldania.abidjan.R;
import com.caldania.abidjan.Utils.Link;
import com.caldania.abidjan.Utils.myFunction;
import com.caldania.abidjan.roomDatabase.entity.ActuEntity;
import com.caldania.abidjan.roomDatabase.entity.AlauneEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class AlauneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Context used for Glide requests and for resolving category colors through ContextCompat; the
     * inflater takes the parent's context instead.
     */
    private Context mContext;
    /**
     * Rebuilt with a new formatter on every bind, just before the item's date is parsed.
     */
    private SimpleDateFormat simpleDateFormat;
    /**
     * Receives the tapped item from both the header and the row holders.
     */
    private AlauneAdapterListener mListener;
    private String SousTitre;
    private String Data;
    /**
     * Backing list read both while binding and by the click listeners at tap time; a null list
     * counts as empty.
     */
    private List<AlauneEntity> actusList;
    /**
     * Holds the last value built by differenceDate, which also returns it.
     */
    private String df;
    private String diff;
    private String Titre;

    /**
     * Stores the list reference as given; the list may be null, which getItemCount treats as zero
     * items.
     */
    public AlauneAdapter(List<AlauneEntity> actualiteItems, Context ctx, AlauneAdapterListener listener) {
        this.actusList = actualiteItems;
        this.mContext = ctx;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // No extra slot is added for the header, because the header is item 0 of this same list.
        return (actusList == null) ? 0 : actusList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        // getItemViewType only produces 0 and 1; any other type would leave viewHolder null.
        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView adds the view itself, while the
                // parent still supplies the layout params.
                View v1 = inflater.inflate(R.layout.item_alaune_header, viewGroup, false);
                viewHolder = new HeaderViewHolder(v1);
                break;
            case 1:
                View v2 = inflater.inflate(R.layout.item_alaune_row, viewGroup, false);
                viewHolder = new ListeViewHolder(v2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder parent, final int position) {
        // Switching on the holder's own type keeps each cast below matched to the holder that was
        // actually created for it.
        final int viewType = parent.getItemViewType();

        switch (viewType) {
            case 0:
                final AlauneEntity tabalaune = actusList.get(position);

                HeaderViewHolder header = (HeaderViewHolder) parent;

                // Dates are parsed as year-month-day with a 24-hour time. A string that does not
                // match throws ParseException, which is only printed, and the date view is not
                // updated by this bind.
                simpleDateFormat = new SimpleDateFormat("yyyy-M-dd HH:mm:ss");
                if (tabalaune.alaune.getDates() != null) {
                    Date date = null;
                    try {
                        date = simpleDateFormat.parse(tabalaune.alaune.getDates());
                        Date actualDate = new Date();
                        // myFunction.printDifference turns the gap between the item's date and now
                        // into the header's time text; unlike the rows, the header never switches
                        // to a full date.
                        header.actuDate.setText(myFunction.printDifference(date, actualDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Html.fromHtml renders markup and entities in the title as styled text.
                header.actuTitle.setText(Html.fromHtml(tabalaune.alaune.getTitre()));

                // The share icon shows only for an item with a URL.
                if (tabalaune.alaune.getUrl() != null) {
                    header.actuShare.setVisibility(View.VISIBLE);
                } else {
                    header.actuShare.setVisibility(View.GONE);
                }

                // With a null filename no load is started, so this bind does not change the header
                // image.
                if (tabalaune.alaune.getFilename() != null) {
                    // Crop the picture to fill the view, and show ic_default while it loads.
                    RequestOptions requestOptions = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_default);

                    // The image URL is the gallery prefix from Link with the filename appended.
                    Glide.with(mContext)
                            .load(Link.GALLERIE_PHOTO_URL + tabalaune.alaune.getFilename())
                            .apply(requestOptions)
                            .into(header.actuImage);
                }

                // The label is made visible on every bind, before its text is chosen.
                header.actuType.setVisibility(View.VISIBLE);

                // getType() must not be null, because a switch on a null String throws
                // NullPointerException. Known three-letter codes map to category labels, and any
                // other code is shown as it is.
                switch (tabalaune.alaune.getType()) {
                    case "pol":
                        header.actuType.setText("Politique");
                        break;
                    case "dip":
                        header.actuType.setText("Diplomatie");
                        break;
                    case "soc":
                        header.actuType.setText("Société");
                        break;
                    case "eco":
                        header.actuType.setText("Economie");
                        break;
                    case "reg":
                        header.actuType.setText("Région");
                        break;
                    case "spo":
                        header.actuType.setText("Sport");
                        break;
                    case "nec":
                        header.actuType.setText("Nécrologie");
                        break;
                    case "san":
                        header.actuType.setText("Santé");
                        break;
                    case "fai":
                        header.actuType.setText("Faits Divers");
                        break;
                    case "art":
                        header.actuType.setText("Art et Culture");
                        break;

                    default:
                        header.actuType.setText(tabalaune.alaune.getType());
                        break;
                }
                break;
            case 1:
                AlauneEntity actualiteItem = actusList.get(position);
                ListeViewHolder holder = (ListeViewHolder) parent;

                simpleDateFormat = new SimpleDateFormat("yyyy-M-dd HH:mm:ss");
                if (actualiteItem.alaune.getDates() != null) {
                    Date date = null;
                    try {
                        date = simpleDateFormat.parse(actualiteItem.alaune.getDates());
                        Date actualDate = new Date();
                        // differenceDate returns "count_unit", for example "3_j" for three days,
                        // and split("_") gives the count in parts[0] and the unit in parts[1].
                        String difference = differenceDate(date, actualDate);
                        String[] parts = difference.split("_");
                        String diff = parts[0];
                        String timer = parts[1];
                        // older than two days: show the full date instead of a relative time
                        if (timer.equals("j")) {
                            // Worked cases: "3_j" gives j = 3, which is over 2, so convertDate
                            // shows weekday, day, month and time. "2_j" or "5_h" keeps the
                            // relative text. A date in the future gives a negative count, which
                            // also keeps the relative text.
                            int j = Integer.valueOf(diff);
                            if (j > 2) {
                                holder.actuDate.setText(convertDate(actualiteItem.alaune.getDates()));
                            } else {
                                holder.actuDate.setText(myFunction.printDifference(date, actualDate));
                            }
                        } else {
                            holder.actuDate.setText(myFunction.printDifference(date, actualDate));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                holder.actuTitle.setText(Html.fromHtml(actualiteItem.alaune.getTitre()));
                if (actualiteItem.alaune.getUrl() != null) {
                    holder.actuShare.setVisibility(View.VISIBLE);
                } else {
                    holder.actuShare.setVisibility(View.GONE);
                }

                // Unlike the header, the row hides the whole image card when the filename is null
                // or empty, so a row without a picture drops that area.
                if (actualiteItem.alaune.getFilename() != null && !actualiteItem.alaune.getFilename().equals("")) {
                    holder.actu_image_card.setVisibility(View.VISIBLE);
                    RequestOptions requestOptions = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_default);

                    Glide.with(mContext)
                            .load(Link.GALLERIE_PHOTO_URL + actualiteItem.alaune.getFilename())
                            .apply(requestOptions)
                            .into(holder.actuImage);
                } else {
                    holder.actu_image_card.setVisibility(View.GONE);
                }
                // Uses the same code-to-label mapping as the header, and also applies a category
                // color to both the label text and the bg strip; unknown codes get colorGray.
                // getType() must not be null here either.
                switch (actualiteItem.alaune.getType()) {
                    case "pol":
                        holder.actuType.setText("Politique");
                        holder.actuType.setTextColor(ContextCompat.getColor(mContext, R.color.colorRed));
                        holder.back.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRed));
                        break;
                    case "dip":
                        holder.actuType.setText("Diplomatie");
                        holder.actuType.setTextColor(ContextCompat.getColor(mContext, R.color.colorRose));
                        holder.back.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorRose));
                        break;
                    case "soc":
                        holder.actuType.setText("Société");
                        holder.actuType.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlueDark));
                        holder.back.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlueDark));
                        break;
                    case "eco":
                        holder.actuType.setText("Economie");
                        holder.actuType.setTextColor(ContextCompat.getColor(mContext, R.color.colorGreen));
                        holder.back.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGreen));
                        break;
                    case "reg":
                        holder.actuType.setText("Région");
                        holder.actuType.setTextColor(ContextCompat.getColor(mContext, R.color.colorBrown));
                        holder.back.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBrown));
                        break;
                    case "spo":
                        holder.actuType.setText("Sport");
                        holder.actuType.setTextColor(ContextCompat.getColor(mContext, R.color.colorOrange));
                        holder.back.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorOrange));
                        break;
                    case "nec":
                        holder.actuType.setText("Nécrologie");
                        holder.actuType.setTextColor(ContextCompat.getColor(mContext, R.color.colorViolet));
                        holder.back.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorViolet));
                        break;
                    case "san":
                        holder.actuType.setText("Santé");
                        holder.actuType.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlue));
                        holder.back.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlue));
                        break;
                    case "fai":
                        holder.actuType.setText("Faits Divers");
                        holder.actuType.setTextColor(ContextCompat.getColor(mContext, R.color.colorPink));
                        holder.back.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorPink));
                        break;
                    case "art":
                        holder.actuType.setText("Art et Culture");
                        holder.actuType.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlueKing));
                        holder.back.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorBlueKing));
                        break;
                    default:
                        holder.actuType.setText(actualiteItem.alaune.getType());
                        holder.actuType.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray));
                        holder.back.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorGray));
                        break;
                }

                break;
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible holder, and position 0 of the new list again
     * takes the header layout.
     */
    public void setData(List<AlauneEntity> actualiteItems) {
        this.actusList = actualiteItems;
        notifyDataSetChanged();
    }

    /**
     * Text longer than 50 characters is cut to its first 50 plus "...", so a 60-character title
     * becomes 53 characters. Null or shorter text comes back unchanged.
     */
    public String CutLongText(String text) {
        if (text != null && text.length() > 50) {
            text = text.substring(0, 50) + "...";
        }
        return text;
    }

    /**
     * Reports the time from d1 to d2 as a single count with a unit code: "_j" days, "_h" hours,
     * "_mn" minutes or "_s" seconds. The result is also stored in df.
     */
    public String differenceDate(Date d1, Date d2) {


        //in milliseconds
        long diff = d2.getTime() - d1.getTime();

        // Each unit is the remainder within the next larger unit. For example, 90,061,000 ms gives
        // 1 day, 1 hour, 1 minute and 1 second and is reported as "1_j". 5,400,000 ms (90 minutes)
        // gives 0 days and 1 hour and is reported as "1_h".
        long diffSeconds = diff / 1000 % 60;
        long diffMinutes = diff / (60 * 1000) % 60;
        long diffHours = diff / (60 * 60 * 1000) % 24;
        // Integer division truncates toward zero, so a d1 later than d2 yields negative counts
        // such as "-1_h".
        long diffDays = diff / (24 * 60 * 60 * 1000);

        // Units are tested from largest to smallest, so only one is reported; under one second
        // gives "0_s".
        if (diffDays != 0) {
            df = String.valueOf(diffDays) + "_j";
        } else if (diffDays == 0 && diffHours != 0) {
            df = String.valueOf(diffHours) + "_h";
        } else if (diffDays == 0 && diffHours == 0 && diffMinutes != 0) {
            df = String.valueOf(diffMinutes) + "_mn";
        } else {
            df = String.valueOf(diffSeconds) + "_s";
        }

        return df;
    }


    /**
     * Rewrites "yyyy-MM-dd HH:mm:ss" text as abbreviated weekday, day of month, abbreviated month
     * and 24-hour time, in the device's default locale. On a parse failure the exception is
     * printed and an empty string is returned.
     */
    public String convertDate(String dateStr) {

        String formattedDate = "";

        SimpleDateFormat currentFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat futureFormat = new SimpleDateFormat("E d MMM HH:mm");

        try {
            Date date = currentFormat.parse(dateStr);
            formattedDate = futureFormat.format(date);

        } catch (final ParseException e) {
            e.printStackTrace();
        }

        return formattedDate;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        // Position 0 is always the header type (0), and every other position is a row (1),
        // whatever the item holds.
        if (position == 0)
            viewType = 0;
        else viewType = 1;
        return viewType;
    }

    /**
     * Called with the entity at the tapped position and the view that was clicked.
     */
    public interface AlauneAdapterListener {
        void onItemSelected(AlauneEntity item, View view);
    }

    /**
     * matche les elements different entre les nouvelles et anciennes actualités
     */
    class ActualiteDiffCallback extends DiffUtil.Callback {

        /**
         * These lists hold ActuEntity items, not the AlauneEntity items this adapter displays.
         */
        private final List<ActuEntity> oldActus;
        private final List<ActuEntity> newActus;

        public ActualiteDiffCallback(List<ActuEntity> oldActus, List<ActuEntity> newActus) {
            this.oldActus = oldActus;
            this.newActus = newActus;
        }


        @Override
        public int getOldListSize() {
            return oldActus.size();
        }

        @Override
        public int getNewListSize() {
            return newActus.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Two positions are the same item when their ids compare equal with ==.
            return oldActus.get(oldItemPosition).getId() == newActus.get(newItemPosition).getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents count as the same only when both positions hold the very same object
            // reference; separate objects with equal fields are reported as changed.
            return oldActus.get(oldItemPosition) == newActus.get(newItemPosition);
        }
    }

    // row layout for a news item
    class ListeViewHolder extends RecyclerView.ViewHolder {

        protected TextView actuTitle;
        protected TextView actuLink;
        protected TextView actuType;
        protected ImageView actuImage;
        protected ImageView actuShare;
        protected TextView actuDate;
        /**
         * Strip whose background takes the category color on each bind.
         */
        protected LinearLayout back;
        /**
         * Container that is shown only when the item has a non-empty image filename.
         */
        protected LinearLayout actu_image_card;

        public ListeViewHolder(View v) {

            super(v);
            // Views are looked up once per holder and then reused across binds.
            actuType = v.findViewById(R.id.actu_type);
            actuTitle = v.findViewById(R.id.actu_title);
            actuDate = v.findViewById(R.id.actu_time);
            actuImage = v.findViewById(R.id.actu_image);
            actuShare = v.findViewById(R.id.actu_share);
            back = v.findViewById(R.id.bg);
            actu_image_card = v.findViewById(R.id.actu_image_card);


            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, not captured at bind, so the listener gets
                    // the item the row shows now.
                    // A row tapped while the list is being refreshed has no position yet.
                    if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onItemSelected(actusList.get(getBindingAdapterPosition()), v);
                    }
                }
            });
        }
    }

    // header layout for the first news item
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * The header has no color strip or image card, so its type label keeps the colors set in
         * the layout.
         */
        protected TextView actuLink;
        protected TextView actuTitle;
        protected TextView actuType;
        protected ImageView actuImage;
        protected ImageView actuShare;
        protected TextView actuDate;

        public HeaderViewHolder(View v) {
            super(v);
            // These ids are the actu_header_* ones from item_alaune_header, not the row layout's
            // ids.
            actuType = v.findViewById(R.id.actu_header_type);
            actuTitle = v.findViewById(R.id.actu_header_title);
            actuDate = v.findViewById(R.id.actu_header_time);
            actuImage = v.findViewById(R.id.actu_header_image);
            actuShare = v.findViewById(R.id.actu_header_share);

            // For the header the resolved position is 0, since only position 0 gets this layout.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row tapped while the list is being refreshed has no position yet.
                    if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                        mListener.onItemSelected(actusList.get(getBindingAdapterPosition()), v);
                    }
                }
            });

        }
    }
}
