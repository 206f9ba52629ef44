/*
 * Requests point report data from a CourseListPresenter that calls back into this presenter. The
 * PointReportData from showCourses is passed straight to the view's showDetail.
 */
package app.mvp;

import android.content.Context;

import app.common.home.BaseController;
import app.model.PointReportData;
import app.presenter4.CourseListPresenter;
import app.presenter4.CourseListView;

public final class PointReportPresenter extends BaseController implements CourseListView
{
	private final PointReportContract view;
	private final CourseListPresenter detailLoader;


	public PointReportPresenter(Context context, PointReportContract view)
	{
		super(context, view);
		this.view = view;
		this.detailLoader = new CourseListPresenter(context, this);
	}


	public void loadDetail()
	{
		this.detailLoader.loadCourses();
	}


	@Override
	public void showCourses(PointReportData pointData)
	{
		view.showDetail(pointData);
	}
}
