/*
 * Builds a single-sign-on URL from the values returned in a CA150Result. The constructor copies
 * each value into final fields. buildUrl then appends two constant parameters followed by these
 * values to the base url as query parameters, in a fixed order. Only the umn value is URL-encoded;
 * the others are appended exactly as received.
 */
package app.model;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Pattern;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA150Result;
import lombok.Value;

/**
 * SSO連携用の情報を持ち、パラメータ付きのURLを組み立てるモデル。
 */
@Value
public class SsoInfoModel {

    /**
     * buildUrl appends each of these values under a key of the same name; a null value still
     * produces the key with an empty value.
     */
    private String ctc;
    private String kn;
    private String gd;
    private String dob;
    private String fi;
    private String dic;
    private String tk;
    private String tmp;

    /** パラメータを付ける前のURL */
    private String url;

    private String umn;
    private String pgurl;

    /** プラス記号のパターン。 */
    private static final Pattern PLUS_PATTERN = Pattern.compile("\\+");


    /**
     * コンストラクタ。
     * @param result CA150の応答。パラメータ各種の取得に使う
     */
    public SsoInfoModel(CA150Result result) {
        this.ctc = result.getCtc();
        this.kn = result.getKn();
        this.gd = result.getGd();
        this.dob = result.getDob();
        this.fi = result.getFi();
        this.dic = result.getDic();
        this.tk = result.getTk();
        this.tmp = result.getTmp();
        this.url = result.getUrl();
        this.umn = result.getUmn();
        this.pgurl = result.getPgurl();
    }


    /**
     * パラメータを1つ付け足す。先頭なら'?'、それ以外は'&'で区切る。
     */
    private static void concat(StringBuilder sb, boolean head, String key, String value) {
        // Only the first call passes head as true, giving the shape url?gid=...&mid=...&ctc=...; a
        // null value leaves "key=" with nothing after it.
        sb.append(head ? '?' : '&').append(key).append('=');
        if (value != null) {
            sb.append(value);
        }
    }

    /**
     * パラメータ付きのURLを組み立てる。
     * @return パラメータ付きのURL文字列
     */
    public String buildUrl() {
        StringBuilder sb = new StringBuilder(url);

        // gid
        SsoInfoModel.concat(sb, true, "gid", "B1010");

        // mid
        SsoInfoModel.concat(sb, false, "mid", "JVAMMN11");

        // ctc
        SsoInfoModel.concat(sb, false, "ctc", this.ctc);

        // kn
        SsoInfoModel.concat(sb, false, "kn", this.kn);

        // gd
        SsoInfoModel.concat(sb, false, "gd", this.gd);

        // dob
        SsoInfoModel.concat(sb, false, "dob", this.dob);

        // fi
        SsoInfoModel.concat(sb, false, "fi", this.fi);

        // dic
        SsoInfoModel.concat(sb, false, "dic", this.dic);

        // tk
        SsoInfoModel.concat(sb, false, "tk", this.tk);

        // tmp
        SsoInfoModel.concat(sb, false, "tmp", this.tmp);

        // pgurl
        SsoInfoModel.concat(sb, false, "pgurl", this.pgurl);

        // umn
        String miniAppMid = this.getUmn();
        // When umn is null, the key is still appended with an empty value, so the parameter list
        // keeps the same shape.
        if (miniAppMid == null) {
            SsoInfoModel.concat(sb, false, "umn", null);
        }
        else {
            try {
                // URLEncoder turns spaces into '+', so each '+' is replaced with %20; for example,
                // "a b" becomes "a%20b".
                SsoInfoModel.concat(sb, false, "umn", URLEncoder.encode(miniAppMid, "UTF-8").replaceAll("\\+", "%20"));
            }
            catch (UnsupportedEncodingException e) {
                // If encoding throws, the exception is reported to Crashlytics and the URL is
                // returned without a umn parameter.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }

        return sb.toString();
    }

}
