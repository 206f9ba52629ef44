/*
 * Gson model for the refresh-token check reply; RefreshTokenTask accepts only a status of "0".
 */
package cysatix.api;

import com.google.gson.annotations.SerializedName;

public class ApiStatusResponse {

    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }
}
