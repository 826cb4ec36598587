/*
 * Shows one gallery: the GalerieEntity is read from the fragment arguments, its name goes into the
 * title, and its photos fill a two-column staggered grid. A floating button opens
 * ImageSliderActivity for the same gallery. All of this happens in onCreateView, so the arguments
 * must be set before the view is built. The photo list is fetched once there by gallery id through
 * galeriePhotoDao().findAllByGalerie and handed to PhotoAdapter.
 */
package com.caldania.abidjan.ui.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.caldania.abidjan.R;
import com.caldania.abidjan.activity.ImageSliderActivity;
import com.caldania.abidjan.adapter.PhotoAdapter;
import com.caldania.abidjan.roomDatabase.ActualiteDatabase;
import com.caldania.abidjan.roomDatabase.entity.GalerieEntity;
import com.caldania.abidjan.roomDatabase.entity.GaleriePhotoEntity;

import java.util.List;

public class GalerieDetailsFragment extends Fragment {

    private TextView titre;
    private ExtendedFloatingActionButton btn;
    private RecyclerView recyclerView;
    private PhotoAdapter adapter;
    private ActualiteDatabase galeriephotoDb;
    private List<GaleriePhotoEntity> photoList;
    private GalerieEntity galerie;


    /**
     * The framework recreates fragments through this no-argument constructor, so the gallery has
     * to travel in the argument bundle rather than as a constructor parameter.
     */
    public GalerieDetailsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_galerie_details, container, false);

        // getInstance receives the hosting activity as context; the object it returns supplies the
        // DAO queried below.
        galeriephotoDb = ActualiteDatabase.getInstance(getActivity());
        titre = view.findViewById(R.id.titreGalerie);
        btn = view.findViewById(R.id.floating_action_button);
        recyclerView = view.findViewById(R.id.recycler_view);

        // Two columns scrolling vertically; a staggered grid lets each photo keep its own height
        // instead of sharing one row height.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // fromBundle throws IllegalArgumentException when galerieArg is missing or null, so a
        // navigation without the argument fails here before any view is filled.
        galerie = GalerieDetailsFragmentArgs.fromBundle(requireArguments()).getGalerieArg();
        titre.setText(galerie.getSsnomdossier());
        // The query runs synchronously while the view is created, and it uses the same entity as
        // the title, so the title and the grid describe one gallery.
        photoList = galeriephotoDb.galeriePhotoDao().findAllByGalerie(galerie.getId());

        adapter = new PhotoAdapter(photoList, getActivity());

        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The listener reads the galerie field, so the slider gets the same id and title shown
        // here, under the extra keys "galerie" and "galerieTitle".
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), ImageSliderActivity.class);
                intent.putExtra("galerie",galerie.getId());
                intent.putExtra("galerieTitle",galerie.getSsnomdossier());
                startActivity(intent);

            }
        });

        return view;
    }


}
