/*
 * One advice entry filled by Gson from the JSON keys "column" and "advice"; each checkup result
 * holds a list of these.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;
/**
 * Both fields stay null when Gson finds no matching key in the JSON.
 */
@Data
public class CA110ResultMedicalCheckupAdvice {

  @Expose
  @SerializedName(value = "column")
  private String column;
  @Expose
  @SerializedName(value = "advice")
  private String advice;
}
