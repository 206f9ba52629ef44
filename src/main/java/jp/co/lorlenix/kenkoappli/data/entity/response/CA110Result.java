package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import java.util.List;

import lombok.Value;
/**
 * CA110「ライフステージ診断結果照会」の応答クラス。
 *
 */
@Value
public class CA110Result {
  /**
   * 健診結果
   */
  @Expose
  @SerializedName(value = "medicalCheckupResults")
  List<CA110MedicalCheckupResult> medicalCheckupResults;

  /**
   * 疾病歴
   */
  @Expose
  @SerializedName(value = "medicalHistory")
  CA110ResultMedicalHistory medicalHistory;
}
