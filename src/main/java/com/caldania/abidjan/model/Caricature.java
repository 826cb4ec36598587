/*
 * Holds one caricature's id, author name, picture address and nested Source, readable only through
 * getters and filled by direct field writes.
 */
package com.caldania.abidjan.model;

/**
 * One caricature as the caricature endpoint sends it.
 */
public class Caricature {

    private int id;
    private String autheur;
    private String image_url;
    private Source source;

    public int getId() {
        return id;
    }

    public String getAutheur() {
        return autheur;
    }

    public String getImage_url() {
        return image_url;
    }

    public Source getSource() {
        return source;
    }
}
