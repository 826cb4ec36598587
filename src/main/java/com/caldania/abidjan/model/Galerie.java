/*
 * Gallery record that Gson fills from the JSON list returned by ApiInterface.getGalerie, one
 * object per entry, and exposes through plain getters and setters. Each @SerializedName ties a
 * field to its JSON key, so renaming a Java field keeps the mapping, while changing an annotation
 * value breaks it.
 */
package com.caldania.abidjan.model;

import com.google.gson.annotations.SerializedName;

public class Galerie {

    @SerializedName("id")
    private int id;
    @SerializedName("ssnomdossier")
    private String ssnomdossier;
    @SerializedName("ssphotodossier")
    private String ssphotodossier;
    @SerializedName("catname")
    private String catname;
    /**
     * Held as an int, so the JSON value must be a whole number for Gson to map it.
     */
    @SerializedName("count")
    private int count;

    /**
     * Sets every field at once for code that builds instances by hand. Gson's mapping goes by the
     * field annotations, not by this parameter order.
     */
    public Galerie(int id, String ssnomdossier, String ssphotodossier, String catname, int count) {
        this.id = id;
        this.ssnomdossier = ssnomdossier;
        this.ssphotodossier = ssphotodossier;
        this.catname = catname;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSsnomdossier() {
        return ssnomdossier;
    }

    public void setSsnomdossier(String ssnomdossier) {
        this.ssnomdossier = ssnomdossier;
    }

    public String getSsphotodossier() {
        return ssphotodossier;
    }

    public void setSsphotodossier(String ssphotodossier) {
        this.ssphotodossier = ssphotodossier;
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    
}
