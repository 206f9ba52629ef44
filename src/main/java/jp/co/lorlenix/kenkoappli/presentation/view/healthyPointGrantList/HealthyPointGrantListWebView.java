package jp.co.lorlenix.kenkoappli.presentation.view.healthyPointGrantList;

import android.content.Context;
import android.net.MailTo;
import android.net.Uri;
import android.util.AttributeSet;

import java.util.HashMap;
import java.util.Map;

import jp.co.lorlenix.kenkoappli.presentation.customview.LegacyHealthyWebView;

public class HealthyPointGrantListWebView extends LegacyHealthyWebView {
    @Override
    protected boolean handleCloseUrl(String url) {
        // The close URL is taken only when a callback exists; otherwise it falls through to the
        // mailto test and false comes back.
        if ("close://apptop".equals(url) && callback != null) {
            callback.onClose();
            return true;
        }
        // mailToスキームであればメーラーに遷移
        if (!MailTo.isMailTo(url)) {
            return false;
        }
        final MailParams mailParams = parseMailTo(url);

        callback.onSendMail(mailParams.subject, mailParams.body, mailParams.url);
        return true;
    }

    private MailParams parseMailTo(final String url) {
        final MailParams mailParams = new MailParams();

        // MailToスキーム以降を取り出す
        String part = url.substring("mailto:".length());

        // Everything after the first '?', later '?' characters included, becomes the query.
        int indexOfQuestion = part.indexOf('?');
        final String query;

        if (0 <= indexOfQuestion) {
            // MailToスキームからクエリ以外を抽出
            query = part.substring(indexOfQuestion + 1);
            part = part.substring(0, indexOfQuestion);
        } else {
            query = null;
        }

        final Map<String, String> queries = parseQuery(query);
        // Unlike the query values, the recipient is not run through Uri.decode.
        mailParams.url = Uri.parse(part).toString();
        mailParams.subject = queries.get("subject");
        mailParams.body = queries.get("body");

        return mailParams;
    }

    /**
     * Example: subject=A&amp;body=B becomes subject=A&body=B, which splits into the pairs
     * subject→A and body→B.
     */
    private Map<String, String> parseQuery(final String query) {
        final Map<String, String> queries = new HashMap<>();

        if (query == null) {
            return queries;
        }

        // HTMLエンティティを置き換え、一塊づつ分解
        final String[] contents = query.replace("&amp;", "&").split("&");

        // 分解した文字列から一文字目の"="以降を取得
        for (String content : contents) {
            final int indexOfEqual = content.indexOf('=');

            // A piece like flag (no '=') or =v (empty key) is ignored.
            if (0 >= indexOfEqual) {
                continue;
            }

            final String key = Uri.decode(content.substring(0, indexOfEqual));
            // The value is trimmed but the key is not. When a key repeats, the last piece wins.
            final String value = Uri.decode(content.substring(indexOfEqual+1).trim());

            queries.put(key, value);
        }

        return queries;
    }

    private class MailParams {
        public String subject;
        public String body;
        public String url;
    }

    private CustomSchemeCallback callback;

    public HealthyPointGrantListWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCustomSchemeCallback(CustomSchemeCallback callback) {
        this.callback = callback;
    }

    public interface CustomSchemeCallback {
        void onClose();

        // メール送信処理呼び出し
        void onSendMail(final String subject, final String body, final String url);
    }
}
