package com.caldania.abidjan.model;

/**
 * The picture file of an article.
 */
public class Miniature {

    private String filename;

    public String getFilename() {
        return filename;
    }
}
