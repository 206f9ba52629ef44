package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CA161Result {

    @Expose
    @SerializedName("bookmarkFlag")
    private boolean bookmarkFlag;

}
