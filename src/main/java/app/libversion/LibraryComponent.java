package app.libversion;

/**
 * Publishes the versions of the libraries in use as one description string.
 */
public interface LibraryComponent {

    /**
     * The whole set of versions comes back as one string, not as a structured value.
     */
    String getDescription();
}
