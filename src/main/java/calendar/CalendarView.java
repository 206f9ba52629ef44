/*
 * Callbacks that CalendarPresenter forwards to its screen: an empty signal after a profile reload,
 * converted records, and a saved record.
 */
package calendar;

import app.common.home.ControllerCallbacks;
import app.model.ExerciseRecord;
import app.model.ExerciseUpdateModel;

import java.util.List;

public interface CalendarView extends ControllerCallbacks {

    void onEmpty();

    void onRecordsLoaded(final List<ExerciseRecord> records);

    void onItemSelected(final ExerciseUpdateModel data);

}
