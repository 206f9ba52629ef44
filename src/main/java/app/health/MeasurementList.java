/*
 * Holds the measurements that MeasurementListAdapter reads, in source order, starting empty so a
 * null or empty array still gives a usable list.
 */
package app.health;

import java.util.ArrayList;
import java.util.List;

class MeasurementList {
    public List<Measurement> measurements = new ArrayList();

    public MeasurementList() {
    }

    public void add(Measurement measurement) {
        this.measurements.add(measurement);
    }
}
