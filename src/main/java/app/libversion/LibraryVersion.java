package app.libversion;

/**
 * A library name and its version, as listed by {@link LibraryVersionComponent}.
 */
public abstract class LibraryVersion {

    /**
     * The constructor is package-private, so subclasses stay inside this package and callers go
     * through of().
     */
    LibraryVersion() {
    }

    static LibraryVersion of(String libraryName, String version) {
        return new AutoValueLibraryVersion(libraryName, version);
    }

    public abstract String libraryName();

    public abstract String version();
}
