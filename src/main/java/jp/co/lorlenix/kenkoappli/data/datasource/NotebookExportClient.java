package jp.co.lorlenix.kenkoappli.data.datasource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import jp.co.lorlenix.kenkoappli.commons.exception.NotebookServerException;
import jp.co.lorlenix.kenkoappli.data.entity.request.Notebook002Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.Notebook002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;

/**
 * 服薬情報の取得を行うクライアントです.
 */
public class NotebookExportClient {

    /**
     * Context is accepted but not kept; only the base URL is stored and used for each API build.
     */
    private String baseUrl;

    public NotebookExportClient(Context context, String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * A single client is shared by every instance and created when the class is loaded.
     */
    private static ta.w_2 httpClient = createHttpClient();

    @NonNull
    private static ta.w_2 createHttpClient() {

        ta.w_2.b_2 builder = new ta.w_2.b_2();
        builder.a(new ta.t_2() {
            @Override
            public ta.b0_2 a(ta.t_2.a_2 chain) throws IOException {

                // リクエストをメソッドとボディを指定し直して再生成
                ta.z_2 request = chain.d();
                // Each request is rebuilt with its own method and body before it is sent on; the
                // headers and URL stay unchanged.
                request = request.g().f(request.f(), request.a()).b();

                return chain.e(request);
            }
        });
        builder.c(60000, TimeUnit.MILLISECONDS);
        builder.f(60000, TimeUnit.MILLISECONDS);
        return builder.b();
    }

    /**
     * A new Retrofit-style instance and API proxy are built on every call, but each uses the
     * shared client.
     */
    @NonNull
    private NotebookApi createApi() {

        // インスタンス生成
        lb.m_2 retrofit =
                new lb.m_2.b_2().b(baseUrl).a(mb.a_2.e(new s5.g_2().e().b()))
                        .f(httpClient).d();

        return retrofit.d(NotebookApi.class);
    }

    @NonNull
    public NotebookCommonResponse<Notebook002Result> exportNotebook(
            @NonNull final String allianceSiteId, @NonNull final String allianceSiteLoginKey,
            @NonNull final String exportToken, @NonNull final String allianceSiteTraceKey)
            throws IOException, NotebookServerException {

        Notebook002Body body = new Notebook002Body();
        body.setAllianceSiteId(allianceSiteId);
        body.setAllianceSiteLoginKey(allianceSiteLoginKey);
        body.setExportToken(exportToken);
        body.setAllianceSiteTraceKey(allianceSiteTraceKey);

        lb.l_2<NotebookCommonResponse<Notebook002Result>> response =
                createApi().fetchTakeMedicineInfo(body).a();
        // A response that is not successful is turned into a NotebookServerException carrying its
        // status value; the body is read only on success and may still be null.
        if (!response.f()) {
            throw new NotebookServerException(response.b(), null);
        }

        return response.a();
    }
}
