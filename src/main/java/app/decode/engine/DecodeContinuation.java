/*
 * Keeps eight object slots, one int slot, a label and the last result for
 * EngineInterceptor.decode. The method l stores the incoming result and calls decode again,
 * passing this object as the only non-null argument, so decode has to work from the state held
 * here.
 */
package app.decode.engine;

import v7.d_2;
import x7.c;
import x7.e_2;

// Continuation that resumes EngineInterceptor.decode.
@e_2(c = "coil.intercept.EngineInterceptor", f = "EngineInterceptor.kt", l = 199, m = "decode")
public final class DecodeContinuation extends c {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    public int label;
    public Object result;
    public final EngineInterceptor this$0;

    public DecodeContinuation(EngineInterceptor engineInterceptor, d_2<? super DecodeContinuation> continuation) {
        super(continuation);
        this$0 = engineInterceptor;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sets the top bit while keeping the lower bits, so a label of 1 becomes 0x80000001.
        label |= 0x80000000;
        return EngineInterceptor.decode(this$0, null, null, null, null, null, null, this);
    }
}
