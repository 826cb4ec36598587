package com.caldania.abidjan.model;

/**
 * One photo of a gallery as the gallerie/{id} endpoint sends it.
 */
public class Photo {

    private int id;
    private String filename;

    public int getId() {
        return id;
    }

    public String getFilename() {
        return filename;
    }
}
