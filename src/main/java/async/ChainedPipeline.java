/*
 * A deferred object whose own resolved, rejected and progress states follow a source promise, each
 * event optionally passed through a pipe first. The constructor registers done, fail and progress
 * callbacks on the source. When a pipe is given for an event, the promise that pipe returns goes
 * to `forward`, which copies that promise's outcome onto this object. When the pipe is null, the
 * source value is cast to the output type and applied directly. Callers observe this object rather
 * than the source.
 */
package async;

import org.jdeferred.DoneCallback;
import org.jdeferred.DonePipe;
import org.jdeferred.FailCallback;
import org.jdeferred.FailPipe;
import org.jdeferred.ProgressCallback;
import org.jdeferred.ProgressPipe;
import org.jdeferred.Promise;

public class ChainedPipeline<D, F, P, D_OUT, F_OUT, P_OUT> extends org.jdeferred.impl.DeferredObject<D_OUT, F_OUT, P_OUT> {
    @SuppressWarnings({"Convert2Lambda", "CodeBlock2Expr"})
    public ChainedPipeline(Promise<D, F, P> source, DonePipe<D, D_OUT, F_OUT, P_OUT> pipelineDoneCallback, FailPipe<F, D_OUT, F_OUT, P_OUT> pipelineFailCallback, ProgressPipe<P, D_OUT, F_OUT, P_OUT> pipelineProgressCallback) {
        source.done(new DoneCallback<D>() {
            @Override
            public void onDone(D value) {
                // The promise a done pipe returns may itself reject, so a resolved source can
                // still end as a rejected pipeline.
                if (pipelineDoneCallback != null) {
                    // check for chaining
                    forward(pipelineDoneCallback.pipeDone(value));
                } else {
                    // propagate resolved state
                    @SuppressWarnings("unchecked")
                    D_OUT tValue = (D_OUT) value;
                    // The cast is unchecked because of erasure, so without a done pipe D must
                    // really match D_OUT, or a later user of the value gets a ClassCastException.
                    resolve(tValue);
                }
            }
        })
                .fail(new FailCallback<F>() {
                    @Override
                    public void onFail(F value) {
                        if (pipelineFailCallback != null) {
                            // The fail pipe's promise may resolve, which turns a source failure
                            // into a success of this pipeline.
                            forward(pipelineFailCallback.pipeFail(value));
                        } else {
                            // propagate rejected state
                            @SuppressWarnings("unchecked")
                            F_OUT tValue = (F_OUT) value;
                            reject(tValue);
                        }
                    }
                })
                .progress(new ProgressCallback<P>() {
                    @Override
                    public void onProgress(P value) {
                        if (pipelineProgressCallback != null) {
                            // chaining
                            forward(pipelineProgressCallback.pipeProgress(value));
                        } else {
                            // propagate progress
                            @SuppressWarnings("unchecked")
                            P_OUT tValue = (P_OUT) value;
                            // The call is qualified because inside the anonymous callback a bare
                            // `notify` would bind to Object.notify of the callback, which takes no
                            // argument.
                            ChainedPipeline.this.notify(tValue);
                        }
                    }
                });
    }

    /**
     * Relays the target's resolve, reject and progress onto this object and returns the same
     * target.
     */
    protected Promise<D_OUT, F_OUT, P_OUT> forward(Promise<D_OUT, F_OUT, P_OUT> target) {
        target.done(new DoneCallback<D_OUT>() {
            @Override
            public void onDone(D_OUT result) {
                resolve(result);
            }
        })
                .fail(new FailCallback<F_OUT>() {
                    @Override
                    public void onFail(F_OUT value) {
                        reject(value);
                    }
                })
                .progress(new ProgressCallback<P_OUT>() {
                    @Override
                    public void onProgress(P_OUT value) {
                        ChainedPipeline.this.notify(value);
                    }
                });
        return target;
    }
}
