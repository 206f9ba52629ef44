// Stand-in for the cloud blob storage account (Azure Storage client): reads blobs over plain HTTP GET from the account's blob endpoint.
package storage;

import java.util.HashMap;
import java.util.Map;

import blob.BlobClient;

/**
 * A storage account opened from a connection string ({@code Key=Value;...}). The blob endpoint is
 * the string's {@code BlobEndpoint}, else the setting {@code kenkoappli.url.storage}, else
 * {@code https://<AccountName>.blob.core.windows.net/}.
 */
public final class StorageAccount {

    private final String blobEndpoint;

    private StorageAccount(String blobEndpoint) {
        this.blobEndpoint = blobEndpoint.endsWith("/") ? blobEndpoint : blobEndpoint + "/";
    }

    public static StorageAccount open(String connectionString) {
        Map<String, String> settings = new HashMap<>();
        for (String part : connectionString.split(";")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                settings.put(part.substring(0, eq).trim(), part.substring(eq + 1).trim());
            }
        }
        String endpoint = settings.get("BlobEndpoint");
        if (endpoint == null) {
            String protocol = settings.containsKey("DefaultEndpointsProtocol") ? settings.get("DefaultEndpointsProtocol") : "https";
            // The Azure Storage client reads no such system property; here it replaces the default
            // endpoint.
            endpoint = System.getProperty("kenkoappli.url.storage",
                    protocol + "://" + settings.get("AccountName") + ".blob.core.windows.net/");
        }
        return new StorageAccount(endpoint);
    }

    public BlobClient getBlobClient() {
        return new BlobClient(blobEndpoint);
    }
}
