package com.caldania.abidjan.ui.details;

import android.os.Bundle;

import com.caldania.abidjan.roomDatabase.entity.ActuEntity;
import com.caldania.abidjan.roomDatabase.entity.AlauneEntity;

/**
 * Destination of the category lists: shows the ActuEntity passed under "actuDetailsArg" on the
 * headline details screen, as a headline keyed by the article's id.
 */
public class ActuDetailsFragment extends AlauneDetailsFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        ActuEntity actu = (ActuEntity) arguments.getSerializable("actuDetailsArg");
        arguments.putSerializable("alauneDetailsArg", new AlauneEntity(actu.getId(), actu));
    }
}
