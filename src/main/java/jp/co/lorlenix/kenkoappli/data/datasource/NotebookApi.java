package jp.co.lorlenix.kenkoappli.data.datasource;

import jp.co.lorlenix.kenkoappli.data.entity.request.Notebook002Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.Notebook002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;

/**
 * Retrofit interface with one POST to export/getTakeMedicineInfo, relative to the base URL. The
 * Notebook002Body is serialized as the request body by the converter that
 * NotebookExportClient.createApi installs.
 */
interface NotebookApi {

    /**
     * 服薬情報を取得します.
     */
    @retrofit2.http.POST("export/getTakeMedicineInfo")
    retrofit2.Call<NotebookCommonResponse<Notebook002Result>> fetchTakeMedicineInfo(
            @retrofit2.http.Body final Notebook002Body reqBody);
}
