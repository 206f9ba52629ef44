/*
 * Immutable copy of the seven string fields of a CA157Result response, read once in the
 * constructor and exposed through getters.
 */
package app.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA157Result;
import lombok.Data;
import lombok.Getter;

/**
 * Omeプレデータモデル
 */
@Data
public final class OmePreDataModel {

    /**
     * SID
     */
    @Getter
    private final String mSid;

    /**
     * PID
     */
    @Getter
    private final String mPid;

    /**
     * DIC
     */
    @Getter
    private final String mDic;

    /**
     * CTC
     */
    @Getter
    private final String mCtc;


    /**
     * TMP
     */
    @Getter
    private final String mTmp;

    /**
     * UMN
     */
    @Getter
    private final String mUmn;

    /**
     * OPURL
     */
    @Getter
    private final String mOpurl;

    /**
     * コンストラクタ
     */
    public OmePreDataModel(CA157Result result) {
        // Each value is copied as returned, nulls included; a null result makes the first read
        // throw, so the caller must pass a response object.
        this.mSid   = result.getSid();
        this.mPid   = result.getPid();
        this.mDic   = result.getDic();
        this.mCtc   = result.getCtc();
        this.mTmp   = result.getTmp();
        this.mUmn   = result.getUmn();
        this.mOpurl = result.getOpurl();
    }
}
