package com.pelralio.modelo;

/**
 * One product of the products screen: its title, image and the link a tap opens. Filled by Gson
 * from R.raw.marketing.
 */
public final class Marketing {
    private String id;
    private String title;
    private String imageUrl;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }
}
