package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Value;
import t5.a_2;
import t5.c_2;

// エンティティクラス
@Value
public class CA157Result {

    @c_2("sid")
    @a_2
    String sid;
    @c_2("pid")
    @a_2
    String pid;
    @c_2("dic")
    @a_2
    String dic;
    @c_2("ctc")
    @a_2
    String ctc;
    @c_2("tmp")
    @a_2
    String tmp;
    @c_2("umn")
    @a_2
    String umn;
    @c_2("opurl")
    @a_2
    String opurl;
}
