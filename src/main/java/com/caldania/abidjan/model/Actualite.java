/*
 * Carries one article's fields with getters only; with no constructor or setters, values arrive
 * only by direct field writes, as a reflective JSON converter does, and the picture and source
 * come as nested objects.
 */
package com.caldania.abidjan.model;

/**
 * One article as the actualites endpoint sends it. JSON keys are the field names.
 */
public class Actualite {

    private int id;
    private String titre;
    private String article;
    private String cat;
    private String url;
    /**
     * Both time fields stay as raw strings; nothing here parses them.
     */
    private String timestamp;
    private String dates;
    private Miniature miniature;
    private Source source;

    public int getId() {
        return id;
    }

    public String getTitre() {
        return titre;
    }

    public String getArticle() {
        return article;
    }

    public String getCat() {
        return cat;
    }

    public String getUrl() {
        return url;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getDates() {
        return dates;
    }

    public Miniature getMiniature() {
        return miniature;
    }

    public Source getSource() {
        return source;
    }
}
