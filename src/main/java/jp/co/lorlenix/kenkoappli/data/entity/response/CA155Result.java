package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Value;
import t5.a_2;
import t5.c_2;

// エンティティクラス
@Value
public class CA155Result {

    //当画面「response」部分
    @c_2("lastDiseaseRiskCheckDate")
    @a_2
    String lastDiseaseRiskCheckDate;

}
