package async;

import app.task.d_2;
import app.task.e_2;
import app.task.f_2;
import app.task.g_2;
import app.task.h_2;
import app.task.i_2;
import app.task.j_2;

public class ChainedPipeline<D, F, P, D_OUT, F_OUT, P_OUT> extends ib.d_2<D_OUT, F_OUT, P_OUT> {
    @SuppressWarnings({"Convert2Lambda", "CodeBlock2Expr"})
    public ChainedPipeline(j_2<D, F, P> source, e_2<D, D_OUT, F_OUT, P_OUT> pipelineDoneCallback, g_2<F, D_OUT, F_OUT, P_OUT> pipelineFailCallback, i_2<P, D_OUT, F_OUT, P_OUT> pipelineProgressCallback) {
        source.e(new d_2<D>() {
            @Override
            public void a(D value) {
                if (pipelineDoneCallback != null) {
                    // check for chaining
                    forward(pipelineDoneCallback.a(value));
                } else {
                    // propagate resolved state
                    @SuppressWarnings("unchecked")
                    D_OUT tValue = (D_OUT) value;
                    u(tValue);
                }
            }
        })
                .f(new f_2<F>() {
                    @Override
                    public void a(F value) {
                        if (pipelineFailCallback != null) {
                            forward(pipelineFailCallback.a(value));
                        } else {
                            // propagate rejected state
                            @SuppressWarnings("unchecked")
                            F_OUT tValue = (F_OUT) value;
                            t(tValue);
                        }
                    }
                })
                .d(new h_2<P>() {
                    @Override
                    public void a(P value) {
                        if (pipelineProgressCallback != null) {
                            // chaining
                            forward(pipelineProgressCallback.a(value));
                        } else {
                            // propagate progress
                            @SuppressWarnings("unchecked")
                            P_OUT tValue = (P_OUT) value;
                            r(tValue);
                        }
                    }
                });
    }

    protected j_2<D_OUT, F_OUT, P_OUT> forward(j_2<D_OUT, F_OUT, P_OUT> target) {
        target.e(new d_2<D_OUT>() {
            @Override
            public void a(D_OUT result) {
                u(result);
            }
        })
                .f(new f_2<F_OUT>() {
                    @Override
                    public void a(F_OUT value) {
                        t(value);
                    }
                })
                .d(new h_2<P_OUT>() {
                    @Override
                    public void a(P_OUT value) {
                        r(value);
                    }
                });
        return target;
    }
}
