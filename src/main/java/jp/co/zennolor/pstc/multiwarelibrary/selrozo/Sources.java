package jp.co.zennolor.pstc.multiwarelibrary.selrozo;

import java.util.List;

import t5.c_2;

public class Sources
{
    /**
     * Null when the "Samples" key is missing, so callers must check for null.
     */
    @c_2("Samples")
    private List<Samples> samples;

    public List<Samples> getSamples()
    {
        return samples;
    }
}
