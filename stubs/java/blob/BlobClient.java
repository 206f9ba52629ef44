// Stand-in for the cloud blob storage client (Azure Storage): containers under the account's blob endpoint.
package blob;

public final class BlobClient {

    private final String endpoint;

    public BlobClient(String endpoint) {
        this.endpoint = endpoint;
    }

    public BlobContainer getContainer(String name) {
        return new BlobContainer(endpoint + name + "/");
    }
}
