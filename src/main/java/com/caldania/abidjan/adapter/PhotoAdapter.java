/*
 * Shows rows that each hold a single image, loaded by Glide from the photo media path plus the
 * entity's image name. Each position binds the entry at the same index. The list is fixed at
 * construction: there is no setData and no click listener, so showing a different list needs a new
 * adapter.
 */
package com.caldania.abidjan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.caldania.abidjan.R;
import com.caldania.abidjan.roomDatabase.entity.GaleriePhotoEntity;

import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GaleriePhotoEntity> photoList;
    protected Context mContext;

    public PhotoAdapter(List<GaleriePhotoEntity> photoList, Context context) {
        this.photoList = photoList;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {

        // A null list gives no rows.
        return this.photoList == null ? 0 : photoList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo_row, viewGroup, false);

        return new ListeViewHolder(view);

    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position) {

        GaleriePhotoEntity photo = this.photoList.get(position);
        ListeViewHolder listeViewHolder = (ListeViewHolder) viewHolder;

        // centerCrop fills each image view, and ic_default shows while the photo loads.
        RequestOptions optionts = new RequestOptions().centerCrop().placeholder(R.drawable.ic_default);
        Glide.with(mContext).load("https://media-files.newsportal.example/photo/"+photo.getImage()).apply(optionts).into(listeViewHolder.photoimage);

    }

    class ListeViewHolder extends RecyclerView.ViewHolder{

        protected ImageView photoimage;

        public ListeViewHolder(View v) {
            super(v);

            photoimage = v.findViewById(R.id.photoImg);

        }

    }

}
