/*
 * Gson model for a source whose "Samples" array becomes a list, left null when the key is absent.
 */
package jp.co.zennolor.pstc.multiwarelibrary.selrozo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Sources
{
    @SerializedName("Samples")
    private List<Samples> samples;

    public List<Samples> getSamples()
    {
        return samples;
    }
}
