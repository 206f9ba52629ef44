/*
 * Immutable value, generated by Lombok, that holds an actual value and its lower and upper bounds,
 * each converted to float from the response.
 */
package app.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA135ResultValue;
import lombok.Value;

@Value
public final class RiskCheckResultModel implements Serializable {
    float actualValue;
    float lowestValue;
    float highestValue;

    public RiskCheckResultModel(CA135ResultValue result) {
        // A missing value becomes 0, so absence cannot be told apart from a real zero.
        actualValue = result.getActualValue() == null ? 0 : result.getActualValue().floatValue();
        lowestValue = result.getLowestValue() == null ? 0 : result.getLowestValue().floatValue();
        highestValue = result.getHighestValue() == null ? 0 : result.getHighestValue().floatValue();
    }

}
