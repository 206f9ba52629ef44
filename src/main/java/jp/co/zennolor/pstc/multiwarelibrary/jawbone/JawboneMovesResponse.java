/*
 * Gson model of one page of Jawbone move data. Data holds the day items and the paging link, and
 * each Move carries its day as a number plus Details with a day total and hourly totals. The step
 * provider keys moves by String.valueOf(date), so a date of 20200105 becomes "20200105". Hourly
 * keys add a two-digit hour to that, giving "2020010509" for 9 o'clock.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * One page of the moves list. Each item is one day; hourly_totals is keyed by yyyyMMddHH.
 */
class JawboneMovesResponse {

    /**
     * Null when the reply has no "data" object; the provider then treats the page as empty and as
     * the last page.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    class Data {
        @SerializedName("items")
        private List<Move> items;

        /**
         * next is null on the last page.
         */
        @SerializedName("links")
        private JawboneNextLink links;

        public List<Move> getItems() {
            return items;
        }

        public JawboneNextLink getLinks() {
            return links;
        }
    }

    /**
     * Every field may be null if absent from the JSON; a null date would be keyed as the text
     * "null" and never match a requested day.
     */
    class Move {
        /**
         * The day as a number, for example 20200105.
         */
        @SerializedName("date")
        private Integer date;

        @SerializedName("details")
        private Details details;

        public Integer getDate() {
            return date;
        }

        public Details getDetails() {
            return details;
        }
    }

    /**
     * The provider reads steps for the daily mode and hourlyTotals for the hourly mode, and treats
     * a missing value as 0.
     */
    class Details {
        @SerializedName("steps")
        private Integer steps;

        @SerializedName("hourly_totals")
        private Map<String, HourTotal> hourlyTotals;

        public Integer getSteps() {
            return steps;
        }

        public Map<String, HourTotal> getHourlyTotals() {
            return hourlyTotals;
        }
    }

    class HourTotal {
        @SerializedName("steps")
        private Integer steps;

        public Integer getSteps() {
            return steps;
        }
    }
}
