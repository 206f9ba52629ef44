/*
 * Immutable holder for the URL of a page to display.
 */
package model;

/**
 * 表示するページのURL
 */
public final class UrlModel {

    private final String url;

    public UrlModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
