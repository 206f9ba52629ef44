/*
 * Loads one item by id through a HistoryPresenter that calls back into this presenter, which
 * forwards the loaded ActivityModel to its ContentView. List results are not shown here and go to
 * reportUnsupported.
 */
package app.mvp;

import android.content.Context;

import java.util.List;

import app.common.home.BaseController;
import app.model.ActivityModel;
import app.model.WeeklyBmiModel;
import app.presenter4.HistoryPresenter;
import app.presenter4.MeasurementHistoryView;

public final class ContentPresenter extends BaseController implements MeasurementHistoryView
{
	private final ContentView view;
	private final HistoryPresenter contentLoader;


	public ContentPresenter(Context context, ContentView view)
	{
		super(context, view);
		this.view = view;
		this.contentLoader = new HistoryPresenter(context, this);
	}


	public void loadContent(Long id)
	{
		this.contentLoader.loadDetail(id);
	}


	@Override
	public void onListLoaded(List<WeeklyBmiModel> items)
	{
		reportUnsupported(view);
	}

	@Override
	public void onItemLoaded(ActivityModel item)
	{
		view.showItem(item);
	}
}
