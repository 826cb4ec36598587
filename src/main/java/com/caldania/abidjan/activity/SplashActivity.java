/*
 * Shows the splash layout, starts a fetch on every content repository, then after a fixed delay
 * opens MainActivity and closes itself. None of the fetch calls returns anything that is read
 * here, so the switch to the main screen depends only on the timer, not on whether those loads
 * have finished.
 */
package com.caldania.abidjan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.caldania.abidjan.MainActivity;
import com.caldania.abidjan.R;
import com.caldania.abidjan.repository.ActualiteRepository;
import com.caldania.abidjan.repository.CaricatureRepository;
import com.caldania.abidjan.repository.CommuniqueRepository;
import com.caldania.abidjan.repository.EvenementRepository;
import com.caldania.abidjan.repository.FlashRepository;
import com.caldania.abidjan.repository.GalerieRepository;
import com.caldania.abidjan.repository.NecrologieRepository;
import com.caldania.abidjan.repository.TitrologueRepository;
import com.caldania.abidjan.repository.VideoRepository;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds given to postDelayed: 10000 ms keeps the splash up for ten seconds.
     */
    private final int SPLASH_DISPLAY_LENGTH = 10000;
    private ActualiteRepository actuRepository;
    private FlashRepository flashRepository;
    private VideoRepository videoRepository;
    private CommuniqueRepository communiqueRepository;
    private TitrologueRepository titroRepository;
    private EvenementRepository eventRepository;
    private GalerieRepository galerieRepository;
    private CaricatureRepository caricatureRepository;
    private NecrologieRepository necrologieRepository;
    /**
     * Built during activity construction on the main thread, so the Handler uses the main looper
     * and the delayed Runnable runs there.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //initialisation des repository actu
        actuRepository = new ActualiteRepository(getApplication());
        flashRepository = new FlashRepository(getApplication());
        videoRepository = new VideoRepository(getApplication());
        communiqueRepository = new CommuniqueRepository(getApplication());
        titroRepository = new TitrologueRepository(getApplication());
        eventRepository = new EvenementRepository(getApplication());
        galerieRepository = new GalerieRepository(getApplication());
        caricatureRepository = new CaricatureRepository(getApplication());
        necrologieRepository = new NecrologieRepository(getApplication());

        //initialisation des repository actu

        flashRepository.getFlashList();
        // One request per category code; ActualiteDetailsActivity turns only pol and eco into
        // readable labels and shows the other codes as they are.
        actuRepository.getActuListByCategorie("pol");
        actuRepository.getActuListByCategorie("eco");
        actuRepository.getActuListByCategorie("spo");
        actuRepository.getActuListByCategorie("reg");
        actuRepository.getActuListByCategorie("san");
        actuRepository.getActuListByCategorie("soc");
        actuRepository.getActuListByCategorie("art");
        videoRepository.getVideoList();
        communiqueRepository.getCommuniqueList();
        actuRepository.getActuList();

        //initialisation des repository adCom
        titroRepository.getTitrologieList();
        eventRepository.getAllEvent();
        caricatureRepository.getCaricatureList();
        galerieRepository.getGalerieList();
        necrologieRepository.getNecrologieList();
        //initialisation des repository adCom


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                /* Start the main activity and close the splash screen. */
                Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                SplashActivity.this.startActivity(mainIntent);
                // finish removes the splash from the back stack, so pressing Back on the main
                // screen does not return here.
                SplashActivity.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash screen before the delay cancels opening the main screen.
        handler.removeCallbacksAndMessages(null);
    }
}
