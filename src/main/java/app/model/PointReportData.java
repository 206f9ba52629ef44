/*
 * Converts CA186Result rows into an ordered list of (PointType, expected points) pairs, keeping
 * only rows whose function id PointType.fromCode recognises.
 */
package app.model;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA186Result;

import app.common.model.PointType;

public final class PointReportData {

    private final List<Pair<PointType, Integer>> pointList = new ArrayList();

    public PointReportData(List<CA186Result> list) {
        // A null input leaves the list empty, not null.
        if (list == null) {
            return;
        }
        for (CA186Result result : list) {
            PointType pointTypeFromCode = PointType.fromCode(result.getFunctionId());
            // Rows with an unrecognised function id are dropped, so the list can be shorter than
            // the input.
            if (pointTypeFromCode != null) {
                this.pointList.add(new Pair<>(pointTypeFromCode, Integer.valueOf(result.getExpectedPoints())));
            }
        }
    }

    /**
     * Returns the internal list itself, so callers can change it.
     */
    public List<Pair<PointType, Integer>> getPointList() {
        return this.pointList;
    }

    @Override
    public String toString() {
        return "OrgPointReportListViewModel(mPointList=" + getPointList() + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PointReportData)) {
            return false;
        }
        PointReportData pointReportData = (PointReportData) obj;
        List<Pair<PointType, Integer>> pointList = getPointList();
        List<Pair<PointType, Integer>> pointList2 = pointReportData.getPointList();
        // android.util.Pair compares both members, so the type, the points and their order must
        // all match.
        return pointList == null ? pointList2 == null : pointList.equals(pointList2);
    }

    @Override
    public int hashCode() {
        List<Pair<PointType, Integer>> pointList = getPointList();
        // The list is never null here, so an empty list hashes to 59 + 1 = 60.
        return 59 + (pointList == null ? 43 : pointList.hashCode());
    }
}
