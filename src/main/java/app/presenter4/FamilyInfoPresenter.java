package app.presenter4;

import android.content.Context;

import app.model.FamilyInfoModel;
import app.common.security.NetworkUtil;
import app.recipe.task.PromiseAsyncTask;
import app.recipe.task.SerialAsyncTask;
import app.task.ErrorCallback;
import app.task.ValueCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import jp.co.lorlenix.kenkoappli.commons.exception.CoreServerException;
import jp.co.lorlenix.kenkoappli.data.datasource.FamilyInfoSource;
import jp.co.lorlenix.kenkoappli.data.datasource.FamilyInfoUpdateSource;
import jp.co.lorlenix.kenkoappli.data.datasource.InquirySource;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA125Body;
import jp.co.lorlenix.kenkoappli.data.entity.request.CA125BodyFamilyInfo;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA124Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA124ResultFamilyInfo;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA126Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CACommonResponse;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorField;
import jp.co.lorlenix.kenkoappli.data.entity.response.ErrorGlobal;
import jp.co.lorlenix.kenkoappli.data.entity.response.Errors;
import jp.co.neofirst.kenkoappli.R;

/**
 * Presenter for the family information screen.
 *
 * Responsible for loading, updating, and converting family information,
 * and for the data flow with the server.
 */
public final class FamilyInfoPresenter extends BasePresenter {

    /** Circled number labels indexed by family info row number. */
    private static final String[] MEMBER_LABELS = {"\u24ea", "\u2460", "\u2461", "\u2462", "\u2463", "\u2464", "\u2465", "\u2466",
            "\u2467", "\u2468", "\u2469", "\u246a", "\u246b", "\u246c"};

    /**
     * These ids are static, so they are shared across all instances. Saving sends whatever the
     * most recent load stored, or null if nothing has been loaded yet.
     */
    private static Integer onlineVersionId;

    private static Integer batchVersionId;

    private FamilyInfoView view;

    /**
     * Constructor.
     *
     * @param context Context
     * @param view Family information MVP view
     */
    public FamilyInfoPresenter(Context context, FamilyInfoView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Converts a family information model list to a request format.
     *
     * @param models List of family information models
     * @return List of family information for the request
     */
    private List<CA125BodyFamilyInfo> toRequestFamilyInfo(List<FamilyInfoModel> models) {
        List<CA125BodyFamilyInfo> list = new ArrayList<>();

        for (FamilyInfoModel model : models) {
            CA125BodyFamilyInfo body = new CA125BodyFamilyInfo();

            body.setModel(model);

            list.add(body);
        }
        return list;
    }

    /**
     * Converts family information from a response to a model.
     *
     * @param results List of family information from the response
     * @return List of converted family information models
     */
    private List<FamilyInfoModel> toModelFamilyInfo(List<CA124ResultFamilyInfo> results) {
        List<FamilyInfoModel> list = new ArrayList<>();

        if (results != null) {
            for (CA124ResultFamilyInfo result : results) {
                FamilyInfoModel model = new FamilyInfoModel();

                model.populate(result);

                list.add(model);
            }
        }
        return list;
    }

    /**
     * Determines a family info row number (1-origin) from a family info field name from an error response.
     *
     * @param rawField family info field name ("familyInfo[n].xxx")
     * @return Row number (1-origin), or 0 if the field is not a family info field
     */
    private int familyIndexOf(String rawField) {
        // Each prefix includes the closing bracket, so "familyInfo[1]" cannot match
        // "familyInfo[10]". Rows beyond index 11 return 0.
        if (rawField.startsWith("familyInfo[0]")) {
            return 1;
        } else if (rawField.startsWith("familyInfo[1]")) {
            return 2;
        } else if (rawField.startsWith("familyInfo[2]")) {
            return 3;
        } else if (rawField.startsWith("familyInfo[3]")) {
            return 4;
        } else if (rawField.startsWith("familyInfo[4]")) {
            return 5;
        } else if (rawField.startsWith("familyInfo[5]")) {
            return 6;
        } else if (rawField.startsWith("familyInfo[6]")) {
            return 7;
        } else if (rawField.startsWith("familyInfo[7]")) {
            return 8;
        } else if (rawField.startsWith("familyInfo[8]")) {
            return 9;
        } else if (rawField.startsWith("familyInfo[9]")) {
            return 10;
        } else if (rawField.startsWith("familyInfo[10]")) {
            return 11;
        } else if (rawField.startsWith("familyInfo[11]")) {
            return 12;
        }

        return 0;
    }

    /**
     * Processes the response from the family info update API.
     *
     * @param response Response from the family info update API
     */
    private void onSaveResponse(CACommonResponse response) {
        try {
            if (isSuccess(response)) {
                this.view.showEmpty();
            } else {
                this.view.hideProgress();
                notifyApiFailure(view, response);
            }
        } catch (Throwable e) {
            notifyFailure(view, e);
        }
    }

    /**
     * Sorts a copy of the error fields by field name.
     *
     * @param errors List of error fields
     * @return Sorted copy of the list
     */
    private List<ErrorField> sortErrorFields(List<ErrorField> errors) {
        List<ErrorField> sorted = new ArrayList<>();
        sorted.addAll(errors);
        Collections.sort(sorted, new Comparator<ErrorField>() {
            @Override
            public int compare(ErrorField left, ErrorField right) {
                // Pairs where either field is null compare as equal, so those entries keep no
                // defined position relative to the others.
                if (left.getField() != null && right.getField() != null) {
                    // Sorting is by plain string order, so "familyInfo[10]" sorts before
                    // "familyInfo[2]". Rows are still grouped together, but they are not in
                    // numeric order.
                    return left.getField().compareTo(right.getField());
                }
                return 0;
            }
        });
        return sorted;
    }

    /**
     * Builds the error message, prefixing field errors with their family info header.
     *
     * @param response CACommonResponse
     * @return Constructed error message string
     */
    @Override
    protected String extractErrorMessage(CACommonResponse<?> response) {
        String message = null;

        if (response != null) {
            Errors errors = response.getErrors();
            // The errors object is read without a null check, so a response without one throws
            // here.
            List<ErrorGlobal> globals = errors.getGlobal();
            List<ErrorField> fields = errors.getFields();

            // Global messages take priority. When any exist, the field errors are not shown at
            // all.
            if (globals != null && !globals.isEmpty()) {
                StringBuilder sb = new StringBuilder();

                for (int i = 0 ; i < globals.size() ; i++) {
                    sb.append(globals.get(i).getMessage());

                    if (i < globals.size() - 1) {
                        sb.append("\n");
                    }
                }

                message = sb.toString();
            } else if (fields != null && !fields.isEmpty()) {
                StringBuilder sb = new StringBuilder();

                // Sort the fields so that errors of the same family info are grouped.
                List<ErrorField> sorted = sortFamilyFields(fields);

                for (int i = 0 ; i < sorted.size() ; i++) {
                    // A field that is not a family field gets number 0, so its header uses the
                    // index-0 label.
                    int number = familyIndexOf(sorted.get(i).getField());
                    String header = buildFamilyHeader(context, number);

                    // Add each family info header only once.
                    if (-1 == sb.indexOf(header)) {
                        sb.append(header);
                        sb.append("\n");
                    }

                    sb.append(NetworkUtil.fieldMessage(sorted.get(i)));

                    if (i < sorted.size() - 1) {
                        sb.append("\n");
                    }
                }

                message = sb.toString();
            }
        }

        if (message == null) {
            // If there are no errors at all, or the response is null, the generic LM0001 message
            // is returned.
            message = context.getString(R.string.LM0001);
        }

        return message;
    }

    /**
     * Loads the inquiry subject and body.
     */
    public void loadInquiry() {
        new SerialAsyncTask().<Void, CACommonResponse<CA126Result>>
                executeTask(
                        new PromiseAsyncTask<Void, Void, CACommonResponse<CA126Result>>
                        () {
                    @Override
                    protected CACommonResponse<CA126Result> runInBackground(Void... params) throws IOException, CoreServerException {
                        InquirySource source = new InquirySource(context, ownerId);

                        return source.fetch(getAuthorizationHeader());
                    }
                })
                .onResolved(new ValueCallback<CACommonResponse<CA126Result>>() {
                    @Override
                    public void onValue(CACommonResponse<CA126Result> response) {
                        try {
                            if (isSuccess(response)) {
                                // The subject always comes first and the body second in this
                                // array.
                                String[] names = { response.getResult().getSubject(), response.getResult().getBody() };

                                view.showNames(names);
                            } else {
                                notifyApiFailure(view, response);
                            }
                        } catch (Throwable e) {
                            notifyFailure(view, e);
                        }

                    }
                })
                .onRejected(new ErrorCallback<Throwable>() {
                    @Override
                    public void onError(Throwable reason) {
                        notifyFailure(view, reason);
                    }
                });
    }

    /**
     * Loads the family info.
     */
    public void loadFamilyInfo() {
        new SerialAsyncTask().<Void, CACommonResponse<CA124Result>>
                executeTask(
                        new PromiseAsyncTask<Void, Void, CACommonResponse<CA124Result>>
                        () {
                    @Override
                    protected CACommonResponse<CA124Result> runInBackground(Void... params) throws IOException, CoreServerException {
                        FamilyInfoSource source = new FamilyInfoSource(context, ownerId);

                        return source.fetch(getAuthorizationHeader());
                    }
                })
                .onResolved(new ValueCallback<CACommonResponse<CA124Result>>() {
                    @Override
                    public void onValue(CACommonResponse<CA124Result> response) {
                        try {
                            if (isSuccess(response)) {
                                // The version ids from the last successful load are stored so that
                                // saveFamilyInfo can send them back to the server.
                                setOnlineVersionId(response.getResult().getOnlineVersionId());
                                setBatchVersionId(response.getResult().getBatchVersionId());

                                view.showList(toModelFamilyInfo(response.getResult().getFamilyInfo()));
                            } else {
                                notifyApiFailure(view, response);
                            }
                        } catch (Throwable e) {
                            notifyFailure(view, e);
                        }

                    }
                })
                .onRejected(new ErrorCallback<Throwable>() {
                    @Override
                    public void onError(Throwable reason) {
                        notifyFailure(view, reason);
                    }
                });
    }

    /**
     * Saves the family information.
     *
     * @param models List of family information models to save
     */
    public void saveFamilyInfo(List<FamilyInfoModel> models) {
        new SerialAsyncTask().<Void, CACommonResponse<Void>>
                executeTask(
                        new PromiseAsyncTask<Void, Void, CACommonResponse<Void>>
                                () {
                            @Override
                            protected CACommonResponse<Void> runInBackground(Void... params) throws IOException, CoreServerException {
                                // The models are converted to the request format inside the
                                // background task, not when saveFamilyInfo is called.
                                CA125Body body = new CA125Body(getOnlineVersionId(), getBatchVersionId(), toRequestFamilyInfo(models));

                                FamilyInfoUpdateSource source = new FamilyInfoUpdateSource(context, ownerId);

                                return source.fetch(getAuthorizationHeader(), body);
                            }
                        })
                .onResolved(response -> FamilyInfoPresenter.this.onSaveResponse(response))
                .onRejected(error -> FamilyInfoPresenter.this.onSaveError(error));
    }

    private static Integer getOnlineVersionId() {
        return onlineVersionId;
    }

    private static Integer getBatchVersionId() {
        return batchVersionId;
    }

    private static void setOnlineVersionId(Integer id) {
        onlineVersionId = id;
    }

    private static void setBatchVersionId(Integer id) {
        batchVersionId = id;
    }

    /**
     * Sorts the error fields so that errors of the same family info are grouped.
     *
     * @param errors List of error fields from the error response
     * @return Sorted list of error fields
     */
    private List<ErrorField> sortFamilyFields(List<ErrorField> errors) {
        return sortErrorFields(errors);
    }

    /**
     * Generates the family info header for an error message.
     *
     * @param context Context
     * @param number Family info row number (1-origin)
     * @return Header string
     */
    private static String buildFamilyHeader(Context context, int number) {
        return context.getString(R.string.settings_menu_user_edit_family_family_header, getFamilyHeaderLabel(number));
    }

    /**
     * Converts a family info row number (1-origin) to a circled number label.
     *
     * @param number Family info row number (1-origin)
     * @return Label string
     */
    private static String getFamilyHeaderLabel(int number) {
        // The label array has 14 entries, indexes 0 to 13, so the numbers 0 to 12 from
        // familyIndexOf are all in range.
        return MEMBER_LABELS[number];
    }

    /**
     * Error handling for the family info update API.
     *
     * @param error Error thrown during processing
     */
    private void onSaveError(Throwable error) {
        notifyFailure(view, error);
    }
}
