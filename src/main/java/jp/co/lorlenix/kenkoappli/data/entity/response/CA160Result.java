package jp.co.lorlenix.kenkoappli.data.entity.response;

import java.util.List;

import lombok.Data;
import lombok.ToString;
import t5.a_2;
import t5.c_2;

@Data
@ToString
public class CA160Result {

    @a_2
    @c_2("middleCategoryIdList")
    private List<Integer> middleCategoryIdList; // 中カテゴリIDリスト

    @a_2
    @c_2("columnList")
    private List<CA160ResultColumn> columnList; // コラムリスト

}
