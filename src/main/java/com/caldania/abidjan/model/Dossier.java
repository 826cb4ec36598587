/*
 * Plain holder for a folder's short name, full name, photo URL and last-updated text, with a
 * getter and setter per field and no checks. The fields are package-private, so code in the same
 * package can also read and write them directly.
 */
package com.caldania.abidjan.model;

public class Dossier {

    String simplenomdossier;
	String fullnomdossier;
	String urlphotodossier;
    /**
     * Kept as raw text; nothing here parses it.
     */
    String lastupdated;

    public String getSimplenomdossier() {
        return simplenomdossier;
    }

    public void setSimplenomdossier(String simplenomdossier) {
        this.simplenomdossier = simplenomdossier;
    }

    public String getFullnomdossier() {
		return fullnomdossier;
	}
	public void setFullnomdossier(String fullnomdossier) {
		this.fullnomdossier = fullnomdossier;
	}
	public String getUrlphotodossier() {
		return urlphotodossier;
	}
	public void setUrlphotodossier(String urlphotodossier) {
		this.urlphotodossier = urlphotodossier;
	}

    public String getLastupdated() {
        return lastupdated;
    }

    public void setLastupdated(String lastupdated) {
        this.lastupdated = lastupdated;
    }


}
