/*
 * Fetches events from the ticketing API client and caches them in the Room database for the UI to
 * observe. The callback turns each Evenement into an EvenementEntity, folding its ticket prices
 * into one display string, and saves it inside a Completable on the io scheduler. The row key is
 * the event's 1-based position in the response, while the server's event id is stored as a
 * separate field. getRoomEvenement returns the LiveData created once in the constructor.
 */
package com.caldania.abidjan.repository;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.LiveData;

import com.caldania.abidjan.Utils.myFunction;
import com.caldania.abidjan.model.Evenement;
import com.caldania.abidjan.model.EvenementTicket;
import com.caldania.abidjan.network.ApiClient;
import com.caldania.abidjan.network.ApiInterface;
import com.caldania.abidjan.roomDatabase.ActualiteDatabase;
import com.caldania.abidjan.roomDatabase.entity.EvenementEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EvenementRepository {

    private ActualiteDatabase eventDb;
    private LiveData<List<EvenementEntity>> listEventData;
    private Application application;


    public EvenementRepository(Application application) {
        this.application = application;
        eventDb = ActualiteDatabase.getInstance(this.application);
        // Created once; every caller of getRoomEvenement observes this same query.
        listEventData = eventDb.eventDao().findAll();
    }


    /**
     * Returns immediately; stored events reach the UI only through the LiveData.
     */
    public void getAllEvent() {

            // Uses getTicketClient, a different client from the news one.
            ApiInterface apiInterface = ApiClient.getTicketClient().create(ApiInterface.class);
            Call<List<Evenement>> call = apiInterface.getEvenement();
            call.enqueue(new Callback<List<Evenement>>() {
                @Override
                public void onResponse(Call<List<Evenement>> call, Response<List<Evenement>> response) {

                    // Database writes are wrapped to run on the io thread, away from the main
                    // thread where Retrofit delivers the callback.
                    Completable completable = Completable.fromAction(new Action() {
                        @Override
                        public void run() throws Exception {


                            // An HTTP error gives a null body: nothing is saved and onComplete
                            // still logs.
                            if (response.body() != null) {

                                List<Evenement> evenementList = response.body();
                                int taille = evenementList.size();

                                for (int i = 0; i < taille; i++) {

                                    String eventId = evenementList.get(i).getEventId();
                                    String nomEvent = evenementList.get(i).getEvent();
                                    String dateDebEvent = evenementList.get(i).getDateDebut();
                                    String heurDebutEvent = evenementList.get(i).getHeureDebut();
                                    String dateFinEvent = evenementList.get(i).getDateFin();
                                    String heurFinEvent = evenementList.get(i).getHeureFin();
                                    String categoryEvent = evenementList.get(i).getTypevent();
                                    String lieuEvent = evenementList.get(i).getLocalisationname();
                                    String afficheEvent = evenementList.get(i).getAffiche();
                                    String eventprice = "";
                                    // Each ticket adds its formatted cost followed by " F | ".
                                    // With two tickets whose formatted costs are A and B, the
                                    // string becomes "A F | B F | ".
                                    for (EvenementTicket ticket : evenementList.get(i).getTickets()) {
                                        eventprice += myFunction.formatNumber(ticket.getCout()) + " F | ";
                                    }
                                    // Retire le dernier séparateur
                                    if (eventprice.length() > 0) {
                                        // Cuts the last two characters, "| ", so the example
                                        // becomes "A F | B F " with a trailing space; an event
                                        // with no tickets keeps an empty price.
                                        eventprice = eventprice.substring(0, eventprice.length() - 2);
                                    }

                                    // The first argument is i + 1, so the first event in the
                                    // response is stored under key 1, the second under 2, and so
                                    // on, whatever its eventId is. The DAO also receives end time
                                    // before start time in this order.
                                    EvenementEntity event = new EvenementEntity(i + 1, eventId, nomEvent, dateDebEvent, dateFinEvent, heurFinEvent, heurDebutEvent, categoryEvent, afficheEvent, lieuEvent, eventprice);
                                    eventDb.eventDao().save(event);

                                }

                            }
                        }
                    });

                    // The loop runs on an io thread; the logs are posted to the main thread.
                    completable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CompletableObserver() {
                                // The Disposable is not stored, so the insert cannot be cancelled.
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onComplete() {
                                    Log.i("EVENEMENT", "inserted");
                                }

                                // The first exception ends the loop; events after the failing one
                                // are not saved.
                                @Override
                                public void onError(Throwable e) {
                                    Log.e("Erreur", e.getMessage());
                                }
                            });
                }

                // Network or parsing failure is only logged; nothing is written.
                @Override
                public void onFailure(Call<List<Evenement>> call, Throwable t) {
                    Log.e("ContentValues", t.toString());
                }
            });


    }


    /**
     * Recuperation des listes des evenements à partir de la base de données ROOM
     * @return listEventData
     */
    public LiveData<List<EvenementEntity>> getRoomEvenement() {
        return listEventData;
    }

}
