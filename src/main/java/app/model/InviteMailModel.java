/*
 * Holds the invitation mail's subject and body, copied unchanged from a CA106Result response and
 * exposed through Lombok-generated getters, equality and toString.
 */
package app.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA106Result;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * 招待メールモデル。
 */
@Getter
@EqualsAndHashCode
@ToString
public class InviteMailModel {

    /** 招待メールの件名 */
    private String subject;

    /** 招待メールの本文 */
    private String body;

    /**
     * コンストラクタ
     * @param response API結果
     */
    public InviteMailModel(CA106Result response) {
        this.subject = response.getSubject();
        this.body = response.getBody();
    }
}
