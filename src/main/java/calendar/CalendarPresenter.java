/*
 * Sits between a CalendarView and a ProfileDataPresenter. Requests to reload, set a period, and
 * read or save a selection or record go straight to the loader. The loader's results come back
 * through the ExerciseRecordView callbacks, which convert them where needed and forward them to
 * the view.
 */
package calendar;

import android.content.Context;

import app.common.home.BaseController;
import app.model.ExerciseInput;
import app.model.ExerciseRecord;
import app.model.ExerciseUpdateModel;
import app.presenter4.ProfileDataPresenter;
import app.presenter4.ExerciseRecordView;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA163Result;

public final class CalendarPresenter extends BaseController implements ExerciseRecordView {

	private final CalendarView view;
	private final ProfileDataPresenter loader;

	public CalendarPresenter(final Context context, final CalendarView view) {
		super(context, view);
		this.view = view;
		// The loader gets this presenter as its callback, so its results arrive in showRecords,
		// onProfileReloaded and onRecordSaved.
		this.loader = new ProfileDataPresenter(context, this);
	}

    @Override
    public void showRecords(final List<CA163Result> list) {
        // CA163Result のリストを変換
        final List<ExerciseRecord> records = new LinkedList<>();
        // Each CA163Result is wrapped one-to-one in the same order, so the view receives as many
        // records as the loader returned.
        for (final CA163Result item : list) {
			records.add(new ExerciseRecord(item));
		}
        // Called even when the converted list is empty.
        view.onRecordsLoaded(records);
    }

    public void reloadProfile() {
        loader.reloadProfile();
    }

    /**
     * The two calendars are passed unchanged as the period for loadRecords.
     */
    public void setPeriod(final Calendar calendar1, final Calendar calendar2) {
        loader.loadRecords(calendar1, calendar2);
    }

    public ExerciseInput getSelection() {
        return loader.loadExerciseSelection();
    }

    public void setSelection(final ExerciseInput item) {
        loader.saveExerciseSelection(item);
    }

    public void setFilter(final ExerciseUpdateModel record) {
        loader.saveRecord(record);
    }

    @Override
    public void onProfileReloaded() {
    	// A reloaded profile is reported to the view as onEmpty, not as new records.
    	view.onEmpty();
    }

    @Override
    public void onRecordSaved(final ExerciseUpdateModel data) {
        view.onItemSelected(data);
    }
}
