/*
 * Immutable holder for a library name and version that implements LibraryVersion, rejects nulls at
 * construction and gives value-based equals, hashCode and toString.
 */
package app.libversion;

final class AutoValueLibraryVersion extends LibraryVersion {

    private final String libraryName;
    private final String version;

    /**
     * The arguments are checked in order, so a null name fails with "Null libraryName" even when
     * the version is null too.
     */
    AutoValueLibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
                return;
            }
        }
    }

    @Override
    public boolean equals(Object object) {
        boolean flag = true;
        if (object == this) {
            return true;
        }
        // The comparison goes through the LibraryVersion accessors, so this object equals any
        // LibraryVersion implementation with the same name and version.
        if (object instanceof LibraryVersion) {
            LibraryVersion libraryversion = (LibraryVersion) object;
            if (!libraryName.equals(libraryversion.libraryName()) || !version.equals(libraryversion.version())) {
                flag = false;
            }
            return flag;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR, so the name hash is mixed and scaled before the
        // version hash is XORed in.
        return (1 * 1000003 ^ libraryName.hashCode()) * 0xf4243 ^ version.hashCode();
    }

    @Override
    public String libraryName() {
        return libraryName;
    }

    @Override
    public String version() {
        return version;
    }

    @Override
    public String toString() {
        return (new StringBuilder()).append("LibraryVersion{libraryName=").append(libraryName).append(", version=").append(version).append("}").toString();
    }
}
