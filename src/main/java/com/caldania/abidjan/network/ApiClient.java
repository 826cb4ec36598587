package com.caldania.abidjan.network;

import com.caldania.abidjan.Utils.Link;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients for the news API, the business API and the ticket API, each with the Gson
 * converter. The system properties abidjan.api.url, abidjan.business.url and abidjan.ticket.url,
 * read at each call, replace the Link addresses so that a run can point the app at another server.
 */
public class ApiClient {

    public static Retrofit getClient() {
        return build(System.getProperty("abidjan.api.url", Link.ACTUALITES_URL));
    }

    public static Retrofit getBusinessClient() {
        return build(System.getProperty("abidjan.business.url", Link.BUSINESS_URL));
    }

    public static Retrofit getTicketClient() {
        return build(System.getProperty("abidjan.ticket.url", Link.EVENEMENT_URL));
    }

    private static Retrofit build(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
