package com.caldania.abidjan.model;

/**
 * One flash alert as the flash endpoint sends it. Hours and minutes come apart; hot is 1 for a hot
 * alert.
 */
public class Flash {

    private int id;
    private String alerte;
    private String heures;
    private String minutes;
    private int hot;
    private int archive;
    private String date;
    private String catname;

    public int getId() {
        return id;
    }

    public String getAlerte() {
        return alerte;
    }

    public String getHeures() {
        return heures;
    }

    public String getMinutes() {
        return minutes;
    }

    public int getHot() {
        return hot;
    }

    public int getArchive() {
        return archive;
    }

    public String getDate() {
        return date;
    }

    public String getCatname() {
        return catname;
    }
}
