// Stand-in for a blob storage container (Azure Storage): blobs addressed by name under the container URL.
package blob;

public final class BlobContainer {

    private final String url;

    BlobContainer(String url) {
        this.url = url;
    }

    public BlobFile getBlob(String name) {
        return new BlobFile(url + name);
    }
}
