package jp.co.lorlenix.kenkoappli.data.entity.response;

import lombok.Data;
import t5.a_2;
import t5.c_2;

@Data
public class CA152ResultStep {

    @c_2("step")
    @a_2
    private String step; //段階
}
