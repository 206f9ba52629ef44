/*
 * Immutable holder for one page URL, fixed at construction.
 */
package app.model;

/**
 * しっかり脳トレのページ
 */
public final class WeeklyRepository {

    private final String url;

    public WeeklyRepository(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
