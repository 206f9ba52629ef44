package jp.co.lorlenix.kenkoappli.data.datasource;

import jp.co.lorlenix.kenkoappli.data.entity.request.Notebook002Body;
import jp.co.lorlenix.kenkoappli.data.entity.response.Notebook002Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.NotebookCommonResponse;

/**
 * The POST path is relative, so it is resolved against the base URL given to NotebookExportClient.
 */
interface NotebookApi {

    /**
     * 服薬情報を取得します.
     */
    @nb.o_2("export/getTakeMedicineInfo")
    lb.b_2<NotebookCommonResponse<Notebook002Result>> fetchTakeMedicineInfo(
            @nb.a_2 final Notebook002Body reqBody);
}
