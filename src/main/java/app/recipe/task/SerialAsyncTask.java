package app.recipe.task;

import android.annotation.SuppressLint;

import app.task.Mode;
import app.task.Promise;

import async.ExecutorSource;

/**
 * An {@link ExecutorSource} that runs {@link PromiseAsyncTask}s on its executor.
 */
public class SerialAsyncTask extends ExecutorSource {

    static private Void[] EMPTY_PARAMS = new Void[0];

    /**
     * Execute a task on the executor of this {@link ExecutorSource} when its execution policy
     * allows it.
     *
     * @param <Progress> Any type of progress information that should be passed back to the main
     *                   thread during the execution of the task.
     * @param <Result>   Any type of resulting value that should be returned to the main thread
     *                   after the execution of the task.
     * @param task       A {@link PromiseAsyncTask} to be executed.
     * @return A promise representation of the task.
     */
    @SuppressLint("NewApi")
    public <Progress, Result> Promise<Result, Throwable, Progress> executeTask(final PromiseAsyncTask<Void, Progress, Result> task) {

        // AUTO tasks always run. DEFAULT tasks run only while this source is active; otherwise the
        // task is not started and its promise is returned unsettled.
        if (task.getExecutionPolicy() == Mode.AUTO
                || (task.getExecutionPolicy() == Mode.DEFAULT && getActive())) {

            // Tasks take no parameters, so a shared empty array is passed.
            task.executeOnExecutor(getExecutor(), EMPTY_PARAMS);
        }

        return task.getPromise();
    }
}
