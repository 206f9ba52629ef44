package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Value;
// エンティティクラス
@Value
public class CA155Result {

    //当画面「response」部分
    @SerializedName("lastDiseaseRiskCheckDate")
    @Expose
    String lastDiseaseRiskCheckDate;

}
