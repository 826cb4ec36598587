package com.caldania.abidjan.model;

/**
 * The publication an article or caricature comes from: its name, logo file and address.
 */
public class Source {

    private String source;
    private String logourl;
    private String url;

    public String getSource() {
        return source;
    }

    public String getLogourl() {
        return logourl;
    }

    public String getUrl() {
        return url;
    }
}
