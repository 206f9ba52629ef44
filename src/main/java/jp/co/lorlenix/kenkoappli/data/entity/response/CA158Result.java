package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Value;
import t5.a_2;
import t5.c_2;

@Value
public class CA158Result {

    //当画面「response」部分
    @c_2("salarymanSenryuStatus")
    @a_2
    String salarymanSenryuStatus;
    @c_2("campaignUrl")
    @a_2
    String campaignUrl;
    @c_2("campaignStartDate")
    @a_2
    String campaignStartDate;
    @c_2("campaignEndDate")
    @a_2
    String campaignEndDate;

}
