/*
 * Reads a fixed set of medical-checkup fields from live camera frames and lets the user review
 * them. Each preview frame goes to the native KzshAnalyzer through a background AnalyzeTask.
 * Recognized item names are matched against mapping entries loaded from an API through the
 * LoaderManager, and matched values fill the ReadItem list and tick the matching rows in the list
 * view. The analyzeTasks set is guarded by its own monitor, and analyzerLock makes one analysis
 * and one result handling run one at a time. The expected order is onResume, then the permission
 * check, then startAnalysis, which starts the camera; each frame then either initializes the
 * analyzer or queues a task. onPause cancels the tasks and finalizes the analyzer.
 */
package jp.co.brisatia.ocr_lib;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.LoaderManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.Loader;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.util2.ActivityUtils;
import app.util2.DrawableIds;
import app.util2.Drawables;
import app.util2.IdRes;
import app.util2.LayoutRes;
import app.util2.StringIds;
import app.util2.StringRes;

import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisInfo;
import jp.co.torvora.kazashireader.analyzeocrcore.data.KzshAnalysisItemInfo;
import jp.co.torvora.kazashireader.io.AnalyzeFormatFiles;
import jp.co.torvora.kazashireader.jni.AnalyzerFormat;
import jp.co.torvora.kazashireader.jni.KzshAnalyzer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The LoaderCallbacks side serves only the mapping request started in loadMappingData with loader
 * id 1. Results are returned through onLoadFinished on the main thread.
 */
public class OcrActivity extends Activity implements LoaderManager.LoaderCallbacks {
    /**
     * Runs one analysis of one preview frame off the main thread. It takes exactly two parameters,
     * the frame bytes and the crop Rect, in that order, as passed by FramePreviewCallback.
     */
    private class AnalyzeTask extends AsyncTask<Object, Integer, AnalyzeResult> {
        /**
         * Set by onPause while it holds this task's monitor, so a task that has not yet reached
         * the analyzer call sees the flag and skips the analysis.
         */
        boolean paused = false;

        AnalyzeTask() {
        }

        @Override
        protected AnalyzeResult doInBackground(Object... params) {
            // Holding the task monitor for the whole analysis makes onPause wait until an analysis
            // in progress returns before it finalizes the analyzer.
            // The analyzer lock is shared by all tasks, so one analysis and one result handling
            // in onPostExecute never overlap.
            synchronized (this) {
                synchronized (OcrActivity.this.analyzerLock) {
                Log.d(OcrActivity.this.tag, "AnalyzeTask#doInBackground");
                // Any other parameter shape returns null instead of an AnalyzeResult.
                if (params == null || params.length != 2) {
                    return null;
                }

                byte[] frameData = (byte[]) params[0];
                Rect previewRect = (Rect) params[1];
                // Reads previewSize once, so a frame callback that replaces the field during the
                // analysis cannot change the width and height used for this frame.
                Camera.Size preSize = OcrActivity.this.previewSize;
                if (preSize == null) {
                    // -9 is a local code only, meaning "not analyzed". Because the task cancels
                    // itself, onCancelled runs instead of onPostExecute, so no code branch needs
                    // to handle -9.
                    cancel(true);
                    return new AnalyzeResult(-9);
                }
                int width = preSize.width;
                int height = preSize.height;
                // Checking here, after both locks are held, catches a pause or cancel that
                // happened while this task was waiting for onPause or another task to release the
                // locks.
                if (paused || isCancelled()) {
                    return new AnalyzeResult(-9);
                }
                // The analyzer writes its results into the activity's shared analysisInfo object
                // rather than into a new object, so every task and onPostExecute read and update
                // the same instance.
                int execResult = KzshAnalyzer.execKzshAnalyzer(OcrActivity.this.analyzerFormat,
                        frameData, width, height, previewRect.left, previewRect.top, previewRect.right, previewRect.bottom,
                        OcrActivity.this.analysisInfo);
                Log.d(tag, "execKzshAnalyzer in AnalyzeTask#doInBackground. result: " + execResult);
                // An item whose first value is the literal "(なし)" is analyzed again on its own.
                // The analyzer is paused around reAnalyzerItem and then started again, so it is
                // running again when the next frame arrives.
                for (int i = 0; i < analysisInfo.getItems().length; i++) {
                    String res = analysisInfo.getItems()[i].getValueInfo1().getValue();
                    if (res != null && res.equals("(なし)")) {
                        Log.d(tag, "value is (なし). index: " + i);
                        int result = KzshAnalyzer.PauseKzshAnalyzer();
                        Log.d(tag, "PauseKzshAnalyzer in AnalyzeTask#doInBackground. result: " + result);
                        int result2 = KzshAnalyzer.reAnalyzerItem(i, analysisInfo);
                        Log.d(tag, "reAnalyzerItem in AnalyzeTask#doInBackground. result: " + result2);
                        int result3 = KzshAnalyzer.StartKzshAnalyzer();
                        Log.d(tag, "StartKzshAnalyzer in AnalyzeTask#doInBackground. result: " + result3);
                    }
                }

                // The result carries a reference to the shared analysisInfo, not a snapshot. Later
                // frames can still change it, which is why onPostExecute reads it under
                // analyzerLock.
                return new AnalyzeResult(execResult, analysisInfo);
                }
            }
        }

        @Override
        protected void onPostExecute(AnalyzeResult analyzeResult) {
            Log.d(tag, "AnalyzeTask#onPostExecute");
            // onPostExecute runs on the main thread only for tasks that were not cancelled.
            // Cancelled tasks go to onCancelled, so this method never sees the -9 results.
            int execResult = analyzeResult.resultCode;
            KzshAnalysisInfo info = analyzeResult.analysisInfo;
            synchronized (OcrActivity.this.analyzerLock) {
            // Codes 0, 1 to 10 and 100 are handled as usable results, and -1, -2 and -3 as fatal.
            // Any other code skips both branches and only removes the task from the set.
            if ((execResult == 0) || (execResult <= 10 && execResult >= 1) || (execResult == 100)) {
                // Check if the info is valid
                if (info != null) {
                    Camera.Size previewSize = OcrActivity.this.previewSize;
                    boolean updated = false;
                    // Iterate through the items in the KzshAnalysisInfo object
                    for (int i = 0; i < info.getTotalRcgNum(); i++) {
                        // getTotalRcgNum bounds the loop instead of the array length, so only the
                        // recognized entries are matched.
                        KzshAnalysisItemInfo item = info.getItems()[i];
                        // Iterate through mapping items to find a match
                        for (MappingItem mapping : mappingItems) {
                            // If there's a match in the mapping item name
                            if (mapping.mappingName.equals(item.getItemNameLarge())) {
                                // Iterate through read items to find a matching item
                                for (int j = 0; j < readItems.size(); j++) {
                                    ReadItem data = readItems.get(j);
                                    // If there's a match in the read item ID
                                    if (mapping.mappingId == data.getMappingId() && !item.getValueInfo1().getValue().equals("")) {
                                        // Mark the item as found in the item row
                                        ItemRow row = itemRows.get(j);
                                        // updated becomes true only on a row's first tick. A frame
                                        // that only confirms rows already checked plays no sound.
                                        if (!row.isChecked()) {
                                            updated = true;
                                        }
                                        row.setChecked(true);
                                        // itemRows and readItems share indexes, because
                                        // startAnalysis builds each row from the read item at the
                                        // same position. Index j therefore names both the row and
                                        // the item.
                                        fillItemValue(data, item.getValueInfo1().getValue());
                                        // Stops at the first read item with the same mapping id,
                                        // so a recognized value fills at most one read item for
                                        // each mapping entry.
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // If a new item has been found, play the shutter sound; then refresh the list
                    if (updated) {
                        // Plays at most once per handled frame, however many rows became checked
                        // in it.
                        shutterSound.start();
                    }
                    // Called for every usable result, even one that changed nothing, so the list
                    // always reflects the current row state.
                    itemAdapter.notifyDataSetChanged();

                    // If previewSize is null, show an error message and finish the activity
                    if (previewSize == null) {
                        Log.e(tag, "error occurred in AnalyzeTask#onPostExecute. previewSize: null");
                        ActivityUtils.showFinishDialog(OcrActivity.this);
                        return;
                    } else {
                        // If execResult is 100, pause the analyzer and finalize it
                        if (execResult == 100) {
                            // Code 100 pauses and finalizes the analyzer. The next frame then sees
                            // its state again through GetKzshAnalyzerState.
                            int result = KzshAnalyzer.PauseKzshAnalyzer();
                            Log.d(tag, "PauseKzshAnalyzer in AnalyzeTask#onPostExecute. result: " + result);
                            int result2 = KzshAnalyzer.FinalKzshAnalyzer();
                            Log.d(tag, "FinalKzshAnalyzer in AnalyzeTask#onPostExecute. result: " + result2);
                        }
                    }
                }
            } else if (execResult == -1 || execResult == -2 || execResult == -3) {
                // On a fatal code the analyzer is shut down before the finish dialog appears, the
                // same pause-then-finalize order used in onPause and onDestroy.
                int result3 = KzshAnalyzer.PauseKzshAnalyzer();
                Log.e(tag, "PauseKzshAnalyzer in AnalyzeTask#onPostExecute. result: " + result3);
                int result4 = KzshAnalyzer.FinalKzshAnalyzer();
                Log.e(tag, "FinalKzshAnalyzer in AnalyzeTask#onPostExecute. result: " + result4);
                Log.e(tag, "error occurred in AnalyzeTask#onPostExecute. execResult: " + execResult);
                ActivityUtils.showFinishDialog(OcrActivity.this);
            }
            }
            // The set lock is taken only after analyzerLock is released, so the two locks are
            // never held together here.
            synchronized (OcrActivity.this.analyzeTasks) {
                Log.v(OcrActivity.this.tag, "AnalyzeTask#onPostExecute TaskRemove");
                OcrActivity.this.analyzeTasks.remove(this);
            }
        }

        @Override
        protected void onCancelled() {
            // Reached both when the task cancels itself for a missing preview size and when
            // onPause or the buttons cancel it. The task leaves the set, which frees room under
            // the limit of five.
            Log.d(OcrActivity.this.tag, "AnalyzeTask#onCancelled");
            synchronized (OcrActivity.this.analyzeTasks) {
                OcrActivity.this.analyzeTasks.remove(this);
            }
            super.onCancelled();
        }

        @Override
        protected void onPreExecute() {
            Log.d(OcrActivity.this.tag, "AnalyzeTask#onPreExecute");
        }
    }

    /**
     * Pairs the analyzer's return code with the analysis object. The one-argument constructor
     * leaves the info null for codes that carry no result.
     */
    private static class AnalyzeResult {
        private int resultCode;
        private KzshAnalysisInfo analysisInfo;

        private AnalyzeResult(int resultCode) {
            this(resultCode, null);
        }

        private AnalyzeResult(int resultCode, KzshAnalysisInfo analysisInfo) {
            this.resultCode = resultCode;
            this.analysisInfo = analysisInfo;
        }
    }

    /**
     * Keeps only two of the seven parsed fields: the mapping id and aliasName1, which is stored as
     * mappingName. The other fields are not kept.
     */
    private static class MappingItem {
        int mappingId;
        String mappingName;

        MappingItem(int id, int mappingId, String name, String aliasName1, String aliasName2, String position, int priority) {
            this.mappingId = mappingId;
            // Matching elsewhere compares this value with KzshAnalysisItemInfo.getItemNameLarge,
            // so the API's alias_name1 must equal the analyzer's item name exactly.
            this.mappingName = aliasName1;
        }
    }

    /**
     * Registered with CameraManager in both camera setup paths. It is the only place that
     * initializes the analyzer and starts AnalyzeTasks.
     */
    private class FramePreviewCallback implements Camera.PreviewCallback {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            try {
                // Refreshes previewSize from the camera on every frame, so both the analyzer setup
                // and the crop rect follow the current preview size.
                OcrActivity.this.previewSize = camera.getParameters().getPreviewSize();
                if (OcrActivity.this.previewSize == null) {
                    return;
                }
                int state = KzshAnalyzer.GetKzshAnalyzerState();
                Log.d(tag, "GetKzshAnalyzerState in CameraPreviewCallBack#onPreviewFrame. state: " + state);
                // When the analyzer reports state 0, this frame is used only to initialize and
                // start the analyzer with the current format path, analysisInfo and preview size.
                // It is not analyzed.
                if (state == 0) {
                    int result = KzshAnalyzer.InitKzshAnalyzer(OcrActivity.this.getApplicationContext(), OcrActivity.this.formatPath,
                            analysisInfo, OcrActivity.this.previewSize.width, OcrActivity.this.previewSize.height, "");
                    // A negative init result is fatal and shows the finish dialog. The analyzer is
                    // not started in that case.
                    if (result < 0) {
                        Log.e(tag, "error occurred in InitKzshAnalyzer");
                        ActivityUtils.showFinishDialog(OcrActivity.this);
                        Log.e(tag, "InitKzshAnalyzer in CameraPreviewCallBack#onPreviewFrame. initResult: " + result);
                        return;
                    }
                    Log.d(tag, "InitKzshAnalyzer in CameraPreviewCallBack#onPreviewFrame. initResult: " + result);
                    int result2 = KzshAnalyzer.StartKzshAnalyzer();
                    Log.d(tag, "StartKzshAnalyzer in CameraPreviewCallBack#onPreviewFrame. result: " + result2);
                    return;
                }
                // Frames are analyzed only in state 2. In any other state the frame is dropped
                // without action.
                if (state == 2) {
                    synchronized (analyzeTasks) {
                        // At most five tasks can be in the set. Frames that arrive while it is
                        // full, or while analyzing is false after onPause, are skipped.
                        if (analyzing && analyzeTasks.size() < 5) {
                            AnalyzeTask task = new AnalyzeTask();
                            analyzeTasks.add(task);
                            Log.d(tag, "add mAnalyzeTask");
                            // The same data array is handed to the task. getPreviewRect picks the
                            // crop rectangle for the current preview width and height.
                            task.execute(data, getPreviewRect(previewSize.width, previewSize.height));
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception from the camera parameters or the analyzer calls shows the finish
                // dialog instead of crashing the frame callback.
                Log.e(OcrActivity.this.tag, "error occurred in CameraPreviewCallBack#onPreviewFrame. e:" + e.getMessage());
                ActivityUtils.showFinishDialog(OcrActivity.this);
            }
        }
    }

    private int permissionRequestCode = 1;
    private CameraPreview cameraPreview;
    /**
     * Passed to every execKzshAnalyzer call and compared in getPreviewRect to decide whether the
     * preview is cropped.
     */
    private AnalyzerFormat analyzerFormat = AnalyzerFormat.ANALYZER_FORMAT_50001;
    /**
     * Substrings that isFormatFile looks for in the format path. A match keeps the whole preview
     * as the analysis area.
     */
    private final List<String> formatFileNames = new ArrayList<String>() {
        {
            add("format_health.txt");
        }
    };
    /**
     * Holds the tasks that have started and not yet finished. Its own monitor guards every read
     * and write, including iteration in onPause and the button handlers.
     */
    private final Set<AnalyzeTask> analyzeTasks = new HashSet<>();
    private final List<ReadItem> readItems = new ArrayList<>();
    private final List<MappingItem> mappingItems = new ArrayList<>();
    private final List<ItemRow> itemRows = new ArrayList<>();
    private ItemAdapter itemAdapter;
    private String formatPath;
    private Camera.Size previewSize;
    private Point screenSize;
    /**
     * Blocks repeated button taps while one is being handled. The Next flow leaves it true until
     * onActivityResult clears it.
     */
    private boolean busy = false;
    private AlertDialog permissionErrorDialog = null;
    private AlertDialog permissionRationaleDialog = null;
    private final String tag = OcrActivity.class.getSimpleName();
    private KzshAnalysisInfo analysisInfo;
    /**
     * Shared by every AnalyzeTask's background analysis and result handling, so analysisInfo is
     * never read and written at the same time.
     */
    private final Object analyzerLock = new Object();
    /**
     * True only between startAnalysis and onPause. FramePreviewCallback checks it before queuing a
     * task.
     */
    private boolean analyzing = false;
    private MediaPlayer shutterSound = null;
    private Dialog progressDialog = null;

    /**
     * Any camera error ends the screen through the finish dialog. The error code is only logged.
     */
    private final Camera.ErrorCallback cameraErrorCallback = new Camera.ErrorCallback() {
        @Override
        public void onError(int error, Camera camera) {
            Log.e(OcrActivity.this.tag, "Camera.ErrorCallback onError. error: " + error);
            ActivityUtils.showFinishDialog(OcrActivity.this);
        }
    };

    // Parse the JSON response and create a list of MappingItem objects
    private List<MappingItem> parseMappingItems(Object obj) {
        List<MappingItem> items = new ArrayList<>();

        try {
            // Expects an object whose "result" object holds a "result" array. Each element needs
            // id, mapping_id, mapping_name, alias_name1, alias_name2, position and priority.
            JSONArray arr = ((JSONObject) obj).getJSONObject("result").getJSONArray("result");
            for (int i = 0; i < arr.length(); i++) {
                JSONObject json = (JSONObject) arr.get(i);
                items.add(new MappingItem(json.getInt("id"), json.getInt("mapping_id"), json.getString("mapping_name"),
                        json.getString("alias_name1"), json.getString("alias_name2"), json.getString("position"), json.getInt("priority")));
            }
        } catch (JSONException e) {
            // On a JSONException the entries parsed before the failing element are still returned,
            // alongside the finish dialog.
            Log.e(this.tag, "error occurred in createLibraryDataList. e:" + e.getMessage());
            ActivityUtils.showFinishDialog(this);
        }

        return items;
    }

    // Load mapping data from API and add it to the list
    private void loadMappingData() {
        // If mapping data already exist, don't reload it
        if (!this.mappingItems.isEmpty()) {
            // Mapping data is fetched once for the activity's lifetime. A second startAnalysis
            // after onResume reuses the list.
            return;
        }

        // Create the URL to retrieve the data from
        String retrieveUrl = ActivityUtils.buildApiUrl(this, this.getString(StringRes.apiPath));

        // Build the request parameters
        Bundle params = new Bundle();
        params.putString("url", retrieveUrl);
        params.putString("type", "GET");
        params.putString("body", "");
        // The company code, device id and token come from the launching intent's extras and are
        // passed unchanged to the loader through the Bundle keys read in onCreateLoader.
        params.putString("company_code", getIntent().getStringExtra("company_code"));
        params.putString("device_id", getIntent().getStringExtra("device_id"));
        params.putString("token", getIntent().getStringExtra("token"));
        // The loader is restarted with id 1, and the progress dialog opened next stays up until
        // onLoadFinished dismisses it.
        params.putString("app_version", ActivityUtils.getAppVersionName(this.getApplicationContext()));

        // Start the loader to retrieve the data
        this.getLoaderManager().restartLoader(1, params, this);

        // Show a progress dialog
        this.showProgressDialog();
    }

    // Assign the value to the given item if it is not already assigned
    private void fillItemValue(ReadItem item, String value) {
        // Keeps the first value only. Once a read item has a non-empty value, later recognitions
        // of the same field are ignored.
        if (item.getValue().equals("")) {
            item.setValue(value);
        }
    }

    // Check if the given file path contains one of the format file names
    private boolean isFormatFile(String filePath) {
        for (String keyword : formatFileNames) {
            // indexOf must be greater than zero, not just non-negative. For
            // "/files/formats/format_health.txt" it returns a positive index and matches, while a
            // path that is exactly "format_health.txt" returns 0 and does not match.
            if (filePath.indexOf(keyword) > 0) {
                return true;
            }
        }
        return false;
    }

    // Create a list of ReadItems with predefined fields
    private List<ReadItem> createReadItems() {
        // Builds seventeen items, all starting with an empty value. Their order sets the order of
        // itemRows and the list, because startAnalysis builds the rows by index.
        List<ReadItem> result = new ArrayList<>();
        result.add(new ReadItem("性別", "", "", "", "", "", 1, "", 1, "gender", "gender"));
        result.add(new ReadItem("年齢", "", "", "", "", "", 18, "", 1, "age", "age"));
        result.add(new ReadItem("健診受診日", "", "", "", "", "", 2, "", 1, "visitdate", "visitdate"));
        result.add(new ReadItem("BMI", "", "", "", "", "", 3, "", 1, "bmi", "bmi"));
        result.add(new ReadItem("身長", "", "", "", "", "", 16, "", 1, "height", "height"));
        result.add(new ReadItem("体重", "", "", "", "", "", 17, "", 1, "weight", "weight"));
        result.add(new ReadItem("収縮期(最高)血圧", "", "", "", "", "", 4, "", 1, "ch014", "ch014"));
        result.add(new ReadItem("拡張期(最低)血圧", "", "", "", "", "", 5, "", 1, "ch016", "ch016"));
        result.add(new ReadItem("中性脂肪", "", "", "", "", "", 6, "", 1, "ch019", "ch019"));
        result.add(new ReadItem("HDLコレステロール", "", "", "", "", "", 7, "", 1, "ch021", "ch021"));
        result.add(new ReadItem("LDLコレステロール", "", "", "", "", "", 8, "", 1, "ch023", "ch023"));
        result.add(new ReadItem("GOT(AST)", "", "", "", "", "", 9, "", 1, "ch025", "ch025"));
        result.add(new ReadItem("GPT(ALT)", "", "", "", "", "", 10, "", 1, "ch027", "ch027"));
        result.add(new ReadItem("γ-GT(γ-GTP)", "", "", "", "", "", 11, "", 1, "ch029", "ch029"));
        result.add(new ReadItem("HbA1c(NGSP)", "", "", "", "", "", 12, "", 1, "ch035", "ch035"));
        result.add(new ReadItem("空腹時血糖", "", "", "", "", "", 15, "", 1, "ch035_fblood_glucose", "ch035_fblood_glucose"));
        result.add(new ReadItem("尿蛋白(定性)", "", "", "", "", "", 14, "", 1, "ch039", "ch039"));
        return result;
    }

    private String getFormatFilePath() {
        try {
            // Copies the bundled format files into the app's files directory, then picks the first
            // name listed under the "formats" asset folder as the file to use.
            AnalyzeFormatFiles.copy(this, this.getFilesDir().getAbsolutePath());
            AssetManager assetManager = this.getResources().getAssets();
            String assetsPath = "formats";
            String[] assets = assetManager.list(assetsPath);
            // An empty asset list makes assets[0] throw. That lands in the catch, which shows the
            // finish dialog and returns null.
            String formatFilePath = AnalyzeFormatFiles.getFormatsOutDirPath(this) + File.separator + assets[0];
            Log.d(this.tag, "format_path: " + formatFilePath);
            return formatFilePath;
        } catch (Exception e) {
            Log.e(this.tag, "error occurred in getFormatFilePath. e:" + e.getMessage());
            ActivityUtils.showFinishDialog(this);
            return null;
        }
    }

    private void startAnalysis() {
        // Drops tasks that were cancelled but not yet removed, so they do not count toward the
        // five-task limit in the frame callback.
        synchronized (this.analyzeTasks) {
            List<AnalyzeTask> finishedTasks = new ArrayList<>();
            for (AnalyzeTask task : this.analyzeTasks) {
                if (task.isCancelled()) {
                    finishedTasks.add(task);
                }
            }
            for (AnalyzeTask finishedTask : finishedTasks) {
                this.analyzeTasks.remove(finishedTask);
            }
        }

        // Runs only if the mapping list is still empty.
        this.loadMappingData();
        if (this.cameraPreview == null) {
            this.cameraPreview = this.createCameraPreview();
        } else {
            // On a later resume the existing preview view is reused, but the camera is opened
            // again and given a new FramePreviewCallback.
            this.cameraPreview.stopPreview();
            CameraManager.getInstance().openCamera(cameraErrorCallback, screenSize.x, screenSize.y);
            CameraManager.getInstance().setPreviewCallback(new FramePreviewCallback());
        }

        // Preview starts before the format path is known. If the path cannot be found, the method
        // returns with analyzing still false, so frames create no tasks.
        this.cameraPreview.startPreview();
        // Set format file path
        if (this.formatPath == null) {
            this.formatPath = getFormatFilePath();
            if (this.formatPath == null) {
                return;
            }
        }

        // Prepare the analysis state
        this.analyzing = true;
        // A fresh analysisInfo for each start, so results from before a pause are not matched
        // again.
        this.analysisInfo = new KzshAnalysisInfo();

        if (this.previewSize == null) {
            // Used only until the first frame replaces it with the camera's own preview size.
            this.previewSize = CameraManager.getInstance().getPreviewSize();
        }
        // If the read items list is empty, fill that with predefined ReadItems
        if (this.readItems.isEmpty()) {
            // readItems is empty on first start and after Next hands the items off. If
            // EditResultActivity sent a list back, onActivityResult has already refilled it and
            // this step is skipped.
            this.readItems.addAll(this.createReadItems());
        }

        // If the item rows list is empty, fill it with the available read items
        if (this.itemRows.isEmpty()) {
            for (int i = 0; i < this.readItems.size(); i++) {
                // A row starts checked when its item already has a value, for example one returned
                // from EditResultActivity.
                boolean itemIsFound = !this.readItems.get(i).getValue().equals("");
                ItemRow itemRow = new ItemRow(Drawables.itemIcon, this.readItems.get(i).getItemName(), itemIsFound);
                this.itemRows.add(itemRow);
            }
        }

        // The adapter is rebuilt on every start around the same itemRows list.
        this.itemAdapter = new ItemAdapter(this.getApplicationContext(), this.itemRows);
        ListView listView = this.findViewById(IdRes.listView);
        // Fully transparent divider: only its height of 10 shows, as a gap between rows.
        listView.setDivider(new ColorDrawable(Color.argb(0, 255, 255, 255)));
        listView.setDividerHeight(10);
        listView.setAdapter(this.itemAdapter);
    }

    // Create a new camera preview
    private CameraPreview createCameraPreview() {
        CameraPreview preview = new CameraPreview(this);
        // The camera is opened for the real screen size measured in onCreate, so screenSize must
        // be set before this runs.
        CameraManager.getInstance().openCamera(cameraErrorCallback, this.screenSize.x, this.screenSize.y);

        // Set the layout parameters for the preview
        preview.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));

        LinearLayout container = this.findViewById(IdRes.cameraContainer);
        container.addView(preview);
        // The callback is set after the view is attached to the container.
        CameraManager.getInstance().setPreviewCallback(new FramePreviewCallback());
        return preview;
    }

    // Request camera permission if necessary
    private boolean requestCameraPermission() {
        Log.d(tag, "requestCameraPermission");
        // Returns true only when the permission is already granted. Every other path returns
        // false, and startAnalysis then runs from onRequestPermissionsResult.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Log.d(tag, "checkSelfPermission: PERMISSION_GRANTED");
            return true;
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            Log.d(tag, "shouldShowRequestPermissionRationale: false");
            // Shows an explanation first. Only its OK button sends the permission request, and the
            // dialog cannot be dismissed any other way.
            this.permissionRationaleDialog = new AlertDialog.Builder(this)
                    .setTitle("パーミッションの追加説明")
                    .setMessage("このアプリで写真を撮るにはパーミッションが必要です")
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(OcrActivity.this, new String[]{Manifest.permission.CAMERA},
                                    permissionRequestCode);
                        }
                    })
                    .setCancelable(false)
                    .create();
            this.permissionRationaleDialog.show();
        } else if (this.permissionErrorDialog == null) {
            // The request is skipped while the error dialog from an earlier denial is still set.
            // onPause clears that dialog, so a later resume asks again.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, this.permissionRequestCode);
        }

        return false;
    }

    // Show a progress dialog
    private void showProgressDialog() {
        Log.d(tag, "startProgressAnimation");

        // Opens at most one dialog at a time. onLoadFinished dismisses it and resets the field to
        // null.
        if (this.progressDialog == null) {
            this.progressDialog = new Dialog(this);
            this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.progressDialog.setContentView(LayoutRes.progressLayout);
            this.progressDialog.setCancelable(false);
            this.progressDialog.show();
        }
    }

    protected Rect getPreviewRect(int width, int height) {
        // A recognized format path always gets the full frame, whatever analyzerFormat is.
        if (formatPath != null && isFormatFile(formatPath)) {
            return new Rect(0, 0, width, height);
        } else if (analyzerFormat == AnalyzerFormat.ANALYZER_FORMAT_50002) {
            // Leave out the right quarter of the preview
            int rightMargin = width / 4;
            // For a 1920x1080 preview, rightMargin is 480 and the rect is (0, 0, 1440, 1080).
            Rect rect = new Rect(0, 0, width - rightMargin, height);
            return rect;
        } else {
            return new Rect(0, 0, width, height);
        }
    }

    public Point getRealScreenSize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point(0, 0);
        // getRealSize includes system decorations, so this is the full display size rather than
        // the app window size.
        display.getRealSize(size);
        return size;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 100 is the EditResultActivity launch from the Next button.
        if (requestCode == 100) {
            switch (resultCode) {
                case 1:
                    // Result codes 1 to 3 pass the returned intent on to this activity's caller
                    // and close it.
                    this.setResult(1, data);
                    this.finish();
                    break;
                case 2:
                    this.setResult(2, data);
                    this.finish();
                    break;
                case 3:
                    this.busy = true;
                    this.setResult(3, data);
                    this.finish();
                    break;
                default:
                    if (data != null) {
                        // Any other result code reads the returned "read_item_list" and appends it
                        // to readItems, which Next left empty. startAnalysis in the following
                        // onResume then rebuilds the rows from it.
                        Parcelable[] readItemList = data.getParcelableArrayExtra("read_item_list");
                        for (Parcelable item : readItemList) {
                            this.readItems.add((ReadItem) item);
                        }
                    }
            }

            // busy is cleared here for every result, which ends the lock on taps that the Next
            // button set.
            this.busy = false;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The sound player is created before super.onCreate. onPostExecute later starts it for
        // each frame that ticks a new row.
        this.shutterSound = MediaPlayer.create(this, StringIds.stringResourceId);

        super.onCreate(savedInstanceState);
        Log.d(this.tag, "onCreate");
        // Logs only whether the token is present, never its value.
        Log.d(this.tag, "token: " + (this.getIntent().getStringExtra("token") == null ? "null" : "(hidden)"));
        Log.d(this.tag, "api_base_url: " + this.getIntent().getStringExtra("api_base_url"));
        Log.d(this.tag, "company_code: " + this.getIntent().getStringExtra("company_code"));
        Log.d(this.tag, "device_id: " + this.getIntent().getStringExtra("device_id"));
        Log.d(this.tag, "app_version: " + this.getIntent().getStringExtra("app_version"));
        Log.d(this.tag, "app_mode_cd: " + this.getIntent().getStringExtra("app_mode_cd"));

        this.setContentView(LayoutRes.activityLayout);
        this.busy = false;
        // CameraManager must be initialized before startAnalysis opens the camera in onResume.
        CameraManager.getInstance().init(this.getApplicationContext());
        // Stored for the openCamera calls, which need the real screen size.
        screenSize = getRealScreenSize();

        Button backButton = this.findViewById(IdRes.backButton);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OcrActivity.this.busy) {
                    return;
                }

                OcrActivity.this.busy = true;
                // Running tasks are cancelled under the set lock before finishing, so none starts
                // its result handling after the screen has begun to close.
                synchronized (OcrActivity.this.analyzeTasks) {
                    for (Iterator iterator = OcrActivity.this.analyzeTasks.iterator(); iterator.hasNext(); ) {
                        AnalyzeTask analyzeTask = (AnalyzeTask) iterator.next();
                        if (analyzeTask.getStatus() == AsyncTask.Status.RUNNING) {
                            analyzeTask.cancel(true);
                        }
                    }
                }

                OcrActivity.this.finish();
                // The screen closes with a custom transition. busy is reset right after, since the
                // screen is already finishing.
                OcrActivity.this.overridePendingTransition(DrawableIds.drawableFirst, DrawableIds.drawableFourth);
                OcrActivity.this.busy = false;
            }
        });

        RelativeLayout rootLayout = this.findViewById(IdRes.rootLayout);
        rootLayout.setBackgroundColor(Color.BLACK);
        TextView titleText = this.findViewById(IdRes.titleText);
        titleText.setText(StringRes.pageTitle);
        titleText.setTextColor(Color.WHITE);
        Button nextButton = this.findViewById(IdRes.nextButton);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OcrActivity.this.busy) {
                    return;
                }

                // busy is not reset in this handler. It stays true until onActivityResult handles
                // the EditResultActivity result, which blocks both buttons meanwhile.
                OcrActivity.this.busy = true;
                synchronized (OcrActivity.this.analyzeTasks) {
                    for (Iterator iterator = OcrActivity.this.analyzeTasks.iterator(); iterator.hasNext(); ) {
                        AnalyzeTask analyzeTask = (AnalyzeTask) iterator.next();
                        if (analyzeTask.getStatus() == AsyncTask.Status.RUNNING) {
                            analyzeTask.cancel(true);
                        }
                    }
                }

                // Stays null when no analysis has started, and the null array is then passed as
                // the extra.
                ReadItem[] items = null;

                // Check if analysisInfo is not null
                if (OcrActivity.this.analysisInfo != null) {
                    // Iterate through all of the items in analysisInfo
                    for (int i = 0; i < OcrActivity.this.analysisInfo.getTotalRcgNum(); ++i) {
                        // Repeats the matching from onPostExecute for a final pass over the last
                        // results, without touching the rows or the sound.
                        KzshAnalysisItemInfo info = OcrActivity.this.analysisInfo.getItems()[i];

                        // Iterate through all of the mapping items to find the one that matches
                        for (int j = 0; j < OcrActivity.this.mappingItems.size(); ++j) {
                            MappingItem mappingItem = (MappingItem) OcrActivity.this.mappingItems.get(j);
                            String name = info.getItemNameLarge();

                            // If the mapping item matches the current item, update the corresponding read item and stop searching the read items
                            if (mappingItem.mappingName.equals(name)) {
                                for (int k = 0; k < OcrActivity.this.readItems.size(); ++k) {
                                    if (mappingItem.mappingId == ((ReadItem) OcrActivity.this.readItems.get(k)).getMappingId() &&
                                            !info.getValueInfo1().getValue().equals("")) {
                                        OcrActivity.this.fillItemValue((ReadItem) OcrActivity.this.readItems.get(k), info.getValueInfo1().getValue());
                                        break;
                                    }
                                }
                            }
                        }
                    }

                    // Clear the list of item rows
                    OcrActivity.this.itemRows.clear();

                    // Convert the list of read items to an array
                    items = OcrActivity.this.readItems.toArray(new ReadItem[0]);

                    // Clear the list of read items
                    OcrActivity.this.readItems.clear();
                }

                // Create an intent to start the EditResultActivity
                Intent intent = new Intent(OcrActivity.this.getApplicationContext(), EditResultActivity.class);

                // Copy the API intent extras, set the app version, and pass the read item list to the intent
                ActivityUtils.copyApiIntentExtras(OcrActivity.this.getIntent(), intent, OcrActivity.this);
                // The intent carries the caller's API extras, the app version and the item array.
                // readItems and itemRows were cleared above, so the list is rebuilt from what
                // comes back.
                intent.putExtra("app_version", ActivityUtils.getAppVersionName(OcrActivity.this.getApplicationContext()));
                intent.putExtra("read_item_list", items);

                // Start the EditResultActivity and wait for a result
                OcrActivity.this.startActivityForResult(intent, 100);
                OcrActivity.this.overridePendingTransition(DrawableIds.drawableSecond, DrawableIds.drawableThird);
            }
        });
    }

    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        // Null args give a null loader. loadMappingData always passes a Bundle.
        Loader loader = null;

        if (args != null) {
            String url = args.getString("url", "");
            String type = args.getString("type", "");
            String body = args.getString("body", "");
            String companyCode = args.getString("company_code", "");
            String token = args.getString("token", "");
            String deviceId = args.getString("device_id", "");
            String appVersion = args.getString("app_version", "");
            loader = new ApiLoader(this, url, type, body, companyCode, deviceId, token, appVersion);
        }

        return loader;
    }

    @Override
    protected void onDestroy() {
        Log.d(this.tag, "onDestroy");
        // The analyzer is paused and then finalized, the same order used in onPause.
        int result = KzshAnalyzer.PauseKzshAnalyzer();
        Log.d(this.tag, "PauseKzshAnalyzer in onDestroy. result: " + result);
        int result2 = KzshAnalyzer.FinalKzshAnalyzer();
        Log.d(this.tag, "FinalKzshAnalyzer in onDestroy. result: " + result2);
        super.onDestroy();
    }

    @Override
    public void onLoadFinished(Loader loader, Object data) {
        Log.d(this.tag, "---onLoadFinished");

        // Assumes showProgressDialog ran first, as loadMappingData does before the load can
        // finish.
        this.progressDialog.dismiss();
        this.progressDialog = null;
        if (data == null) {
            Log.e(this.tag, "error occurred in communicate retrieve api");
            ActivityUtils.showFinishDialog(this);
        } else {
            // A null result means the request failed and leads to the finish dialog. Otherwise the
            // parsed entries are added to the empty list.
            this.mappingItems.addAll(this.parseMappingItems(data));
        }

    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(this.tag, "onPause");
        // Cleared first, so frames arriving during shutdown no longer queue tasks.
        this.analyzing = false;

        synchronized (this.analyzeTasks) {
            if (this.cameraPreview != null) {
                this.cameraPreview.stopPreview();
            }

            for (AnalyzeTask analyzeTask : analyzeTasks) {
                // Taking each task's monitor waits for a doInBackground in progress, which holds
                // that monitor for its whole analysis. The analyzer is then not finalized while a
                // frame is being analyzed.
                synchronized (analyzeTask) {
                    analyzeTask.paused = true;
                    analyzeTask.cancel(true);
                }
            }
        }

        // Runs after every task has been flagged. The next start re-initializes the analyzer from
        // the first frame that sees state 0.
        int result = KzshAnalyzer.PauseKzshAnalyzer();
        Log.d(this.tag, "PauseKzshAnalyzer in onPause. result: " + result);
        int result2 = KzshAnalyzer.FinalKzshAnalyzer();
        Log.d(this.tag, "FinalKzshAnalyzer in onStop. result: " + result2);
        // Showing dialogs are dismissed and cleared here. Clearing the error dialog lets
        // requestCameraPermission ask again on the next resume.
        if (this.permissionRationaleDialog != null && this.permissionRationaleDialog.isShowing()) {
            this.permissionRationaleDialog.dismiss();
            this.permissionRationaleDialog = null;
        }

        if (this.permissionErrorDialog != null && this.permissionErrorDialog.isShowing()) {
            this.permissionErrorDialog.dismiss();
            this.permissionErrorDialog = null;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(this.tag, "onRequestPermissionsResult");
        if (requestCode == this.permissionRequestCode) {
            // Value 0 is PackageManager.PERMISSION_GRANTED. A single granted result starts the
            // analysis directly.
            if (grantResults.length == 1 && grantResults[0] == 0) {
                this.startAnalysis();
            } else {
                Log.d(this.tag, "grantResults: PERMISSION_GRANTED");
                // If the system would still show a rationale, the user can be asked again later,
                // so the screen just closes.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    this.finish();
                    this.busy = false;
                } else {
                    // Otherwise the request was denied with no rationale to show, and a dialog
                    // that cannot be dismissed any other way finishes the screen when OK is
                    // tapped.
                    this.permissionErrorDialog = new AlertDialog.Builder(this)
                            .setTitle("パーミッション取得エラー")
                            .setMessage("今後は許可しないが選択されています。アプリ設定の権限を確認してください")
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    OcrActivity.this.finish();
                                    OcrActivity.this.permissionErrorDialog = null;
                                    OcrActivity.this.busy = false;
                                }
                            })
                            .setCancelable(false)
                            .create();
                    this.permissionErrorDialog.show();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(this.tag, "onRestart");
    }

    // Restore the state of the activity
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        Log.d(this.tag, "onRestoreInstanceState");
        // Restores the intent extras that onSaveInstanceState stored, before the framework
        // restores the view state.
        ActivityUtils.restoreBundleToIntent(savedInstanceState, this.getIntent());
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(this.tag, "onResume");
        // The PermissionChecker result is checked first. requestCameraPermission is called only
        // when that check fails, and it may itself start a request whose answer arrives in
        // onRequestPermissionsResult.
        if (androidx.core.content.PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ||
                this.requestCameraPermission()) {
            this.startAnalysis();
        }
    }

    // Save the state of the activity
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The intent extras are stored in the bundle after the framework has saved its own state.
        ActivityUtils.saveIntentToBundle(this.getIntent(), outState);
        Log.d(this.tag, "onSaveInstanceState");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(this.tag, "onStart");
    }

    @Override
    protected void onStop() {
        Log.d(this.tag, "onStop");
        super.onStop();
    }
}
