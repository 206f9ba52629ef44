/*
 * Holds one email result code string, read by Gson from the "emailResultCode" key; it stays null
 * if the response lacks that key.
 */
package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * CA166のレスポンスの処理結果DTO
 */
@Getter
@ToString
@EqualsAndHashCode
@AllArgsConstructor
public final class CA166Result{
	@Expose
	@SerializedName("emailResultCode")
	private final String emailResultCode;
}
