package cysatix.api;

import t5.SerializedName;

/**
 * Body of the refresh token check; a status of "0" means valid.
 */
public class ApiStatusResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
